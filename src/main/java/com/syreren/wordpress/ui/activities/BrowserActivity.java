package com.syreren.wordpress.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syreren.wordpress.R;
import com.syreren.wordpress.ui.BaseActivity;

/**
 * Shows the "title" extra in the toolbar and loads the "url" extra.
 */
public class BrowserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's toolbar becomes the action bar before its title and Up arrow are set.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            // A missing "title" extra leaves the title null.
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        WebView webView = (WebView) findViewById(R.id.webView);
        // Links open in this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        // The page comes only from the "url" extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_browser;
    }
}
