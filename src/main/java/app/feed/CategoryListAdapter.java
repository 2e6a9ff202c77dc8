/*
 * RecyclerView adapter that shows one card per Category in the list it was given and labels each
 * card with its name. Each bind attaches a new CategoryListClickListener holding this adapter and
 * the position. Cards past the highest position seen so far grow in with a scale animation, and
 * lastAnimatedPosition carries that high-water mark from one bind to the next. The list is kept by
 * reference, so whoever changes it must notify the adapter.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.R;

import java.util.List;
import java.util.Random;

import model.Category;

/**
 * Binds categories to cardview_category_list cards; tapping one opens that category's posts.
 */
public final class CategoryListAdapter
  extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>
{
  public Context context;
  /**
   * Starts at -1 so that position 0 animates on its first bind.
   */
  public int lastAnimatedPosition = -1;
  public List<Category> items;
  
  public CategoryListAdapter(Context context, List<Category> items)
  {
    this.context = context;
    this.items = items;
  }
  
  /**
   * items must not be null. The count is read live from the shared list on every call.
   */
  public int getItemCount()
  {
    return items.size();
  }
  
  public CategoryListAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // Inflated without a parent, so the layout root's own layout_ attributes are dropped and the
    // layout manager's defaults apply.
    return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview_category_list, null));
  }
  
  public void onBindViewHolder(CategoryListAdapter.CategoryViewHolder categoryViewHolder, int position)
  {
    // Any exception ends binding at that step and is swallowed; views not yet set keep the
    // recycled holder's old values.
    try
    {
      categoryViewHolder.categoryName.setText(items.get(position).name);
      // A new listener is made on each bind and captures the position at that moment. If the list
      // changes without a rebind, a tap reads whatever now sits at that index.
      categoryViewHolder.cardView.setOnClickListener(new CategoryListClickListener(this, position));
      View view = categoryViewHolder.itemView;
      // Scale-in animation only for items not shown before
      if (position > lastAnimatedPosition)
      {
        // Scales both axes from 0 to full size around the card's centre; pivot type 1 means
        // relative to the view itself.
        Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
        // Random length from 0 to 500 ms inclusive, picked per card; 0 shows the card at once.
        animation.setDuration(new Random().nextInt(501));
        view.startAnimation(animation);
        // Keeps the highest position animated: after 0..5 are shown, scrolling back to 3 rebinds
        // it without animating.
        lastAnimatedPosition = position;
      }
      return;
    }
    catch (Exception ignored) {}
  }
  
  public static final class CategoryViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView categoryName;
    public CardView cardView;
    
    public CategoryViewHolder(View view)
    {
      super(view);
      // Both ids must exist in cardview_category_list. A missing one leaves the field null, so
      // binding throws at that step and the exception is swallowed.
      categoryName = ((TextView)view.findViewById(R.id.category_name));
      cardView = ((CardView)view.findViewById(R.id.cardview_category_list));
    }
  }
}
