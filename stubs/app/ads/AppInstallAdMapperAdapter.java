/*
 * Stand-in for the Google Mobile Ads SDK's app-install ad mapper (not served here), written from
 * NativeAppInstallAdMapperStub: the mapper it answers for, serving a deprecated NativeAd.
 */
package app.ads;

import android.os.IInterface;
import android.view.View;

import app.notification.NativeAd;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public class AppInstallAdMapperAdapter extends NativeAppInstallAdMapperStub {
    public final NativeAd ad;

    public AppInstallAdMapperAdapter(NativeAd ad) {
        this.ad = ad;
    }

    /**
     * The images are binders, so they cross as they are.
     */
    public List getImages() {
        return ad.images;
    }

    public IInterface getIcon() {
        return ad.icon;
    }

    public IInterface getVideoController() {
        return ad.videoConfig;
    }

    /**
     * An app-install ad has no AdChoices and no media content to load.
     */
    public void loadAdChoices() {
    }

    public void loadMediaContent() {
    }

    public void trackViews(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) {
        ad.bindView((View) ObjectWrapper.unwrap(view));
    }
}
