/*
 * If Picasso fails to load a PostTwoAdapter picture, this shows the no_image drawable; success
 * does nothing further.
 */
package app.feed;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class PostTwoImageCallback
  implements Callback
{
  public final PostTwoAdapter.PostTwoViewHolder holder;
  
  public PostTwoImageCallback(final PostTwoAdapter.PostTwoViewHolder holder)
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
