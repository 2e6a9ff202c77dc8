/*
 * Shows SearchResult posts as cards with category, title and picture, and plays a scale-in
 * animation on rows reached for the first time. The holder caches the four views. onBindViewHolder
 * fills the texts, loads the picture through Picasso with AnimatedPostImageFallback for failures,
 * attaches an AnimatedPostClickListener that opens the article, and sets typefaces from
 * AppController. It then decides whether to animate. lastAnimatedPosition carries state across
 * binds: it records the highest position that has animated so far.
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

import model.SearchResult;

import java.util.List;
import java.util.Random;

public final class AnimatedPostAdapter extends RecyclerView.Adapter<AnimatedPostAdapter.AnimatedPostViewHolder> {
    public Context context;
    public List<SearchResult> posts;
    /**
     * Starts at -1 so that position 0 passes the position > lastAnimatedPosition test on its first
     * bind.
     */
    public int lastAnimatedPosition = -1;

    public static final class AnimatedPostViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView picture;
        public TextView category, title;

        public AnimatedPostViewHolder(View itemView) {
            super(itemView);
            category = (TextView) itemView.findViewById(R.id.category);
            title = (TextView) itemView.findViewById(R.id.title);
            picture = (ImageView) itemView.findViewById(R.id.picture);
            card = (CardView) itemView.findViewById(R.id.cardview_post_6);
        }
    }

    public AnimatedPostAdapter(Context context, List<SearchResult> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public AnimatedPostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_post_6, null);
        AnimatedPostViewHolder holder = new AnimatedPostViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(AnimatedPostViewHolder holder, int position) {
        // Any exception is caught and ignored, and the steps after the throw are skipped for that
        // row, including the animation and the lastAnimatedPosition update.
        try {
            holder.category.setText(posts.get(position).category);
            holder.title.setText(posts.get(position).title);
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = posts.get(position).imageUri;
            loader.load(imageUri).into(holder.picture, new AnimatedPostImageFallback(holder));
            // The listener is built from the adapter and position, so the post id is looked up in
            // posts when the card is tapped.
            holder.card.setOnClickListener(new AnimatedPostClickListener(this, position));
            holder.title.setTypeface(AppController.getInstance().oswaldTypeface);
            holder.category.setTypeface(AppController.getInstance().robotoTypeface);
            View viewToAnimate = holder.itemView;
            // Only positions above the highest one already animated play the animation. For
            // example, after rows 0 to 5 have animated, scrolling back to row 3 binds it without
            // animation, while row 6 animates and raises lastAnimatedPosition to 6.
            if (position > lastAnimatedPosition) {
                // Grows the view from zero to full size on both axes, pivoting on its centre (0.5
                // of its own width and height).
                ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                Random rand = new Random();
                // nextInt(501) returns 0 to 500 inclusive, so each card's animation takes a random
                // 0 to 500 ms, and 0 shows it at once.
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
