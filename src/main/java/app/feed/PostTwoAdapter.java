/*
 * Binds SearchResult items into cardview_post_2 cards with category, title and a Picasso-loaded
 * picture, using PostTwoImageCallback as the fallback. It then applies the AppController typefaces
 * and attaches a PostTwoClickListener that opens the article. The holder finds views by the shared
 * ids category, title and picture, and the card by the cardview_post_2 id.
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

public final class PostTwoAdapter
  extends RecyclerView.Adapter<PostTwoAdapter.PostTwoViewHolder>
{
  public Context context;
  public List<SearchResult> items;
  
  public PostTwoAdapter(Context context, List<SearchResult> items)
  {
    this.context = context;
    this.items = items;
  }
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public PostTwoAdapter.PostTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new PostTwoViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview_post_2, null));
  }
  
  public void onBindViewHolder(PostTwoAdapter.PostTwoViewHolder postTwoViewHolder, int position)
  {
    // Exceptions from any step are caught and dropped. Here the typefaces are applied before the
    // click listener, so a failure while applying a typeface skips the listener for that row.
    try
    {
      postTwoViewHolder.category.setText(items.get(position).category);
      postTwoViewHolder.title.setText(items.get(position).title);
      Picasso imageLoader = Picasso.with(context);
      Uri imageUri = items.get(position).imageUri;
      // The load is asynchronous. The callback acts only on failure, when it swaps in the fallback
      // drawable.
      imageLoader.load(imageUri).into(postTwoViewHolder.picture, new PostTwoImageCallback(postTwoViewHolder));
      // Title and category take the Oswald and Roboto typefaces held by the AppController
      // singleton.
      postTwoViewHolder.title.setTypeface(AppController.getInstance().oswaldTypeface);
      postTwoViewHolder.category.setTypeface(AppController.getInstance().robotoTypeface);
      postTwoViewHolder.card.setOnClickListener(new PostTwoClickListener(this, position));
      return;
    }
    catch (Exception ignored) {}
  }
  
  public static final class PostTwoViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView category;
    public CardView card;
    public ImageView picture;
    public TextView title;
    
    public PostTwoViewHolder(View view)
    {
      super(view);
      category = ((TextView)view.findViewById(R.id.category));
      title = ((TextView)view.findViewById(R.id.title));
      picture = ((ImageView)view.findViewById(R.id.picture));
      card = ((CardView)view.findViewById(R.id.cardview_post_2));
    }
  }
}
