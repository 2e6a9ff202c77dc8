/*
 * Handles the read-more button on a preview card by opening ArticlePage with the item's id as
 * "post_id", the same way a tap on the card does. The position is the one captured when the row
 * was bound.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class PreviewReadMoreClickListener
  implements View.OnClickListener
{
  public final PreviewAdapter adapter;
  public final int position;

  public PreviewReadMoreClickListener(PreviewAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public final void onClick(View view)
  {
    Intent intent = new Intent(adapter.context, ArticlePage.class);
    intent.putExtra("post_id", adapter.items.get(position).id);
    // On API 21 and above the launch includes a scene-transition bundle, so the adapter's context
    // must be an Activity.
    if (Build.VERSION.SDK_INT >= 21)
    {
      Context context = adapter.context;
      context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity)context).toBundle());
      return;
    }
    adapter.context.startActivity(intent);
  }
}
