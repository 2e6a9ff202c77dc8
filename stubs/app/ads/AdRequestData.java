/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * AdJsonPair keeps one beside its JSON; a type only.
 */
package app.ads;

public interface AdRequestData {
}
