/*
 * Reads the page address from the "videoitem" extra; WebviewActivity loads and shows it.
 */
package com.dortaria.yasilelm.providers.yt.ui;

import com.dortaria.yasilelm.providers.web.WebviewActivity;

/**
 * Shows the address given under "videoitem" in a WebView.
 */
public class VideoDetailActivity extends WebviewActivity {

	@Override
	protected String getExtraKey() {
		return "videoitem";
	}
}
