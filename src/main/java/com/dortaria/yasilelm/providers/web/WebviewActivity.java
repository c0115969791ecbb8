/*
 * Builds a WebView as the whole content and loads the address from the intent extra named by
 * getExtraKey(), which subclasses override.
 */
package com.dortaria.yasilelm.providers.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the address given under URL in a WebView.
 */
public class WebviewActivity extends Activity {

	public static final String URL = "webviewurl";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		// A plain client keeps followed links inside this WebView.
		web.setWebViewClient(new WebViewClient());
		setContentView(web);
		// A missing extra becomes the text "null".
		web.loadUrl(String.valueOf(getIntent().getSerializableExtra(getExtraKey())));
	}

	/** The intent extra that holds the address. */
	protected String getExtraKey() {
		return URL;
	}
}
