/*
 * Starts ArticlePage for a LatestPostAdapter card, putting the id of the post at the captured
 * position into "post_id". From API level 21, it adds a scene-transition bundle built by casting
 * the adapter's context to Activity. Below that, it uses the plain intent.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class LatestPostClickListener implements View.OnClickListener {
    public final LatestPostAdapter adapter;
    public final int position;

    public LatestPostClickListener(LatestPostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticlePage.class);
        // The id comes from the posts list as it is at click time.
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
