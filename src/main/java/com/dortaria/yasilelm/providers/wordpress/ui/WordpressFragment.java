/*
 * Builds a WordPress address and saves favourites with provider code 1.
 */
package com.dortaria.yasilelm.providers.wordpress.ui;

import com.dortaria.yasilelm.providers.web.WebviewFragment;

/**
 * A WordPress category, from {site, category path}; an empty path shows the whole site.
 */
public class WordpressFragment extends WebviewFragment {

	@Override
	protected String buildUrl(String[] args) {
		return "https://" + args[0] + "/" + (args[1].isEmpty() ? "" : "category/" + args[1] + "/");
	}

	@Override
	protected int getProvider() {
		return 1;
	}
}
