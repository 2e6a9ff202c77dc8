/*
 * Deprecated AdBase subclass holding a native ad's text and images; starRating is a primitive
 * double, so it defaults to 0.
 */
package app.notification;

import assets.NativeAssets;

import java.util.List;

@Deprecated
public class NativeAd extends AdBase {

    public String headline;

    public List<NativeAssets.ImageAsset> images;

    public String body;
 
    public NativeAssets.ImageAsset icon;

    public String callToAction;
 
    public double starRating;

    public String store;

    public String price;
}
