/*
 * When Picasso cannot load a PostThreeAdapter picture, this puts the no_image drawable in the
 * holder's picture; a successful load needs no extra work.
 */
package app.feed;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class PostThreeImageCallback
  implements Callback
{
  public final PostThreeAdapter.PostThreeViewHolder holder;
  
  public PostThreeImageCallback(final PostThreeAdapter.PostThreeViewHolder holder)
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
