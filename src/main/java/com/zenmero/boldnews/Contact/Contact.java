/*
 * Shows a fixed web page full screen inside a WebView, with JavaScript, automatic window opening,
 * file access, DOM storage and plugins turned on before the page loads.
 */
package com.zenmero.boldnews.Contact;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenmero.boldnews.R;

import androidx.appcompat.app.AppCompatActivity;

public class Contact extends AppCompatActivity {
    public WebView webView;

    /**
     * Called from a layout onClick attribute; it closes this screen.
     */
    public void finishView(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        // Overview mode zooms the page out so its width fits the view when it first opens.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Every setting above is applied before this call, so the first page load already uses
        // them.
        webView.loadUrl("https://media.example/genel-bilgiler/");
    }
}
