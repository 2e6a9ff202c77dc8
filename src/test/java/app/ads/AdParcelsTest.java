/*
 * Checks that two ad parcel types come back unchanged after being written to an Android Parcel and
 * read again. The first test builds an AdRequestParcel, writes it, rewinds the parcel and reads it
 * back through its CREATOR. It does this with two different sets of values. The second test writes
 * a safe-parcel object header by hand, field by field, and checks that AdParamsCreator takes the
 * ids it knows from the mixed stream.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdParcelsTest {

    @Test
    public void adRequestParcelReadsBackThroughItsCreator() {
        // Two rounds with different values mean that a field read from the wrong slot, or a
        // constant default, cannot pass by chance; first picks the value set for each round.
        for (int round = 0; round < 2; round++) {
            boolean first = round == 0;
            Bundle extras = new Bundle();
            extras.putString("k", first ? "v" : "w");
            AdRequestParcel written = new AdRequestParcel(first ? 7 : 8, extras, null, null, first ? "unit-1" : "unit-2",
                    null, null, null, null, null, null, null, 3, Arrays.asList(first ? "news" : "sport"), null, first, 0,
                    0, first ? 1.5f : 2.5f, "tr", first ? 42L : 43L, null, null, null, null, null, 0L, null, 0f, false,
                    0, 0, false, null, null, false, 0, null, null, null, false, null, null, null, null, false,
                    first ? Arrays.asList(320, 728) : Arrays.asList(468), "TR", null, 0, false, false, false, null,
                    null, null, null, null);
            Parcel parcel = Parcel.obtain();
            written.writeToParcel(parcel, 0);
            // Writing leaves the data position at the end of the parcel, so without this rewind
            // the creator would start reading past the data.
            parcel.setDataPosition(0);

            AdRequestParcel read = AdRequestParcel.CREATOR.createFromParcel(parcel);

            assertEquals(written.clientVersion, read.clientVersion);
            assertEquals(first, read.testMode);
            assertEquals(written.scaleFactor, read.scaleFactor, 0f);
            assertEquals(written.timestamp, read.timestamp);
            assertEquals(written.adUnitId, read.adUnitId);
            assertEquals(extras.getString("k"), read.extras.getString("k"));
            assertEquals(written.keywords, read.keywords);
            assertEquals(written.adWidths, read.adWidths);
        }
    }

    @Test
    public void adParamsCreatorReadsItsFieldsAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids arrive out of order (1000, 1, 7, 2, 8, 3), so the creator has to match each field by
        // its id, not by its place. Id 1000 carries the version code 4 that is checked below.
        // Fields 7 and 8 are never checked. Field 3 is still read correctly after them, which
        // shows they were stepped over by their written length.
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
