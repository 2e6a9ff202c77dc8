/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: an item
 * ItemMapper maps, by asking it for its converted form.
 */
package app.ads;

public interface ConvertibleItem {
    Object convert();
}
