package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdParcelsTest {

    @Test
    public void adRequestParcelWritesASafeParcelThatReadsBack() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        AdRequestParcel request = new AdRequestParcel(7, extras, null, null, "unit-1", null, null, null, null, null,
                null, null, 3, Arrays.asList("news"), null, true, 0, 0, 1.5f, "tr", 42L, null, null, null, null, null, 0L,
                null, 0f, false, 0, 0, false, null, null, false, 0, null, null, null, false, null, null, null, null, false,
                Arrays.asList(320, 728), "TR", null, 0, false, false, false, null, null, null, null, null);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        int end = SafeParcelReader.validateObjectHeader(parcel);
        Map<Integer, Object> fields = new HashMap<>();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                fields.put(id, SafeParcelReader.readInt(parcel, header));
            } else if (id == 5) {
                fields.put(id, SafeParcelReader.createString(parcel, header));
            } else if (id == 16) {
                fields.put(id, SafeParcelReader.readBoolean(parcel, header));
            } else if (id == 25) {
                fields.put(id, SafeParcelReader.readLong(parcel, header));
            } else if (id == 53) {
                fields.put(id, SafeParcelReader.createIntegerList(parcel, header));
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        assertEquals(7, fields.get(1));
        assertEquals("unit-1", fields.get(5));
        assertEquals(true, fields.get(16));
        assertEquals(42L, fields.get(25));
        assertEquals(Arrays.asList(320, 728), fields.get(53));
    }

    @Test
    public void adParamsCreatorReadsItsFieldsAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1000, 4);
        SafeParcelWriter.writeInt(parcel, 1, 11);
        SafeParcelWriter.writeLong(parcel, 7, 99L);
        SafeParcelWriter.writeString(parcel, 2, "text", false);
        SafeParcelWriter.writeStringList(parcel, 8, Arrays.asList("unknown"), false);
        SafeParcelWriter.writeInt(parcel, 3, 33);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        AdParams params = (AdParams) new AdParamsCreator().createFromParcel(parcel);

        assertEquals(4, params.versionCode);
        assertEquals(11, params.firstValue);
        assertEquals("text", params.text);
        assertEquals(33, params.thirdValue);
    }
}
