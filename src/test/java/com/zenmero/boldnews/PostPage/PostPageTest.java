/*
 * Robolectric tests of PostPage, a category's paged list of posts. open starts it with category_id
 * and category_name and waits for the shimmer to go, and posts fetches the same page the app
 * requests from the NewsApiServer. The first post fills the featured card and the rest fill
 * postAdapter. "More news" moves pageOffset by 10 and appends the next page, and a pull to refresh
 * returns to offset 0 and replaces the list.
 */
package com.zenmero.boldnews.PostPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.config.ApiConfig;

import com.zenmero.boldnews.ArticlePage.ArticlePage;
import com.zenmero.boldnews.R;
import com.zenmero.boldnews.TestSupport;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostPageTest {

    static PostPage open(int categoryId) throws InterruptedException {
        Intent intent = new Intent().putExtra("category_id", categoryId).putExtra("category_name", "Gündem");
        PostPage page = Robolectric.buildActivity(PostPage.class, intent).setup().get();
        TestSupport.idleUntil(() -> page.shimmerLayout.getVisibility() == View.GONE);
        return page;
    }

    static JSONArray posts(int categoryId, int offset) throws Exception {
        // The page path is postsPath, the category and the offset, for example postsPath + "/4-10"
        // for category 4 at offset 10.
        return TestSupport.newsApi(ApiConfig.postsPath + "/" + categoryId + "-" + offset)
                .getJSONArray("components").getJSONObject(0).getJSONArray("data");
    }

    @Test
    public void showsTheFeaturedPostAndGridThenMoreNewsAppendsTheNextPage() throws Exception {
        TestSupport.useNewsApi();
        PostPage page = open(4);
        JSONArray first = posts(4, 0);
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());
        assertEquals("Gündem", page.toolbarTitle.getText().toString());
        assertEquals(first.getJSONObject(0).getString("title"), page.titleText.getText().toString());
        // The first post goes to the featured card, so the adapter holds one fewer than the page.
        assertEquals(first.length() - 1, page.postAdapter.getItemCount());
        page.featuredCard.performClick();
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticlePage.class.getName(), article.getComponent().getClassName());
        assertEquals(first.getJSONObject(0).getInt("id"), article.getIntExtra("post_id", 0));

        page.findViewById(R.id.moreNews).performClick();
        TestSupport.idleUntil(() -> page.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(10, page.pageOffset);
        // The next page is appended. For example, a first page of 10 and a second page of 7 give 9
        // + 7 = 16 rows.
        assertEquals(first.length() - 1 + posts(4, 10).length(), page.postAdapter.getItemCount());

        // Pulling to refresh starts again from the first page.
        TestSupport.refresh(page.swipeRefresh);
        TestSupport.idleUntil(() -> page.scrollView.getVisibility() == View.VISIBLE);
        // After the refresh, the offset and row count are back to the first page's values, so the
        // pages are not doubled.
        assertEquals(0, page.pageOffset);
        assertEquals(first.getJSONObject(0).getString("title"), page.titleText.getText().toString());
        assertEquals(first.length() - 1, page.postAdapter.getItemCount());
    }

    @Test
    public void emptyErrorAndOfflineStates() throws Exception {
        TestSupport.useNewsApi();
        // The server has no posts for category 999, so the empty view shows.
        PostPage page = open(999);
        TestSupport.assertShown(page.emptyLayout, page.emptyText, page.getString(R.string.dashboard_nothing_found_text));
        assertEquals(View.GONE, page.scrollView.getVisibility());

        // A category with one page: "more news" gets "empty" back.
        PostPage small = open(2);
        small.findViewById(R.id.moreNews).performClick();
        TestSupport.idleUntil(() -> small.emptyLayout.getVisibility() == View.VISIBLE);
        // An empty answer to "more news" shows no_result rather than the nothing-found text, and
        // it hides the list.
        TestSupport.assertShown(small.emptyLayout, small.emptyText, small.getString(R.string.no_result));
        assertEquals(View.GONE, small.scrollView.getVisibility());

        TestSupport.serve(401, "");
        page = open(4);
        TestSupport.assertShown(page.errorLayout, page.errorText, TestSupport.FAILED);

        TestSupport.goOffline();
        // No extras are given and no wait is made: the offline message is checked right after
        // setup.
        page = Robolectric.buildActivity(PostPage.class).setup().get();
        TestSupport.assertShown(page.errorLayout, page.errorText, page.getString(R.string.post_no_internet_text));
    }
}
