/*
 * Builds the WebView in code rather than from a layout and makes it the whole screen. Both extras
 * must be in the starting intent before onCreate runs.
 */
package com.galririx.allspainnewspapers;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens one paper inside the app: the extra "name" from MainActivity.onClick is the title in the
 * action bar, and the extra "url" is loaded in a WebView. Its WebViewClient keeps the links and
 * redirects of the site in this WebView instead of handing them to a browser.
 */
public class WebViewActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		setTitle(getIntent().getStringExtra("name"));
		// The client is set before loadUrl, so the first load and its redirects already stay in
		// this view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
