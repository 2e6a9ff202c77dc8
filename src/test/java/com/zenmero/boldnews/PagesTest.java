/*
 * Robolectric checks of the simpler screens. NotificationActivity copies its title and body extras
 * into its text views, and Contact and Website each load a fixed page into their WebView.
 * MainActivity2's bottom navigation moves the NavController to each destination picked, and the
 * action bar ends with the home title.
 */
package com.zenmero.boldnews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmero.boldnews.Contact.Contact;
import com.zenmero.boldnews.Notification.NotificationActivity;
import com.zenmero.boldnews.Website.Website;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void notificationShowsItsTitleAndBody() {
        // Both extras are given, so behaviour when either is missing is not exercised.
        Intent intent = new Intent().putExtra("title", "Son dakika").putExtra("body", "Ayrıntılar");
        NotificationActivity page = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        assertEquals("Son dakika", ((TextView) page.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Ayrıntılar", ((TextView) page.findViewById(R.id.notification_body)).getText().toString());
    }

    @Test
    public void contactAndWebsiteLoadTheirPages() {
        WebView contact = Robolectric.setupActivity(Contact.class).findViewById(R.id.webView);
        // getLastLoadedUrl reports only the latest load, so the check is on the last URL the
        // screen asked for.
        assertEquals("https://media.example/genel-bilgiler/", shadowOf(contact).getLastLoadedUrl());
        WebView website = Robolectric.setupActivity(Website.class).findViewById(R.id.webView);
        assertEquals("https://newsportal.example/", shadowOf(website).getLastLoadedUrl());
    }

    @Test
    public void bottomNavigationSwitchesDestinations() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        // Home is picked last, so the title check below sees the home destination.
        for (int id : new int[]{R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_home}) {
            navView.setSelectedItemId(id);
            // The destination change is posted, and idle runs it before the current destination is
            // read.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(id, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        }
        assertEquals(activity.getString(R.string.title_home), activity.getSupportActionBar().getTitle().toString());
    }
}
