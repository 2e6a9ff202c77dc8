/*
 * Opens ArticlePage for a PostCardAdapter card, placing the id of the post at the captured
 * position in "post_id". On API level 21 and later, it adds a scene-transition bundle made by
 * casting the adapter's context to Activity. Earlier levels use the plain intent.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class PostCardClickListener implements View.OnClickListener {
    public final PostCardAdapter adapter;
    public final int position;

    public PostCardClickListener(PostCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticlePage.class);
        // The id is taken from the adapter's list as it stands at click time.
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
