/*
 * When Picasso fails to load a preview picture, this replaces it with the no_image drawable; a
 * successful load needs nothing more.
 */
package app.feed;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class PreviewImageCallback
  implements Callback
{
  public final PreviewAdapter.PreviewViewHolder holder;
  
  public PreviewImageCallback(final PreviewAdapter.PreviewViewHolder holder)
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
