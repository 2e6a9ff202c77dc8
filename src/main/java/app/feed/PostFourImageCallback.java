/*
 * If Picasso fails to load a PostFourAdapter picture, this shows the no_image drawable in its
 * place; success needs no further action.
 */
package app.feed;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class PostFourImageCallback
  implements Callback
{
  public final PostFourAdapter.PostFourViewHolder holder;
  
  public PostFourImageCallback(final PostFourAdapter.PostFourViewHolder holder)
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
