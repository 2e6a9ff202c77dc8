/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * safe-parcel that AdParamsCreator reads, holding the values it reads.
 */
package app.ads;

public final class AdParams {
    public final int versionCode;
    public final int firstValue;
    public final String text;
    public final int thirdValue;

    public AdParams(int versionCode, int firstValue, String text, int thirdValue) {
        this.versionCode = versionCode;
        this.firstValue = firstValue;
        this.text = text;
        this.thirdValue = thirdValue;
    }
}
