/*
 * Binds SearchResult items into cardview_list cards like the animated list does, but without any
 * animation. For each row it sets category and title text, loads the picture through Picasso with
 * ListImageCallback as the failure handler, and applies app-wide typefaces from AppController. It
 * then attaches a ListItemClickListener to the card.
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

public final class ListAdapter
  extends RecyclerView.Adapter<ListAdapter.ListViewHolder>
{
  public Context context;
  public List<SearchResult> items;
  
  public ListAdapter(Context context, List<SearchResult> items)
  {
    this.context = context;
    this.items = items;
  }
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public ListAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new ListViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview_list, null));
  }
  
  public void onBindViewHolder(ListAdapter.ListViewHolder listViewHolder, int position)
  {
    // Any exception thrown while binding is caught and dropped. The steps after the failing one do
    // not run for that row, including the click listener, which is set last here.
    try
    {
      listViewHolder.category.setText(items.get(position).category);
      listViewHolder.title.setText(items.get(position).title);
      Picasso imageLoader = Picasso.with(context);
      Uri imageUri = items.get(position).imageUri;
      // Picasso.with returns the shared loader instance. The picture may fill in after this method
      // has returned.
      imageLoader.load(imageUri).into(listViewHolder.picture, new ListImageCallback(listViewHolder));
      // Typefaces come from the AppController singleton on each bind: Oswald for the title and
      // Roboto for the category.
      listViewHolder.title.setTypeface(AppController.getInstance().oswaldTypeface);
      listViewHolder.category.setTypeface(AppController.getInstance().robotoTypeface);
      listViewHolder.card.setOnClickListener(new ListItemClickListener(this, position));
      return;
    }
    catch (Exception ignored) {}
  }
  
  public static final class ListViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView category;
    public CardView card;
    public ImageView picture;
    public TextView title;
    
    public ListViewHolder(View view)
    {
      super(view);
      category = ((TextView)view.findViewById(R.id.listCategory));
      title = ((TextView)view.findViewById(R.id.listTitle));
      picture = ((ImageView)view.findViewById(R.id.listImage));
      card = ((CardView)view.findViewById(R.id.cardview_list));
    }
  }
}
