/*
 * Stand-in for Google Mobile Ads' AdRequest and its Builder (play-services-ads, not served here),
 * under the names the app's code uses. A request carries nothing.
 */
package app.advert;

public final class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
