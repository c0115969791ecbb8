/*
 * Takes its address from the "postitem" extra; WebviewActivity does the loading and display.
 */
package com.dortaria.yasilelm.providers.rss.ui;

import com.dortaria.yasilelm.providers.web.WebviewActivity;

/**
 * Shows the address given under "postitem" in a WebView.
 */
public class RssDetailActivity extends WebviewActivity {

	@Override
	protected String getExtraKey() {
		return "postitem";
	}
}
