/*
 * Robolectric tests of the dashboard's drawer, headline slider and search button. Each drawer item
 * goes through select, which opens the drawer without animation, fires the item, steps the drawer
 * shut by hand and returns the intent the activity started, so every item is checked for its
 * target screen and for closing the drawer. The slider test calls addHeadlineSlider directly with
 * three articles, then checks the page count, the dot colours as the page changes, and the click
 * into ArticlePage.
 */
package com.zenmero.boldnews.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.config.ApiConfig;

import com.google.android.material.navigation.NavigationView;
import com.zenmero.boldnews.ArticlePage.ArticlePage;
import com.zenmero.boldnews.Categories.Categories;
import com.zenmero.boldnews.Contact.Contact;
import com.zenmero.boldnews.PostPage.PostPage;
import com.zenmero.boldnews.R;
import com.zenmero.boldnews.SearchPage.SearchPage;
import com.zenmero.boldnews.TestSupport;
import com.zenmero.boldnews.Website.Website;

import java.time.Duration;
import java.util.Arrays;

import model.Article;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardNavigationTest {
    /**
     * Replaced before every test by openDashboard, so no state carries over between tests.
     */
    Dashboard dashboard;

    @Before
    public void openDashboard() {
        // No server listens there: the dashboard's own load fails and leaves the screen alone.
        ApiConfig.baseUrl = "http://127.0.0.1:9";
        // setupActivity runs the activity through create, start and resume, so its views exist
        // before any test looks them up.
        dashboard = Robolectric.setupActivity(Dashboard.class);
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        // Each row holds the menu item id, the category_id extra and the category_name extra that
        // PostPage must receive.
        Object[][] categories = {{R.id.nav_gundem, 4, "Gündem"}, {R.id.nav_ekonomi, 2, "Ekonomi"},
                {R.id.nav_dunya, 172, "Dünya"}, {R.id.nav_bold_ozel, 1093, "Sample Özel"}, {R.id.nav_medya, 3, "Medya"},
                {R.id.nav_politika, 5, "Politika"}, {R.id.nav_spor, 6, "Spor"}, {R.id.nav_analiz, 32715, "Analiz"},
                {R.id.nav_kultur, 233, "Kültür"}, {R.id.nav_video, 339, "Video Haber"}};
        for (Object[] item : categories) {
            // Going through select also asserts that the drawer closed, so an item that opens its
            // page but leaves the drawer open fails here.
            Intent started = select((int) item[0]);
            assertEquals(PostPage.class.getName(), started.getComponent().getClassName());
            // assertEquals(Object, Object) compares the boxed Integer in the row with the boxed
            // int extra, so equal values pass. A missing extra reads as the default 0, which no
            // row expects.
            assertEquals(item[1], started.getIntExtra("category_id", 0));
            assertEquals(item[2], started.getStringExtra("category_name"));
        }
        // These three items start their screens, and only the target class is checked, not any
        // extras.
        assertEquals(Categories.class.getName(), select(R.id.nav_category).getComponent().getClassName());
        assertEquals(Contact.class.getName(), select(R.id.nav_kunye).getComponent().getClassName());
        assertEquals(Website.class.getName(), select(R.id.nav_website).getComponent().getClassName());
        // Social items start ACTION_VIEW intents with the link as data rather than an app screen,
        // so only the action and the data string are compared.
        Object[][] social = {{R.id.nav_bold_instagram, "https://www.instagram.com/samplenews/"},
                {R.id.nav_bold_twitter, "https://twitter.com/samplenews"}, {R.id.nav_bold_facebook, "https://www.facebook.com/samplenews"},
                {R.id.nav_bold, "https://www.youtube.com/channel/UCsamplenews"}, {R.id.nav_bold_plus, "https://www.youtube.com/user/sampledaily"},
                {R.id.nav_bold_telegram, "https://t.me/samplenews"}, {R.id.nav_bold_tiktok, "https://www.tiktok.com/@samplenews"}};
        for (Object[] item : social) {
            Intent started = select((int) item[0]);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(item[1], started.getDataString());
        }
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call returns what
     * this selection started. It returns null if the item started nothing, and the caller's
     * getComponent then throws.
     */
    Intent select(int itemId) {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // With animation off, the drawer is open at once, so any closing that follows comes from
        // the item's handler.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = dashboard.findViewById(R.id.nav_view);
        // performIdentifierAction is true only when the menu found the item and something handled
        // it, so an unknown or unhandled id fails here.
        assertTrue(navigation.getMenu().performIdentifierAction(itemId, 0));
        // Robolectric draws nothing, so the closing slide is stepped here as drawing would.
        for (int frame = 0; frame < 40 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            drawer.computeScroll();
            shadowOf(dashboard.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The drawer fails here if 40 steps were not enough for it to close.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void headlineSliderShowsPagesAndDots() {
        // The image URIs point at the closed port, so no image loads and only the adapter and the
        // dots matter.
        dashboard.addHeadlineSlider(Arrays.asList(new Article(11, Uri.parse("http://127.0.0.1:9/a.png")),
                new Article(12, Uri.parse("http://127.0.0.1:9/b.png")), new Article(13, Uri.parse("http://127.0.0.1:9/c.png"))));
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        LinearLayout dots = dashboard.findViewById(R.id.layoutDots);
        assertEquals(3, pager.getAdapter().getCount());
        // The dot count comes from ApiConfig.sliderDotCount, not from the number of articles, so
        // three pages and the dot count are checked separately.
        assertEquals(ApiConfig.sliderDotCount, dots.getChildCount());
        // The first entry of array_dot_active is the colour of the dot for the current page.
        int active = dashboard.getResources().getIntArray(R.array.array_dot_active)[0];
        assertEquals(active, ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        // With smoothScroll off, the page change and the dot recolouring happen before the next
        // line runs.
        pager.setCurrentItem(2, false);
        assertEquals(active, ((TextView) dots.getChildAt(2)).getCurrentTextColor());
        assertFalse(active == ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        // The pager adds no page views until it is measured and laid out, so it is given a 480 by
        // 300 size here.
        TestSupport.layout(pager, 480, 300);
        // Child 0 is the first page view the pager added, which need not be the current item, so
        // the check below accepts any of the three ids.
        View page = pager.getChildAt(0);
        page.performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ArticlePage.class.getName(), started.getComponent().getClassName());
        assertTrue(Arrays.asList(11, 12, 13).contains(started.getIntExtra("post_id", 0)));
    }

    @Test
    public void searchButtonOpensSearch() {
        dashboard.findViewById(R.id.search).performClick();
        // getNextStartedActivity takes the intent that the click started.
        assertEquals(SearchPage.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
