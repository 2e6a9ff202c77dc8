package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for ad banners: onError() puts no_image into adImage; onSuccess() does nothing.
 */
public final class AdBannerImageFallback implements com.squareup.picasso.Callback {
    public final AdBannerAdapter.AdBannerViewHolder holder;

    public AdBannerImageFallback(AdBannerAdapter.AdBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        holder.adImage.setImageResource(R.drawable.no_image);
    }
}
