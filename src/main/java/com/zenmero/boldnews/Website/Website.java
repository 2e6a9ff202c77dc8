/*
 * Full-screen activity that shows one fixed web page in a WebView, with JavaScript, script-opened
 * windows, file access and DOM storage switched on; finishView closes it.
 */
package com.zenmero.boldnews.Website;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenmero.boldnews.R;

import androidx.appcompat.app.AppCompatActivity;

public class Website extends AppCompatActivity {

    public WebView webView;
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_website);
            // Hides the status bar for this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            webView = (WebView) findViewById(R.id.webView);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            webView.getSettings().setAllowFileAccess(true);

            webView.getSettings().setLoadWithOverviewMode(true);

            // Scrollbars
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            // Lets the page use localStorage and sessionStorage, which a WebView keeps off by
            // default.
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);

            webView.loadUrl("https://newsportal.example/");
    }
    /**
     * Takes a View to match the signature of an android:onClick handler.
     */
    public void finishView(View v) {
        finish();
    }
}
