/*
 * Calls a remote reward item through Binder. getType sends transaction code 1 and reads a String,
 * getAmount sends code 2 and reads an int, and each reply Parcel is recycled once its value is
 * read.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxy implements RewardedItem {
    public RewardItemProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel reply = transactAndRead(1, obtainRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel reply = transactAndRead(2, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
