/*
 * Shows SearchResult items as cardview_list cards with category, title and a Picasso-loaded
 * picture, and makes each card open the article screen through AnimatedListItemClickListener.
 * AnimatedListImageCallback handles a failed image load by showing a fallback drawable. Across
 * binds the adapter keeps one value, the highest position animated so far. Each row therefore
 * scales in once, the first time it appears while the user scrolls forward.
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

import com.zenmero.boldnews.R;

import java.util.List;
import java.util.Random;

import com.squareup.picasso.Picasso;
import model.SearchResult;

public final class AnimatedListAdapter
  extends RecyclerView.Adapter<AnimatedListAdapter.AnimatedListViewHolder>
{
  public Context context;
  /**
   * Highest position that has played the scale-in. Starting at -1 lets position 0 animate on its
   * first bind. After scrolling to 5 and back to 3, row 3 is not animated because 3 is not above
   * 5.
   */
  public int lastAnimatedPosition = -1;
  public List<SearchResult> items;
  
  public AnimatedListAdapter(Context context, List<SearchResult> items)
  {
    this.context = context;
    this.items = items;
  }
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public AnimatedListAdapter.AnimatedListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new AnimatedListViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview_list, null));
  }
  
  public void onBindViewHolder(AnimatedListAdapter.AnimatedListViewHolder animatedListViewHolder, int position)
  {
    try
    {
      animatedListViewHolder.category.setText(items.get(position).category);
      animatedListViewHolder.title.setText(items.get(position).title);
      Picasso imageLoader = Picasso.with(context);
      Uri imageUri = items.get(position).imageUri;
      // The callback receives the holder so it can replace this row's picture if the load fails;
      // the load itself is asynchronous.
      imageLoader.load(imageUri).into(animatedListViewHolder.picture, new AnimatedListImageCallback(animatedListViewHolder));
      // The listener keeps the bound position and reads items only when the card is clicked.
      animatedListViewHolder.card.setOnClickListener(new AnimatedListItemClickListener(this, position));
      View view = animatedListViewHolder.itemView;
      // Scale-in animation only for items not shown before
      if (position > lastAnimatedPosition)
      {
        // Scales from 0 to full size on both axes. Pivot type 1 is Animation.RELATIVE_TO_SELF, and
        // 0.5 puts the pivot at the view's own centre.
        Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
        // nextInt(501) returns 0 to 500 inclusive, so each row gets a random duration of up to 500
        // ms.
        animation.setDuration(new Random().nextInt(501));
        view.startAnimation(animation);
        lastAnimatedPosition = position;
      }
      return;
    }
    catch (Exception ignored) {}
  }
  
  public static final class AnimatedListViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView category;
    public CardView card;
    public ImageView picture;
    public TextView title;
    
    public AnimatedListViewHolder(View view)
    {
      super(view);
      category = ((TextView)view.findViewById(R.id.listCategory));
      title = ((TextView)view.findViewById(R.id.listTitle));
      picture = ((ImageView)view.findViewById(R.id.listImage));
      card = ((CardView)view.findViewById(R.id.cardview_list));
    }
  }
}
