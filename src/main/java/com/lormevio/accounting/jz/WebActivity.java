package com.lormevio.accounting.jz;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the web page named by the WEBPAGE_URL and WEBPAGE_TITLE parameters of its jz:// uri.
 */
public class WebActivity extends Activity {

    public static final String WEBPAGE_URL = "WEBPAGE_URL";

    public static final String WEBPAGE_TITLE = "WEBPAGE_TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        setTitle(uri.getQueryParameter(WEBPAGE_TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(uri.getQueryParameter(WEBPAGE_URL));
    }
}
