/*
 * Turns a drawer selection into a shown fragment: it creates the fragment from the row's class,
 * with the row's data as arguments. If the fragment is a PermissionsFragment that lacks
 * permissions, the row goes into pending and onRequestPermissionsResult repeats the selection once
 * all are granted. The home button toggles the drawer, and back asks the shown fragment first.
 */
package com.dortaria.yasilelm;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dortaria.yasilelm.drawer.NavDrawerCallback;
import com.dortaria.yasilelm.drawer.NavItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: shows Config's drawer and opens the chosen item's fragment in the content frame.
 */
public class MainActivity extends Activity implements NavDrawerCallback {

	/** The key under which a fragment finds its drawer item's argument array. */
	public static final String FRAGMENT_DATA = "transaction_data";

	private List<NavItem> items;
	private ListView drawer;
	// The position of the item whose fragment waits for its permissions.
	private int pending;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		items = Config.configuration();
		drawer = (ListView) findViewById(R.id.drawer_list);
		drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
			@Override
			public boolean isEnabled(int position) {
				// Disabled SECTION rows cannot be clicked, so only rows with a fragment class
				// reach selection.
				return getItem(position).type != NavItem.SECTION;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				NavItem item = getItem(position);
				row.setText(item.text);
				row.setTypeface(null, item.type == NavItem.SECTION ? Typeface.BOLD : Typeface.NORMAL);
				row.setCompoundDrawablesWithIntrinsicBounds(item.drawable, 0, 0, 0);
				return row;
			}
		});
		drawer.setOnItemClickListener((parent, view, position, id) ->
				onNavigationDrawerItemSelected(position, items.get(position)));

		// On recreation the loop never runs, since the fragment manager restores the shown
		// fragment; otherwise the first ITEM opens, skipping SECTION and EXTRA rows.
		for (int i = 0; savedInstanceState == null && i < items.size(); i++) {
			if (items.get(i).type == NavItem.ITEM) {
				onNavigationDrawerItemSelected(i, items.get(i));
				break;
			}
		}
	}

	@Override
	public void onNavigationDrawerItemSelected(int groupPos, NavItem item) {
		Fragment fragment;
		try {
			fragment = item.fragment.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// A row with null data gives the fragment no arguments at all.
		if (item.data != null) {
			Bundle args = new Bundle();
			args.putStringArray(FRAGMENT_DATA, item.data);
			fragment.setArguments(args);
		}
		List<String> missing = new ArrayList<String>();
		if (fragment instanceof PermissionsFragment) {
			for (String permission : ((PermissionsFragment) fragment).requiredPermissions()) {
				if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					missing.add(permission);
				}
			}
		}
		if (!missing.isEmpty()) {
			// Only one selection waits at a time; a later one overwrites pending.
			pending = groupPos;
			requestPermissions(missing.toArray(new String[0]), 1);
			return;
		}
		// The transaction is not added to the back stack, so back never returns to the previous
		// row; the commit runs later on the main looper.
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		setTitle(item.text);
		drawer.setVisibility(View.GONE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty result, as from a cancelled request, counts as denied; otherwise every entry
		// must be granted, so {0} reopens the row and {-1} does nothing.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		if (granted) {
			onNavigationDrawerItemSelected(pending, items.get(pending));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		return true;
	}

	@Override
	public void onBackPressed() {
		Fragment shown = getFragmentManager().findFragmentById(R.id.content_frame);
		// With no fragment, or with one that declines, the default back runs.
		if (!(shown instanceof BackPressFragment && ((BackPressFragment) shown).handleBackPress())) {
			super.onBackPressed();
		}
	}
}
