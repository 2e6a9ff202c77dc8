/*
 * Shows SearchResult posts as cards with title, category and picture. On each bind,
 * onBindViewHolder copies the post's title and category into the holder's cached views and starts
 * a Picasso load of imageUri, with LatestPostImageFallback covering failures. It then sets a
 * LatestPostClickListener for the position and applies the Oswald and Roboto typefaces from
 * AppController. The posts list is kept by reference and read again on every bind and click, so
 * getItemCount follows its current size.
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

public final class LatestPostAdapter extends RecyclerView.Adapter<LatestPostAdapter.LatestPostViewHolder> {
    public Context context;
    /**
     * Also read by LatestPostClickListener to find the tapped post's id.
     */
    public List<SearchResult> posts;

    public static final class LatestPostViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView picture;
        public TextView category, title;

        public LatestPostViewHolder(View itemView) {
            super(itemView);
            category = (TextView) itemView.findViewById(R.id.category);
            title = (TextView) itemView.findViewById(R.id.title);
            picture = (ImageView) itemView.findViewById(R.id.picture);
            card = (CardView) itemView.findViewById(R.id.cardview_post_7);
        }
    }

    public LatestPostAdapter(Context context, List<SearchResult> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        // Zero posts gives an empty list.
        return posts.size();
    }

    @Override
    public LatestPostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_post_7, null);
        LatestPostViewHolder holder = new LatestPostViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(LatestPostViewHolder holder, int position) {
        // A throw at any step is caught and ignored, and the remaining steps for that card do not
        // run.
        try {
            holder.title.setText(posts.get(position).title);
            holder.category.setText(posts.get(position).category);
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = posts.get(position).imageUri;
            // The fallback holds the holder, so onError() writes into whatever row the holder carries at
            // that moment.
            loader.load(imageUri).into(holder.picture, new LatestPostImageFallback(holder));
            // Only the position is stored, and the post is looked up when the card is tapped.
            holder.card.setOnClickListener(new LatestPostClickListener(this, position));
            holder.title.setTypeface(AppController.getInstance().oswaldTypeface);
            holder.category.setTypeface(AppController.getInstance().robotoTypeface);
        } catch (Exception e) {
            // nothing to do
        }
    }
}
