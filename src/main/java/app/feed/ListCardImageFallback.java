package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for list cards: onError() shows no_image in listImage; onSuccess() does nothing.
 */
public final class ListCardImageFallback implements com.squareup.picasso.Callback {
    public final ListCardAdapter.ListCardViewHolder holder;

    public ListCardImageFallback(ListCardAdapter.ListCardViewHolder holder) {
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
