/*
 * Robolectric tests of SearchPage. search starts a fresh page, types the query, presses Enter and
 * waits for the shimmer to go. Against the NewsApiServer, the results section shows a titled list
 * holding only posts with the whole phrase, and a query with no match shows the empty view. A
 * "false" status shows the other-error text, and going offline shows the no-internet message.
 */
package com.zenmero.boldnews.SearchPage;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.R;
import com.zenmero.boldnews.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    static SearchPage search(String query) throws InterruptedException {
        SearchPage page = Robolectric.setupActivity(SearchPage.class);
        page.searchInput.setText(query);
        // Only the key-down event is sent, so the page must react to Enter on key down.
        page.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.idleUntil(() -> page.shimmerLayout.getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void enterShowsJustThePostsHoldingTheWholeQuery() throws Exception {
        TestSupport.useNewsApi();
        // The two-word query matches one post, the one whose title holds the full phrase.
        SearchPage page = search("su baskını");
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());
        View section = page.resultContainer.getChildAt(0);
        assertEquals("Arama sonuçları : su baskını", ((TextView) section.findViewById(R.id.searchText)).getText().toString());
        RecyclerView list = section.findViewById(R.id.post_search_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list binds no rows until it is measured and laid out, so without this, getChildAt(0)
        // would be null.
        TestSupport.layout(list, 480, 800);
        assertEquals("İstanbul'da su baskını", ((TextView) list.getChildAt(0).findViewById(R.id.listTitle)).getText().toString());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndOfflineTheError() throws Exception {
        TestSupport.useNewsApi();
        SearchPage page = search("zzzz");
        assertEquals(View.VISIBLE, page.emptyLayout.getVisibility());
        assertEquals(View.GONE, page.scrollView.getVisibility());

        TestSupport.serve(200, "{\"status\":\"false\"}");
        // Each search builds a new activity, so nothing from the previous page carries over.
        page = search("metro");
        // Only the text is checked here, not which layout is visible.
        assertEquals(page.getString(R.string.dashboard_other_error_text), page.errorText.getText().toString());

        TestSupport.goOffline();
        page = search("metro");
        assertEquals(View.VISIBLE, page.errorLayout.getVisibility());
        assertEquals(page.getString(R.string.post_no_internet_text), page.errorText.getText().toString());
    }
}
