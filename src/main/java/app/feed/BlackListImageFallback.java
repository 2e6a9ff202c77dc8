package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for black list rows: b() puts no_image into listImage; a() does nothing.
 */
public final class BlackListImageFallback implements j7.e_2 {
    public final BlackListAdapter.BlackListViewHolder holder;

    public BlackListImageFallback(BlackListAdapter.BlackListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        // nothing to do
    }

    @Override
    public void b() {
        holder.listImage.setImageResource(R.drawable.no_image);
    }
}
