/*
 * Rebuilds an AdParams from a SafeParcel-encoded Parcel. The loop walks field headers until the
 * end offset returned by validateObjectHeader, dispatching on the field id and skipping ids it
 * does not know. Fields absent from the parcel keep their defaults of 0 or null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the absolute position where
        // this object's fields end, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String text = null;
        int firstValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field; for example a header of
            // 0x00080003 gives field 3, which is read into thirdValue.
            int fieldId = header & 65535;
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the loop did not land exactly on the end offset, so a malformed length fails
        // here instead of leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: the version code comes first, then fields
        // 1, 2 and 3.
        return new AdParams(versionCode, firstValue, text, thirdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdParams[i];
    }
}
