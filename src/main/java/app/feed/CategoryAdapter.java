/*
 * Lists categories as tiles with a name and an image, animating tiles the first time they appear
 * while scrolling forward. The holder caches the container card, the image and the name view.
 * onBindViewHolder sets the name, loads the image with Picasso and CategoryImageFallback for
 * failures, attaches a CategoryClickListener that opens the category's posts, and applies the
 * Roboto typeface from AppController. lastAnimatedPosition is shared across binds and holds the
 * highest position animated so far.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.R;

import model.Category;

import java.util.List;
import java.util.Random;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    public List<Category> categories;
    /**
     * Begins at -1 so the first tile, at position 0, is animated.
     */
    public int lastAnimatedPosition = -1;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView container;
        public ImageView categoryImage;
        public TextView categoryName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = (TextView) itemView.findViewById(R.id.category_name);
            container = (CardView) itemView.findViewById(R.id.itemContainer);
            categoryImage = (ImageView) itemView.findViewById(R.id.category_image);
        }
    }

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // The categories list is kept by reference, so the count tracks its size, and an empty
        // list gives no tiles.
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_carosel_category_list, null);
        CategoryAdapter.CategoryViewHolder holder = new CategoryAdapter.CategoryViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Any exception is swallowed, and later steps for that tile, such as the animation, are
        // skipped.
        try {
            holder.categoryName.setText(categories.get(position).name);
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = categories.get(position).imageUri;
            loader.load(imageUri).into(holder.categoryImage, new CategoryImageFallback(holder));
            holder.container.setOnClickListener(new CategoryClickListener(this, position));
            holder.categoryName.setTypeface(AppController.getInstance().robotoTypeface);
            View viewToAnimate = holder.itemView;
            // Only positions past lastAnimatedPosition animate. For example, with
            // lastAnimatedPosition 4, binding position 2 again skips the animation, while position
            // 5 animates and sets it to 5.
            if (position > lastAnimatedPosition) {
                // Scales from 0 to 1 on both axes around the view's own centre.
                ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                Random rand = new Random();
                // nextInt(501) returns a value from 0 to 500, used as the duration in
                // milliseconds, so tiles grow at different speeds.
                int currentSpeed = rand.nextInt(501);
                anim.setDuration((long) currentSpeed);
                viewToAnimate.startAnimation(anim);
                lastAnimatedPosition = position;
            }
        } catch (Exception e) {
            // nothing to do
        }
    }
}
