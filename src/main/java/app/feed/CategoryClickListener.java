/*
 * Opens PostPage for the category at the captured position of a CategoryAdapter, passing its id as
 * "category_id" and its name as "category_name". On API level 21 and higher, it adds a
 * scene-transition bundle, which casts the adapter's context to Activity. Otherwise it starts the
 * activity with the intent alone.
 */
package app.feed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenmero.boldnews.PostPage.PostPage;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PostPage.class);
        // Both extras are read from the adapter's list at tap time.
        intent.putExtra("category_id", adapter.categories.get(position).id);
        intent.putExtra("category_name", adapter.categories.get(position).name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 21) {
            adapter.context.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation((Activity) adapter.context).toBundle());
        } else {
            adapter.context.startActivity(intent);
        }
    }
}
