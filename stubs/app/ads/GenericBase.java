/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * app.data.TypedRequest extends it with its type parameter; a type only.
 */
package app.ads;

public class GenericBase<T> {
}
