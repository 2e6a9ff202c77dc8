/*
 * Shows a fixed screen by inflating the about layout when the activity is created, with no other
 * behaviour.
 */
package com.zenmero.boldnews.About;

import android.os.Bundle;

import com.zenmero.boldnews.R;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
