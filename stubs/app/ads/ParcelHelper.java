/*
 * Stand-in for the Google Mobile Ads SDK's parcel helper (not served here), written from
 * NativeAppInstallAdMapperStub: writes an interface as its binder, and a bundle after a presence flag.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
