/*
 * Opens a Facebook page on the mobile site in the inherited web view.
 */
package com.dortaria.yasilelm.providers.facebook;

import com.dortaria.yasilelm.providers.web.WebviewFragment;

/**
 * A Facebook page, from {page}.
 */
public class FacebookFragment extends WebviewFragment {

	@Override
	protected String buildUrl(String[] args) {
		// Only args[0] is read, so an empty array throws.
		return "https://m.facebook.com/" + args[0];
	}
}
