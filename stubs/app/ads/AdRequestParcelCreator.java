/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * AdRequestParcel's CREATOR. Nothing here reads an AdRequestParcel back, so only arrays are made.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("AdRequestParcel is only written here");
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
