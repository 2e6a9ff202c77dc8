/*
 * Robolectric tests of LinkReceiver, which turns a VIEW link into the screen to open. open
 * launches it with the link, waits until the application's started-activity queue holds an intent,
 * and returns that intent. A link whose path ends in -1002 opens ArticlePage with post_id 1002,
 * while another link, or an intent with no link, opens Dashboard.
 */
package com.zenmero.boldnews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.zenmero.boldnews.ArticlePage.ArticlePage;
import com.zenmero.boldnews.Dashboard.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkReceiverTest {

    static Intent open(String link) throws InterruptedException {
        Robolectric.buildActivity(LinkReceiver.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued, so the get below still returns it and removes it.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPostsLinkOpensItsArticleAndAnyOtherLinkTheHomeScreen() throws Exception {
        // The news API is up, so any request the receiver makes for the link gets an answer.
        TestSupport.useNewsApi();
        Intent article = open("https://news.example/gundem-1002/");
        assertEquals(ArticlePage.class.getName(), article.getComponent().getClassName());
        assertEquals(1002, article.getIntExtra("post_id", 0));

        // A path with no trailing number falls back to the home screen.
        assertEquals(Dashboard.class.getName(), open("https://news.example/yok/").getComponent().getClassName());
    }

    @Test
    public void anIntentWithoutALinkOpensTheHomeScreen() {
        Robolectric.buildActivity(LinkReceiver.class, new Intent(Intent.ACTION_VIEW)).setup();
        // No wait is needed, because the home intent is already queued when setup returns.
        Intent home = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
    }
}
