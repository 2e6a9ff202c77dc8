package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for ad banners: b() puts no_image into adImage; a() does nothing.
 */
public final class AdBannerImageFallback implements j7.e_2 {
    public final AdBannerAdapter.AdBannerViewHolder holder;

    public AdBannerImageFallback(AdBannerAdapter.AdBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        // nothing to do
    }

    @Override
    public void b() {
        holder.adImage.setImageResource(R.drawable.no_image);
    }
}
