/*
 * Opens ArticlePage for a ListCardAdapter row, sending the id of the post at the captured position
 * as "post_id". On API level 21 and up, it passes a scene-transition bundle, which casts the
 * adapter's context to Activity. Older levels start the activity with the intent alone.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class ListCardClickListener implements View.OnClickListener {
    public final ListCardAdapter adapter;
    public final int position;

    public ListCardClickListener(ListCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticlePage.class);
        // The post is fetched from the adapter's list at tap time.
        intent.putExtra("post_id", adapter.posts.get(position).id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 21) {
            adapter.context.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation((Activity) adapter.context).toBundle());
        } else {
            adapter.context.startActivity(intent);
        }
    }
}
