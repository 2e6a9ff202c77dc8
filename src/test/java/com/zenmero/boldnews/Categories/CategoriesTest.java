/*
 * Runs the Categories screen against the test server. A good response fills the grid, and tapping
 * a tile opens PostPage with that category's id and name. Each failing case is set up with
 * TestSupport.serve or goOffline before a fresh activity starts, and the test then idles until the
 * matching layout is visible. Each activity reads the response served when it starts, so serve
 * must always come before setupActivity.
 */
package com.zenmero.boldnews.Categories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.config.ApiConfig;

import com.zenmero.boldnews.PostPage.PostPage;
import com.zenmero.boldnews.R;
import com.zenmero.boldnews.TestSupport;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void showsTheCategoryGridAndATileOpensItsPage() throws Exception {
        TestSupport.useNewsApi();
        JSONArray categories = TestSupport.newsApi(ApiConfig.categoriesPath)
                .getJSONArray("components").getJSONObject(0).getJSONArray("data");
        Categories page = Robolectric.setupActivity(Categories.class);
        // The scroll view becomes visible only once data has been shown, and by then the shimmer
        // must be gone.
        TestSupport.idleUntil(() -> page.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.shimmerLayout.getVisibility());
        assertEquals(categories.length(), page.adapter.getItemCount());

        // Laying out the grid creates its children; child 1 is the second tile, so it is matched
        // against item 1 of the JSON array.
        TestSupport.layout(page.recyclerView, 480, 1600);
        page.recyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PostPage.class.getName(), started.getComponent().getClassName());
        assertEquals(categories.getJSONObject(1).getInt("category_id"), started.getIntExtra("category_id", 0));
        assertEquals(categories.getJSONObject(1).getString("category_name"), started.getStringExtra("category_name"));
    }

    @Test
    public void statusesABadItemFailureAndOfflineHideTheList() throws Exception {
        // Status "empty" shows the empty layout, and status "false" shows the error layout with
        // the general error text; in both cases the list stays hidden.
        TestSupport.serve(200, "{\"status\":\"empty\"}");
        Categories empty = Robolectric.setupActivity(Categories.class);
        TestSupport.idleUntil(() -> empty.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.scrollView.getVisibility());

        TestSupport.serve(200, "{\"status\":\"false\"}");
        Categories refused = Robolectric.setupActivity(Categories.class);
        TestSupport.idleUntil(() -> refused.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(refused.getString(R.string.dashboard_other_error_text), refused.errorText.getText().toString());
        assertEquals(View.GONE, refused.scrollView.getVisibility());

        // The second item has no category_name, and the whole page fails with TestSupport.FAILED
        // instead of skipping that one item.
        TestSupport.serve(200, "{\"status\":\"true\",\"components\":[{\"data_type\":\"categories\",\"data\":["
                + "{\"category_id\":4,\"category_name\":\"Gündem\",\"logo\":\"x\"},{\"category_id\":2,\"logo\":\"x\"}]}]}");
        Categories page = Robolectric.setupActivity(Categories.class);
        TestSupport.idleUntil(() -> page.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(TestSupport.FAILED, page.errorText.getText().toString());

        // An HTTP 500 with an empty body also shows the error layout and hides the list.
        TestSupport.serve(500, "");
        Categories failed = Robolectric.setupActivity(Categories.class);
        TestSupport.idleUntil(() -> failed.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.scrollView.getVisibility());

        TestSupport.goOffline();
        // No wait is needed offline, because the no-internet text is already set by the end of
        // setup.
        Categories offline = Robolectric.setupActivity(Categories.class);
        assertEquals(offline.getString(R.string.category_no_internet_text), offline.errorText.getText().toString());
    }
}
