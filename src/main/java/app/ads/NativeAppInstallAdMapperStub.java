/*
 * Binder stub serving the native app-install ad mapper interface. dispatchTransaction maps each
 * transaction code to a read of the ad's fields or to a call on the adapter, writing the
 * no-exception header before any reply data. It casts itself to AppInstallAdMapperAdapter
 * throughout, so it only works when the concrete object is that adapter. Codes 2 to 22 are
 * handled, and any other code returns false.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import app.notification.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public abstract class NativeAppInstallAdMapperStub extends BinderStub implements AppInstallAdMapper {
    public NativeAppInstallAdMapperStub() {
        // The descriptor string identifies the remote interface this stub answers for.
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        IInterface result;
        String text;
        int flag;
        switch (code) {
            case 2:
                // String getters such as headline, body, call to action, price and store write the
                // field as is, so a null field is sent as a null string.
                text = ((AppInstallAdMapperAdapter) this).ad.headline;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                List images = ((AppInstallAdMapperAdapter) this).getImages();
                reply.writeNoException();
                // Images are written with writeList, so each element must be a type Parcel can
                // write.
                reply.writeList(images);
                return true;
            case 4:
                text = ((AppInstallAdMapperAdapter) this).ad.body;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 5:
                result = ((AppInstallAdMapperAdapter) this).getIcon();
                reply.writeNoException();
                // Interface results go through ParcelHelper.writeInterface, which is also used
                // below to send null for unsupported objects.
                ParcelHelper.writeInterface(reply, result);
                return true;
            case 6:
                text = ((AppInstallAdMapperAdapter) this).ad.callToAction;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 7:
                // The star rating is sent as a double.
                double d = ((AppInstallAdMapperAdapter) this).ad.starRating;
                reply.writeNoException();
                reply.writeDouble(d);
                return true;
            case 8:
                text = ((AppInstallAdMapperAdapter) this).ad.price;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 9:
                text = ((AppInstallAdMapperAdapter) this).ad.store;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 10:
                ((AppInstallAdMapperAdapter) this).ad.getClass();
                reply.writeNoException();
                return true;
            case 11:
                // Codes 11 and 16 read a wrapped view from the incoming parcel, but the ad only
                // has getClass called on it, so no view is tracked or untracked here.
                IObjectWrapper handle = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                NativeAd nativeAd = ((AppInstallAdMapperAdapter) this).ad;
                View view = (View) ObjectWrapper.unwrap(handle);
                nativeAd.getClass();
                reply.writeNoException();
                return true;
            case 12:
                ((AppInstallAdMapperAdapter) this).ad.bindView((View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())));
                reply.writeNoException();
                return true;
            case 13:
                // Booleans are sent as ints, 1 for true and 0 for false.
                flag = ((AppInstallAdMapperAdapter) this).ad.enabled ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(flag);
                return true;
            case 14:
                flag = ((AppInstallAdMapperAdapter) this).ad.loaded ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(flag);
                return true;
            case 15:
                Bundle bundle = ((AppInstallAdMapperAdapter) this).ad.extras;
                reply.writeNoException();
                // Extras go through ParcelHelper.writeBundle.
                ParcelHelper.writeBundle(reply, bundle);
                return true;
            case 16:
                IObjectWrapper untrackHandle = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                NativeAd nativeAd2 = ((AppInstallAdMapperAdapter) this).ad;
                View untrackView = (View) ObjectWrapper.unwrap(untrackHandle);
                nativeAd2.getClass();
                reply.writeNoException();
                return true;
            case 17:
                result = ((AppInstallAdMapperAdapter) this).getVideoController();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                return true;
            case 18:
                ((AppInstallAdMapperAdapter) this).loadAdChoices();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                return true;
            case 19:
                // Codes 19 and 21 do no work and reply with a null interface.
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                return true;
            case 20:
                ((AppInstallAdMapperAdapter) this).loadMediaContent();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                return true;
            case 21:
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                return true;
            case 22:
                ((AppInstallAdMapperAdapter) this).trackViews(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // Unknown codes are reported as not handled rather than answered.
                return false;
        }
    }
}
