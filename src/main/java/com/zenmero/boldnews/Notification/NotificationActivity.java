/*
 * Shows the title and body of a notification, taken from the intent extras "title" and "body",
 * under a toolbar with a navigation drawer. onCreate wires the drawer toggle to the toolbar and
 * registers this activity as the drawer's item listener. Selecting any item only closes the
 * drawer, and back closes an open drawer before leaving the screen.
 */
package com.zenmero.boldnews.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenmero.boldnews.R;
import com.google.android.material.navigation.NavigationView;


public class NotificationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TextView titleText, bodyText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_notification);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        titleText = findViewById(R.id.notification_title);
        bodyText = findViewById(R.id.notification_body);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Intent inIntent = getIntent();
        // Without extras, both text views keep their layout text; with extras but a missing key,
        // getString yields null and setText(null) shows empty text.
        if (inIntent.getExtras() != null) {
            String title = inIntent.getExtras().getString("title");
            titleText.setText(title);
            String body = inIntent.getExtras().getString("body");
            bodyText.setText(body);
        }
    }
    /**
     * While the drawer is open, back closes it and stays on the screen; otherwise it leaves
     * as usual.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Every item, whatever its id, only closes the drawer; returning true marks the item as
        // selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The drawer's menu resource is reused for the options menu, and returning true lets it be
        // shown.
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // No item is handled here; all of them go to the base class.
        return super.onOptionsItemSelected(item);
    }
}
