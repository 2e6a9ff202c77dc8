/*
 * Stand-in for play-services-basement's SafeParcelWriter under the R8 name AdRequestParcel uses
 * (no androidx class): the real writer keeps its header writes (t, u, w here) private, so t and u
 * write its format here; the rest hand on to it.
 */
package androidx.navigation.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class b_2 {
    /**
     * Opens a block of variable size for the field id (20293 opens the object itself): the header,
     * a size filled in by w, and the position where the block's data starts.
     */
    public static int t(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The header of a fixed-size field: its byte count in the high 16 bits, its id in the low ones.
     */
    public static void u(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void w(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void l(Parcel parcel, int id, Bundle bundle) {
        SafeParcelWriter.writeBundle(parcel, id, bundle, false);
    }

    public static void o(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void p(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void r(Parcel parcel, int id, List<String> value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }
}
