/*
 * Drives Binder stubs and a proxy by sending raw transactions to them. request writes the
 * interface token that a stub checks before it answers. call sends one transaction code, asserts
 * it was handled, and reads the reply's exception header, so the next read gets the returned
 * value. For the reward item, code 1 answers the type and code 2 the amount. For the mapper
 * adapter, each code reads one field of the wrapped NativeAd, and code 12 hands it a View.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.notification.NativeAd;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindersTest {
    /**
     * REWARD is the token RewardItemStub is called with directly. REWARDED is the token of the
     * BinderStub that fronts the same stub for the proxy.
     */
    private static final String REWARD = "com.google.android.gms.ads.internal.reward.client.IRewardItem";
    private static final String REWARDED = "com.google.android.gms.ads.internal.rewarded.client.IRewardItem";
    private static final String MAPPER = "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper";

    private static Parcel request(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    private static Parcel call(IBinder binder, String descriptor, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // transact returns false for a code with no handler, so the assertTrue fails here rather
        // than at a later read. readException throws if the stub wrote an exception; otherwise it
        // moves past the header.
        assertTrue(binder.transact(code, request(descriptor), reply, 0));
        reply.readException();
        return reply;
    }

    @Test
    public void rewardItemStubAnswersTypeAndAmountAndNoOtherCall() throws RemoteException {
        RewardItemStub stub = new RewardItemStub("coins", 5);
        assertEquals("coins", call(stub, REWARD, 1).readString());
        assertEquals(5, call(stub, REWARD, 2).readInt());
        // Code 3 has no handler, so transact answers false instead of throwing.
        assertFalse(stub.transact(3, request(REWARD), Parcel.obtain(), 0));
    }

    @Test
    public void rewardItemProxyReadsWhatAStubAnswers() throws RemoteException {
        RewardItemStub item = new RewardItemStub("coins", 5);
        // The anonymous BinderStub passes each transaction on to the item's dispatchTransaction,
        // so the proxy's parcels go through the same dispatch as a direct call.
        BinderStub remote = new BinderStub(REWARDED) {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
                return item.dispatchTransaction(code, data, reply);
            }
        };
        RewardItemProxy proxy = new RewardItemProxy(remote);
        assertEquals("coins", proxy.getType());
        assertEquals(5, proxy.getAmount());
    }

    @Test
    public void appInstallMapperAnswersFromItsAd() throws RemoteException {
        List<View> bound = new ArrayList<>();
        NativeAd ad = new NativeAd() {
            @Override
            public void bindView(View view) {
                bound.add(view);
            }
        };
        ad.headline = "Headline";
        ad.callToAction = "Install";
        ad.starRating = 4.5;
        ad.loaded = true;
        ad.extras.putString("k", "v");
        AppInstallAdMapperAdapter mapper = new AppInstallAdMapperAdapter(ad);

        assertEquals("Headline", call(mapper, MAPPER, 2).readString());
        assertEquals("Install", call(mapper, MAPPER, 6).readString());
        assertEquals(4.5, call(mapper, MAPPER, 7).readDouble(), 0);
        // loaded = true comes back as the int 1.
        assertEquals(1, call(mapper, MAPPER, 14).readInt());
        Parcel extras = call(mapper, MAPPER, 15);
        // A Bundle reply starts with an int flag, 1 for non-null, so the flag is read first and
        // Bundle.CREATOR then reads the bundle itself.
        assertEquals(1, extras.readInt());
        assertEquals("v", Bundle.CREATOR.createFromParcel(extras).getString("k"));

        View view = new View(RuntimeEnvironment.getApplication());
        Parcel data = request(MAPPER);
        // Code 12 gets the view as a strong binder through ObjectWrapper. The adapter passes it on
        // to bindView, which records it in bound, so the test can compare the very same instance.
        data.writeStrongBinder(ObjectWrapper.wrap(view).asBinder());
        assertTrue(mapper.transact(12, data, Parcel.obtain(), 0));
        assertSame(view, bound.get(0));
    }
}
