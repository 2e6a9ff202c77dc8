package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Reads a parcel of tagged fields. Fields that never appear keep their defaults: 0 for the ints
 * and null for text.
 */
public final class AdParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        String text = null;
        int firstValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field id. The full header is still handed
            // to each reader.
            int fieldId = header & 65535;
            if (fieldId == 1) {
                firstValue = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 1000) {
                // Unknown ids are skipped instead of rejected, so parcels that carry extra fields
                // still parse.
                ParcelReader.skipField(parcel, header);
            } else {
                versionCode = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes the second int before the text, which differs from the field-id
        // order.
        return new AdParams(versionCode, firstValue, text, thirdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdParams[i];
    }
}
