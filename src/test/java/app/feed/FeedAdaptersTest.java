/*
 * Binds each feed adapter into a real RecyclerView hosted by an About activity, then checks the
 * first row. It checks the row's texts, that its picture falls back to the no_image drawable, and
 * which Activity a click starts, with which extras. bindFirstRow lays the list out so the row
 * exists. texts and image walk the view tree depth first. assertNoImageShown gives
 * TestSupport.idleUntil the condition that a drawable is set before it compares that drawable's
 * resource. Started intents queue on the one shared activity, so each click is followed by exactly
 * one getNextStartedActivity.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.About.About;
import com.zenmero.boldnews.ArticlePage.ArticlePage;
import com.zenmero.boldnews.PostPage.PostPage;
import com.zenmero.boldnews.R;
import com.zenmero.boldnews.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.Ad;
import model.Category;
import model.PreviewItem;
import model.SearchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedAdaptersTest {
    /** Nothing listens there, so every picture fails to load. */
    static final Uri BROKEN = Uri.parse("http://127.0.0.1:9/none.png");

    /**
     * Every adapter and every click uses this one activity, so an intent left unread would be
     * returned to the next test's read instead of that test's own.
     */
    final Activity activity = Robolectric.setupActivity(About.class);

    @Test
    public void postAdaptersBindTheirItemAndOpenTheArticle() throws Exception {
        List<SearchResult> posts = Collections.singletonList(new SearchResult(7, "Başlık", BROKEN, "Gündem"));
        // All ten adapters share one contract: the row shows the title and the category, and a
        // click opens ArticlePage with post_id 7. The class name is passed as the assertion
        // message, so a failure names the adapter that broke.
        for (RecyclerView.Adapter<?> adapter : Arrays.<RecyclerView.Adapter<?>>asList(
                new PostTwoAdapter(activity, posts), new PostThreeAdapter(activity, posts),
                new PostFourAdapter(activity, posts), new PostCardAdapter(activity, posts),
                new AnimatedPostAdapter(activity, posts), new LatestPostAdapter(activity, posts),
                new BlackListAdapter(activity, posts), new ListAdapter(activity, posts),
                new ListCardAdapter(activity, posts), new AnimatedListAdapter(activity, posts))) {
            View row = bindFirstRow(adapter);
            String name = adapter.getClass().getSimpleName();
            assertTrue(name, texts(row).containsAll(Arrays.asList("Başlık", "Gündem")));
            assertNoImageShown(row);
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, ArticlePage.class.getName(), started.getComponent().getClassName());
            assertEquals(name, 7, started.getIntExtra("post_id", 0));
        }
    }

    @Test
    public void previewAdapterBindsItsPostAndBothTapsOpenTheArticle() throws Exception {
        View row = bindFirstRow(new PreviewAdapter(activity, Collections.singletonList(
                new PreviewItem(9, "Spor", "Maç sonu", "16.12.2026", BROKEN, "<p>Özet</p>"))));
        assertTrue(texts(row).containsAll(Arrays.asList("Spor", "Maç sonu", "16.12.2026")));
        assertNoImageShown(row);
        row.performClick();
        assertEquals(9, shadowOf(activity).getNextStartedActivity().getIntExtra("post_id", 0));
        // readMore is a second tap target inside the row. Each tap queues its own intent, and the
        // intents are read in the order of the taps.
        row.findViewById(R.id.readMore).performClick();
        assertEquals(9, shadowOf(activity).getNextStartedActivity().getIntExtra("post_id", 0));
    }

    @Test
    public void categoryTilesOpenTheirPostPage() throws Exception {
        List<Category> categories = Collections.singletonList(new Category(172, "Dünya", BROKEN));
        View tile = bindFirstRow(new CategoryAdapter(activity, categories));
        assertNoImageShown(tile);
        // Both category adapters must open PostPage carrying the category id and name; the tile is
        // checked for its image only once, before the loop.
        for (View row : Arrays.asList(tile, bindFirstRow(new CategoryListAdapter(activity, new ArrayList<>(categories))))) {
            assertTrue(texts(row).contains("Dünya"));
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PostPage.class.getName(), started.getComponent().getClassName());
            assertEquals(172, started.getIntExtra("category_id", 0));
            assertEquals("Dünya", started.getStringExtra("category_name"));
        }
    }

    @Test
    public void bannerOpensItsAddress() throws Exception {
        // The banner opens an ACTION_VIEW intent with the ad's target address as its data, not an
        // activity inside the app.
        View row = bindFirstRow(new AdBannerAdapter(activity, Collections.singletonList(new Ad(BROKEN, "https://shop.example/kampanya"))));
        assertNoImageShown(row);
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://shop.example/kampanya", started.getDataString());
    }

    /**
     * Without a layout manager and a layout pass, RecyclerView creates no child views, and
     * getChildAt(0) would return null; 480 by 1600 gives the list room to create its first row.
     */
    View bindFirstRow(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        TestSupport.layout(list, 480, 1600);
        return list.getChildAt(0);
    }

    /**
     * Gathers the text of every TextView under view, depth first and in child order; a view that
     * is neither a TextView nor a ViewGroup adds nothing.
     */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the first ImageView found depth first, or null if there is none; the loop tests for
     * ViewGroup first, so a leaf view ends the search without a failed cast.
     */
    static ImageView image(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = image(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The ImageView is looked up before the wait, so a row with no ImageView fails inside the
     * condition with a NullPointerException. BROKEN cannot load, so the drawable that finally
     * appears must come from no_image.
     */
    static void assertNoImageShown(View row) throws InterruptedException {
        ImageView picture = image(row);
        TestSupport.idleUntil(() -> picture.getDrawable() != null);
        assertEquals(R.drawable.no_image, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
