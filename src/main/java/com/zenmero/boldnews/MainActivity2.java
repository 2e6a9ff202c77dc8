/*
 * Hosts a navigation graph with a bottom navigation bar and an action bar. Both are driven by one
 * NavController, and three destinations are treated as top level.
 */
package com.zenmero.boldnews;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.util.HashSet;
import java.util.Set;

public class MainActivity2 extends AppCompatActivity {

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
        // The set marks the home, dashboard and notifications destinations as top level, so the
        // action bar shows no Up button on any of them.
        Set<Integer> topLevelDestinations = new HashSet<>();
        for (int id : topLevelDestIds) {
            topLevelDestinations.add(id);
        }
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Bottom bar selections navigate through the controller, which expects the menu item ids
        // to match destination ids in the graph.
        NavigationUI.setupWithNavController(navView, navController);
    }

}
