/*
 * Binds SearchResult items into cardview_post_4 cards. For each row it sets category and title
 * text, loads the picture through Picasso with PostFourImageCallback as the fallback, attaches a
 * PostFourClickListener to the card, and applies Oswald and Roboto typefaces from AppController.
 * The holder finds its text and image views by the ids category, title and picture, and the card
 * by its layout-specific id.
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

import java.util.List;

import com.squareup.picasso.Picasso;
import model.SearchResult;

public final class PostFourAdapter
  extends RecyclerView.Adapter<PostFourAdapter.PostFourViewHolder>
{
  public Context context;
  public List<SearchResult> items;
  
  public PostFourAdapter(Context context, List<SearchResult> items)
  {
    this.context = context;
    this.items = items;
  }
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public PostFourAdapter.PostFourViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new PostFourViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview_post_4, null));
  }
  
  public void onBindViewHolder(PostFourAdapter.PostFourViewHolder postFourViewHolder, int position)
  {
    // Exceptions from any step are caught and dropped. Here the click listener is set before the
    // typefaces, so a failure while applying a typeface still leaves the card clickable.
    try
    {
      postFourViewHolder.category.setText(items.get(position).category);
      postFourViewHolder.title.setText(items.get(position).title);
      Picasso imageLoader = Picasso.with(context);
      Uri imageUri = items.get(position).imageUri;
      // The picture loads asynchronously. The callback only acts on failure, when it swaps in the
      // fallback drawable.
      imageLoader.load(imageUri).into(postFourViewHolder.picture, new PostFourImageCallback(postFourViewHolder));
      postFourViewHolder.card.setOnClickListener(new PostFourClickListener(this, position));
      postFourViewHolder.title.setTypeface(AppController.getInstance().oswaldTypeface);
      postFourViewHolder.category.setTypeface(AppController.getInstance().robotoTypeface);
      return;
    }
    catch (Exception ignored) {}
  }
  
  public static final class PostFourViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView category;
    public CardView card;
    public ImageView picture;
    public TextView title;
    
    public PostFourViewHolder(View view)
    {
      super(view);
      category = ((TextView)view.findViewById(R.id.category));
      title = ((TextView)view.findViewById(R.id.title));
      picture = ((ImageView)view.findViewById(R.id.picture));
      // The card is found by the cardview_post_4 id. If that lookup returns null, the listener
      // call throws inside the bind and the exception is swallowed there.
      card = ((CardView)view.findViewById(R.id.cardview_post_4));
    }
  }
}
