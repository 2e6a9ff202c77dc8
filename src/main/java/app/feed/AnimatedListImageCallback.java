/*
 * Picasso callback for AnimatedListAdapter rows: a failed load shows the no_image drawable in the
 * holder's picture, and a successful load needs nothing more.
 */
package app.feed;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class AnimatedListImageCallback
  implements Callback
{
  public final AnimatedListAdapter.AnimatedListViewHolder holder;
  
  public AnimatedListImageCallback(final AnimatedListAdapter.AnimatedListViewHolder holder)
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
