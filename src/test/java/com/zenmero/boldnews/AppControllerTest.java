/*
 * Checks that the Robolectric application is an AppController that points its static instance and
 * appContext at itself and loads both typefaces. It also checks that the About screen shows a
 * layout whose first view holds the app title.
 */
package com.zenmero.boldnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmero.boldnews.About.About;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void applicationStartsWithItsInstanceContextAndTypefaces() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        assertSame(app, AppController.appContext);
        assertNotNull(app.oswaldTypeface);
        assertNotNull(app.robotoTypeface);
    }

    @Test
    public void aboutShowsItsLayout() {
        About about = Robolectric.setupActivity(About.class);
        ViewGroup content = about.findViewById(android.R.id.content);
        // The first child of content is the root of the inflated layout; its own first child must
        // be a TextView, or the cast fails.
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        assertEquals("BoldNews", ((TextView) page.getChildAt(0)).getText().toString());
    }
}
