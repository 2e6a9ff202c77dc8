/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * error RemoteAdRequestClient fails its result with, and its code.
 */
package app.ads;

public class AdRequestException extends Exception {
    public final int errorCode;

    public AdRequestException(int errorCode) {
        super("Ad request failed with code " + errorCode);
        this.errorCode = errorCode;
    }
}
