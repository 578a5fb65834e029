package com.dalvatro.traffic.ride;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named by the "url" extra; "privateRule" true titles it as the privacy policy,
 * false as the user agreement.
 */
public class RuleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getBooleanExtra("privateRule", false) ? "隐私政策" : "用户协议");

        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
