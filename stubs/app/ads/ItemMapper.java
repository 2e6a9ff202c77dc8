/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: maps the
 * item SingletonListConverter wraps in a list.
 */
package app.ads;

public final class ItemMapper {
    public static Object map(ConvertibleItem item) {
        return item.convert();
    }
}
