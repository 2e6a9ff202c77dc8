/*
 * Opens PostPage and ArticlePage with no extras and checks that each shows its banner wrapper and
 * shows its full page ad. The main looper is idled first, so anything posted during setup runs
 * before the checks.
 */
package com.zenmero.boldnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;
import com.zenmero.boldnews.PostPage.PostPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void postPageShowsItsBannerAndFullPageAd() {
        PostPage page = Robolectric.buildActivity(PostPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.adWrapper.getVisibility());
        assertTrue(page.fullPageAd.shown);
    }

    @Test
    public void articlePageShowsItsBannerAndFullPageAd() {
        ArticlePage page = Robolectric.buildActivity(ArticlePage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.adWrapper.getVisibility());
        assertTrue(page.fullPageAd.shown);
    }
}
