/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * data, info and extras EventStatementBuilder delivers to its listener.
 */
package ads;

public final class AdResult {
    public final Object data;
    public final Object info;
    public final Object extras;

    public AdResult(Object data, Object info, Object extras) {
        this.data = data;
        this.info = info;
        this.extras = extras;
    }
}
