/*
 * Plain holder for a native ad's assets and text: icon, images, headline, body, call to action,
 * advertiser, store, nullable Double rating, price, media, video handle, extras and two media
 * flags.
 */
package app.notification;

import android.os.Bundle;

import assets.NativeAssets;

import java.util.List;

import video.VideoHandle;

public class AdData {
    
    public NativeAssets.ImageAsset icon;
   
    public List<NativeAssets.ImageAsset> images;
    
    public String headline;
  
    public String body;
    
    public String callToAction;
    
    public String advertiser;
  
    public String store;
   
    public Double starRating;
   
    public String price;
   
    public Object mediaContent;  
    public VideoHandle videoController;
    
    public Bundle extras = new Bundle();
    
    public boolean hasVideo;
    
    public boolean hasMedia;
}
