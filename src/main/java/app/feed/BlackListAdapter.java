/*
 * Fills a RecyclerView with SearchResult posts as list rows showing category, title and image.
 * Each bind copies the post's category and title into the holder's cached views, starts a Picasso
 * load of its imageUri with BlackListImageFallback for failures, and attaches a
 * BlackListClickListener for the row's position. It also sets the title and category typefaces
 * from AppController. The posts list is held by reference and read on every bind and tap.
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

public final class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {
    public Context context;
    /**
     * Shared with BlackListClickListener, which calls posts.get(position) when a row is tapped.
     */
    public List<SearchResult> posts;

    public static final class BlackListViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView listImage;
        public TextView listCategory, listTitle;

        public BlackListViewHolder(View itemView) {
            super(itemView);
            listCategory = (TextView) itemView.findViewById(R.id.listCategory);
            listTitle = (TextView) itemView.findViewById(R.id.listTitle);
            listImage = (ImageView) itemView.findViewById(R.id.listImage);
            card = (CardView) itemView.findViewById(R.id.cardview_list_black);
        }
    }

    public BlackListAdapter(Context context, List<SearchResult> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return posts.size();
    }

    @Override
    public BlackListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_list_black, null);
        BlackListViewHolder holder = new BlackListViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(BlackListViewHolder holder, int position) {
        // Exceptions are caught and discarded, and no step after the failing one runs for that
        // row.
        try {
            holder.listCategory.setText(posts.get(position).category);
            holder.listTitle.setText(posts.get(position).title);
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = posts.get(position).imageUri;
            // The fallback gets the holder rather than the position, so onError() affects the holder's
            // current row.
            loader.load(imageUri).into(holder.listImage, new BlackListImageFallback(holder));
            // The position is captured now, but the post id is looked up only when the card is
            // clicked.
            holder.card.setOnClickListener(new BlackListClickListener(this, position));
            holder.listTitle.setTypeface(AppController.getInstance().oswaldTypeface);
            holder.listCategory.setTypeface(AppController.getInstance().robotoTypeface);
        } catch (Exception e) {
            // nothing to do
        }
    }
}
