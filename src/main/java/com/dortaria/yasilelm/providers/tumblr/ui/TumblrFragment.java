/*
 * Opens a Tumblr blog in the inherited web view.
 */
package com.dortaria.yasilelm.providers.tumblr.ui;

import com.dortaria.yasilelm.providers.web.WebviewFragment;

/**
 * A Tumblr blog, from {blog}.
 */
public class TumblrFragment extends WebviewFragment {

	@Override
	protected String buildUrl(String[] args) {
		return "https://" + args[0] + ".tumblr.com/";
	}
}
