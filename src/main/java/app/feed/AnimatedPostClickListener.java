/*
 * Starts ArticlePage for the post at the captured position of an AnimatedPostAdapter, sending the
 * post's id as the "post_id" extra. On API level 21 and above, the start also carries a
 * scene-transition bundle built from the adapter's context, which must then be an Activity for the
 * cast to succeed.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class AnimatedPostClickListener implements View.OnClickListener {
    public final AnimatedPostAdapter adapter;
    public final int position;

    public AnimatedPostClickListener(AnimatedPostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticlePage.class);
        // The post is fetched at tap time, so the id is whatever sits at position in posts then.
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
