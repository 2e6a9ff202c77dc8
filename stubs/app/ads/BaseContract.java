/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * TypedContract extends it with its type parameter; a type only.
 */
package app.ads;

public interface BaseContract<T> {
}
