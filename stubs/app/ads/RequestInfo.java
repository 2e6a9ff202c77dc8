/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: a
 * nested safe-parcel field of AdRequestParcel, written with the parcel's flags; a Parcelable type
 * only.
 */
package app.ads;

import android.os.Parcelable;

public interface RequestInfo extends Parcelable {
}
