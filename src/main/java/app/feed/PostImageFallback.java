package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for a post card: onError() puts the no_image drawable into the holder's picture, and onSuccess() does
 * nothing.
 */
public final class PostImageFallback implements com.squareup.picasso.Callback {
    public final PostCardAdapter.PostViewHolder holder;

    public PostImageFallback(PostCardAdapter.PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        // The holder is reused across rows, so this lands on whichever item the holder shows when
        // onError() runs.
        holder.picture.setImageResource(R.drawable.no_image);
    }
}
