/*
 * When Picasso fails to load a ListAdapter picture, this replaces it with the no_image drawable; a
 * successful load needs nothing further.
 */
package app.feed;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class ListImageCallback
  implements Callback
{
  public final ListAdapter.ListViewHolder holder;
  
  public ListImageCallback(final ListAdapter.ListViewHolder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public void onSuccess() {}
  
  @Override
  public void onError()
  {
    holder.picture.setImageResource(R.drawable.no_image);
  }
}
