package com.zenmero.boldnews;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import activity.BaseActivity;

import compat.ActivityViews;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import navigation.NavigationController;
import navigation.NavigationLookup;

import navui.ActionBarUpdater;
import navui.AppBarSettings;
import navui.BottomNavUpdater;
import navui.ItemSelectedHandler;

/**
 * Wires the bottom navigation view to the nav controller, in both directions.
 */
public class MainActivity2 extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        int[] topLevelDestIds = new int[]{
                R.id.navigation_home,
                R.id.navigation_dashboard,
                R.id.navigation_notifications};
        Set<Integer> topLevelDestinations = new HashSet<>();
        for (int id : topLevelDestIds) {
            topLevelDestinations.add(id);
        }
        AppBarSettings appBarConfiguration = new AppBarSettings(topLevelDestinations);
        NavigationController navController = NavigationLookup.findController(ActivityViews.requireNavHostView(this));
        // Fails immediately if the nav host view has no controller, because every listener below
        // depends on it.
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }
        navController.addDestinationListener(new ActionBarUpdater(this, appBarConfiguration));
        navView.setOnNavigationItemSelectedListener(new ItemSelectedHandler(navController));
        // The listener holds navView only weakly, so it does not keep the view reachable after the
        // activity is gone.
        WeakReference<BottomNavigationView> weakReference = new WeakReference<>(navView);
        navController.addDestinationListener(new BottomNavUpdater(weakReference, navController));
    }

}
