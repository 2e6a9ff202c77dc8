/*
 * Opens ArticlePage for the carousel page at the captured position, passing that Article's id as
 * "post_id". On API level 21 or later, it supplies a scene-transition bundle made from the pager's
 * context, which is cast to Activity. Older levels start the activity plainly.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class CarouselClickListener implements View.OnClickListener {
    public final CarouselPagerAdapter pager;
    public final int position;

    public CarouselClickListener(CarouselPagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(pager.context, ArticlePage.class);
        // The article is read from the pager's list when the page is tapped.
        intent.putExtra("post_id", pager.articles.get(position).id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 21) {
            pager.context.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation((Activity) pager.context).toBundle());
        } else {
            pager.context.startActivity(intent);
        }
    }
}
