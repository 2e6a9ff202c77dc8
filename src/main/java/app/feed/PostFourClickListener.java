/*
 * Opens ArticlePage for a PostFourAdapter card and passes the item's id as "post_id". The position
 * was fixed at bind time and is read from adapter.items on click.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class PostFourClickListener
  implements View.OnClickListener
{
  public final PostFourAdapter adapter;
  public final int position;

  public PostFourClickListener(PostFourAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public final void onClick(View view)
  {
    Intent intent = new Intent(adapter.context, ArticlePage.class);
    intent.putExtra("post_id", adapter.items.get(position).id);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // API 21 and above adds a scene-transition bundle, which needs the adapter's context to be an
    // Activity. FLAG_ACTIVITY_NEW_TASK applies on both paths.
    if (Build.VERSION.SDK_INT >= 21)
    {
      Context context = adapter.context;
      context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity)context).toBundle());
      return;
    }
    adapter.context.startActivity(intent);
  }
}
