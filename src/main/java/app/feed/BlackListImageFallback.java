package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for black list rows: onError() puts no_image into listImage; onSuccess() does nothing.
 */
public final class BlackListImageFallback implements com.squareup.picasso.Callback {
    public final BlackListAdapter.BlackListViewHolder holder;

    public BlackListImageFallback(BlackListAdapter.BlackListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        holder.listImage.setImageResource(R.drawable.no_image);
    }
}
