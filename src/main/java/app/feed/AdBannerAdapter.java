/*
 * Shows ad banners in a RecyclerView, one card per Ad in the list given to the constructor. The
 * holder caches the banner's card and image views, and onBindViewHolder fills them for the ad at
 * the bound position. It loads the ad's imageUri with Picasso, which calls AdBannerImageFallback
 * to show no_image when the load fails. It also gives the card a UrlClickListener that opens the
 * ad's url. The ads list is held by reference, so getItemCount follows its current size.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.R;

import model.Ad;

import java.util.List;

public final class AdBannerAdapter extends RecyclerView.Adapter<AdBannerAdapter.AdBannerViewHolder> {
    public Context context;
    /**
     * Read by UrlClickListener, which looks up ads.get(position).url only when a card is tapped.
     */
    public List<Ad> ads;

    public static final class AdBannerViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView adImage;

        public AdBannerViewHolder(View itemView) {
            super(itemView);
            adImage = (ImageView) itemView.findViewById(R.id.ad_image);
            card = (CardView) itemView.findViewById(R.id.cardview_ad_banner);
        }
    }

    public AdBannerAdapter(Context context, List<Ad> ad) {
        this.context = context;
        this.ads = ad;
    }

    @Override
    public int getItemCount() {
        // An empty ads list gives zero rows, so onBindViewHolder is not called.
        return ads.size();
    }

    @Override
    public AdBannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_ad_banner, null);
        AdBannerViewHolder holder = new AdBannerViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdBannerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception thrown while binding is caught and dropped, and the steps after the
        // failing one don't run for that row.
        try {
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = ads.get(position).imageUri;
            loader.load(imageUri).into(holder.adImage, new AdBannerImageFallback(holder));
            // The listener keeps the adapter and this position rather than the Ad, so the url is
            // read from the list at tap time.
            holder.card.setOnClickListener(new UrlClickListener(this, position));
        } catch (Exception e) {
            // nothing to do
        }
    }
}
