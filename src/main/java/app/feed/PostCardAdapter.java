/*
 * Binds SearchResult posts into cards showing category, title and picture. The holder caches the
 * card and its child views, and onBindViewHolder fills the texts and loads imageUri through
 * Picasso. A load failure is handled by PostImageFallback. The bind also attaches a
 * PostCardClickListener for the position and sets the Oswald and Roboto typefaces from
 * AppController. The posts list is held by reference and read on each bind and tap, so
 * getItemCount reflects its current size.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.R;

import model.SearchResult;

import java.util.List;

public final class PostCardAdapter extends RecyclerView.Adapter<PostCardAdapter.PostViewHolder> {
    public Context context;
    /**
     * Read by PostCardClickListener to get the tapped post's id.
     */
    public List<SearchResult> posts;

    public static final class PostViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView picture;
        public TextView category, title;

        public PostViewHolder(View itemView) {
            super(itemView);
            category = (TextView) itemView.findViewById(R.id.category);
            title = (TextView) itemView.findViewById(R.id.title);
            picture = (ImageView) itemView.findViewById(R.id.picture);
            card = (CardView) itemView.findViewById(R.id.cardview_post_5);
        }
    }

    public PostCardAdapter(Context context, List<SearchResult> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        // No posts means no cards.
        return posts.size();
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_post_5, null);
        PostViewHolder holder = new PostViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        // Any exception is caught and ignored, and the remaining steps for that card are skipped.
        try {
            holder.category.setText(posts.get(position).category);
            holder.title.setText(posts.get(position).title);
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = posts.get(position).imageUri;
            // The fallback gets this holder, not the position, so its onError() targets the holder's
            // current row.
            loader.load(imageUri).into(holder.picture, new PostImageFallback(holder));
            // Only the position is captured, and the post id is read when the card is clicked.
            holder.card.setOnClickListener(new PostCardClickListener(this, position));
            holder.title.setTypeface(AppController.getInstance().oswaldTypeface);
            holder.category.setTypeface(AppController.getInstance().robotoTypeface);
        } catch (Exception e) {
            // nothing to do
        }
    }
}
