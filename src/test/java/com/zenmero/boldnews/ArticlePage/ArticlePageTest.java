/*
 * Opens ArticlePage against the test news API and checks what it shows for a known post, for a
 * post whose picture fails, and for an unknown post. open starts the activity with a post_id extra
 * and then idles until the shimmer placeholder is gone, which these tests take as the end of
 * loading. Each test compares the screen with the same JSON the server returns, fetched through
 * TestSupport.newsApi.
 */
package com.zenmero.boldnews.ArticlePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiConfig;

import com.zenmero.boldnews.R;
import com.zenmero.boldnews.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest {

    static ArticlePage open(int postId) throws InterruptedException {
        ArticlePage page = Robolectric.buildActivity(ArticlePage.class, new Intent().putExtra("post_id", postId)).setup().get();
        TestSupport.idleUntil(() -> page.shimmerLayout.getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void showsTheArticleItsRelatedListAndPreviewsAndSharesItsLink() throws Exception {
        TestSupport.useNewsApi();
        // Component 0 is the article, component 1 a titled related list, and component 2 the
        // previews. The asserts below rely on the page adding its containers in this same order.
        JSONArray components = TestSupport.newsApi(ApiConfig.postPath + "/1003").getJSONArray("components");
        JSONObject post = components.getJSONObject(0).getJSONObject("data");
        ArticlePage page = open(1003);
        assertEquals(post.getString("title"), page.titleText.getText().toString());
        assertEquals(post.getString("category"), page.categoryText.getText().toString());
        assertEquals(post.getString("date"), page.dateText.getText().toString());
        // The body is loaded through loadDataWithBaseURL inside wrapping HTML, so the check is
        // that the loaded data contains the post content, not that it equals it.
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains(post.getString("content")));

        View related = page.componentContainer.getChildAt(0);
        assertEquals(components.getJSONObject(1).getString("data_title"),
                ((TextView) related.findViewById(R.id.dividerText)).getText().toString());
        assertEquals(components.getJSONObject(1).getJSONArray("data").length(),
                ((RecyclerView) related.findViewById(R.id.post_list)).getAdapter().getItemCount());
        RecyclerView previews = page.componentContainer.getChildAt(1).findViewById(R.id.post_preview);
        assertEquals(components.getJSONObject(2).getJSONArray("data").length(), previews.getAdapter().getItemCount());

        // shareArticle accepts a null View. It starts a chooser whose EXTRA_INTENT holds the share
        // intent, and the intent's text is the post address built from id 1003.
        page.shareArticle(null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://news.example/?p=1003", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPictureTheServerCannotGiveShowsNoImage() throws Exception {
        TestSupport.useNewsApi();
        ArticlePage page = open(1012);
        // The image loader sets a drawable only once it has finished, so the test waits for one
        // and then expects the no_image fallback.
        TestSupport.idleUntil(() -> page.pictureView.getDrawable() != null);
        assertEquals(R.drawable.no_image, shadowOf(page.pictureView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownPostShowsTheError() throws Exception {
        TestSupport.useNewsApi();
        // Post 1 is not known to the test server, so the page shows the general error text in its
        // error layout.
        ArticlePage page = open(1);
        TestSupport.assertShown(page.errorLayout, page.errorText, page.getString(R.string.dashboard_other_error_text));
    }
}
