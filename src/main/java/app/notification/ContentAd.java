/*
 * Deprecated AdBase subclass holding a content ad's headline, images, body, icon, call to action
 * and advertiser.
 */
package app.notification;

import assets.NativeAssets;

import java.util.List;

@Deprecated
public class ContentAd extends AdBase {

    public String headline;
    
    public List<NativeAssets.ImageAsset> images;

    public String body;
  
    public NativeAssets.ImageAsset icon;

    public String callToAction;

    public String advertiser;
}
