/*
 * Serves as the base for drawer rows that show one web page: a subclass turns the row's argument
 * array into an address and may change the provider code. MainActivity waits until INTERNET is
 * granted before showing it. Back steps through the page history, and the menu action stores the
 * current page as a favourite.
 */
package com.dortaria.yasilelm.providers.web;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.webkit.WebViewFragment;

import com.dortaria.yasilelm.BackPressFragment;
import com.dortaria.yasilelm.MainActivity;
import com.dortaria.yasilelm.PermissionsFragment;
import com.dortaria.yasilelm.R;
import com.dortaria.yasilelm.fav.FavDbAdapter;

/**
 * Shows the address that a subclass builds from its drawer item's arguments; "Favorit" saves it.
 */
public abstract class WebviewFragment extends WebViewFragment implements BackPressFragment, PermissionsFragment {

	private static final int FAVORITE = 1;

	protected abstract String buildUrl(String[] args);

	/** The favourite's provider code, as FavRed reads it: 3 opens a web URL. */
	protected int getProvider() {
		return 3;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Without this call the activity never calls onCreateOptionsMenu, so the favourite action
		// would not appear.
		setHasOptionsMenu(true);
		getWebView().setWebViewClient(new WebViewClient());
		// Arguments must be set, so every row using a subclass needs a data array.
		getWebView().loadUrl(buildUrl(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)));
		return view;
	}

	@Override
	public String[] requiredPermissions() {
		return new String[] { Manifest.permission.INTERNET };
	}

	@Override
	public boolean handleBackPress() {
		// Returns true only after stepping back; false lets MainActivity run the default back.
		boolean back = getWebView().canGoBack();
		if (back) {
			getWebView().goBack();
		}
		return back;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.add(Menu.NONE, FAVORITE, Menu.NONE, "Favorit").setIcon(R.drawable.ic_action_favorite)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != FAVORITE) {
			return super.onOptionsItemSelected(item);
		}
		String title = getWebView().getTitle(), url = getWebView().getUrl();
		FavDbAdapter db = new FavDbAdapter(getActivity()).open();
		db.addFavorite(title == null || title.isEmpty() ? url : title, url, getProvider());
		db.close();
		return true;
	}
}
