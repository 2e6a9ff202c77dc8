/*
 * Renders SearchResult posts as list cards with category, title and image, and lets the caller
 * redraw after changing the list. The holder caches the card, image and two text views.
 * onBindViewHolder fills them, loads imageUri via Picasso with ListCardImageFallback on failure,
 * attaches a ListCardClickListener for the position, and sets typefaces from AppController.
 * Because posts is held by reference, the caller can append to that same list and then call
 * refresh so that getItemCount and the bound rows reflect the new size.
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

public final class ListCardAdapter extends RecyclerView.Adapter<ListCardAdapter.ListCardViewHolder> {
    public Context context;
    /**
     * Shared by reference with the caller and with ListCardClickListener, which reads it on tap.
     */
    public List<SearchResult> posts;

    public static final class ListCardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView listImage;
        public TextView listCategory, listTitle;

        public ListCardViewHolder(View itemView) {
            super(itemView);
            listCategory = (TextView) itemView.findViewById(R.id.listCategory);
            listTitle = (TextView) itemView.findViewById(R.id.listTitle);
            listImage = (ImageView) itemView.findViewById(R.id.listImage);
            card = (CardView) itemView.findViewById(R.id.cardview_list);
        }
    }

    public ListCardAdapter(Context context, List<SearchResult> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return posts.size();
    }

    /**
     * Redraws the rows after posts were added to the list this adapter holds.
     */
    public void refresh() {
        // Rebinds every visible row rather than only the new ones.
        notifyDataSetChanged();
    }

    @Override
    public ListCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_list, null);
        ListCardAdapter.ListCardViewHolder holder = new ListCardAdapter.ListCardViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ListCardViewHolder holder, int position) {
        // Any exception is caught and dropped, and later steps for that row are skipped.
        try {
            holder.listCategory.setText(posts.get(position).category);
            holder.listTitle.setText(posts.get(position).title);
            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.with(context);
            Uri imageUri = posts.get(position).imageUri;
            // The fallback holds the holder, so onError() writes no_image into the holder's current row.
            loader.load(imageUri).into(holder.listImage, new ListCardImageFallback(holder));
            // The listener gets the position, and the post is resolved from posts only when the
            // card is tapped.
            holder.card.setOnClickListener(new ListCardClickListener(this, position));
            holder.listTitle.setTypeface(AppController.getInstance().oswaldTypeface);
            holder.listCategory.setTypeface(AppController.getInstance().robotoTypeface);
        } catch (Exception e) {
            // nothing to do
        }
    }
}
