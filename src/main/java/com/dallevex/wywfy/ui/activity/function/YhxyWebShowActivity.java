/*
 * Shows a titled web page in a screen of its own. start puts a title and an address into the
 * launching intent under the keys "title" and "url", and onCreate reads both back: the title goes
 * into the header and the address is loaded into the WebView.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevex.wywfy.R;

/**
 * Shows the user agreement or privacy policy page in a WebView.
 */
public class YhxyWebShowActivity extends AppCompatActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhxy_web_show);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links that are tapped on the page loading inside this
        // WebView instead of handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
