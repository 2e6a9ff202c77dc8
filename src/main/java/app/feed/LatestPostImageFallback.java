package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for latest-post cards: onError() shows no_image in picture; onSuccess() does nothing.
 */
public final class LatestPostImageFallback implements com.squareup.picasso.Callback {
    public final LatestPostAdapter.LatestPostViewHolder holder;

    public LatestPostImageFallback(LatestPostAdapter.LatestPostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        holder.picture.setImageResource(R.drawable.no_image);
    }
}
