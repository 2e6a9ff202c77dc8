/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * function SingletonListConverter is.
 */
package app.ads;

public interface Transformer {
    Object apply(Object obj);
}
