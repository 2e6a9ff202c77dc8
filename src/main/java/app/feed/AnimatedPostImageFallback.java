package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for animated post cards: onError() shows no_image in the holder's picture, onSuccess() does nothing.
 */
public final class AnimatedPostImageFallback implements com.squareup.picasso.Callback {
    public final AnimatedPostAdapter.AnimatedPostViewHolder holder;

    public AnimatedPostImageFallback(AnimatedPostAdapter.AnimatedPostViewHolder holder) {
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
