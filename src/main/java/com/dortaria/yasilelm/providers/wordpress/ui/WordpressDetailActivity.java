/*
 * Reads the page address from the "postitem" extra; WebviewActivity does the rest.
 */
package com.dortaria.yasilelm.providers.wordpress.ui;

import com.dortaria.yasilelm.providers.web.WebviewActivity;

/**
 * Shows the address given under "postitem" in a WebView.
 */
public class WordpressDetailActivity extends WebviewActivity {

	@Override
	protected String getExtraKey() {
		return "postitem";
	}
}
