package app.feed;

import com.zenmero.boldnews.R;

/**
 * Fallback for category tiles: onError() puts no_image into categoryImage; onSuccess() does nothing.
 */
public final class CategoryImageFallback implements com.squareup.picasso.Callback {
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryImageFallback(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        holder.categoryImage.setImageResource(R.drawable.no_image);
    }
}
