package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

/**
 * Opens ArticlePage when a preview card is tapped and passes the item's id as "post_id" from the
 * position captured at bind time. No FLAG_ACTIVITY_NEW_TASK is set, so the adapter's context
 * starts the activity directly.
 */
public final class PreviewCardClickListener
  implements View.OnClickListener
{
  public final PreviewAdapter adapter;
  public final int position;

  public PreviewCardClickListener(PreviewAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public final void onClick(View view)
  {
    Intent intent = new Intent(adapter.context, ArticlePage.class);
    intent.putExtra("post_id", adapter.items.get(position).id);
    // API 21 and above adds a scene-transition bundle, which requires the adapter's context to be
    // an Activity.
    if (Build.VERSION.SDK_INT >= 21)
    {
      Context context = adapter.context;
      context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity)context).toBundle());
      return;
    }
    adapter.context.startActivity(intent);
  }
}
