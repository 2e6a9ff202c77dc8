/*
 * Click handler made for each bound card. On a tap it reads the category at its stored position
 * from the adapter's list and starts PostPage with the category's id and name. Where the platform
 * supports it, PostPage opens with a scene transition.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.PostPage.PostPage;

/**
 * Opens PostPage for the category at the bound position, passing its id and name as extras.
 */
public final class CategoryListClickListener
  implements View.OnClickListener
{
  public final CategoryListAdapter adapter;
  public final int position;

  public CategoryListClickListener(CategoryListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public final void onClick(View view)
  {
    Intent intent = new Intent(adapter.context, PostPage.class);
    // The list is read at tap time, not at bind time, so the position must still be in range. If
    // the list has shrunk since the bind, get throws.
    intent.putExtra("category_id", adapter.items.get(position).id);
    intent.putExtra("category_name", adapter.items.get(position).name);
    // NEW_TASK lets a context that is not an Activity start PostPage on the path below API 21.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // On API 21+ the scene transition needs an Activity, so the adapter's context must be one or
    // this cast throws.
    if (Build.VERSION.SDK_INT >= 21)
    {
      Context context = adapter.context;
      context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity)context).toBundle());
      return;
    }
    adapter.context.startActivity(intent);
  }
}
