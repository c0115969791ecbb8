/*
 * Opens the favourites database for the fragment's lifetime and shows each row's title from a
 * cursor read once in onCreate, so rows added later appear only when the fragment is created
 * again; onDestroy closes the database.
 */
package com.dortaria.yasilelm.fav.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.dortaria.yasilelm.fav.FavDbAdapter;
import com.dortaria.yasilelm.fav.FavRed;

/**
 * Lists the saved favourites; choosing one opens it through FavRed.
 */
public class FavFragment extends ListFragment {

	private FavDbAdapter db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		db = new FavDbAdapter(getActivity()).open();
		setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1,
				db.getFavorites(), new String[] { "title" }, new int[] { android.R.id.text1 }, 0));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The id is the row's _id, supplied by the cursor adapter, and FavRed receives it as a
		// long extra.
		startActivity(new Intent(getActivity(), FavRed.class).putExtra("_id", id));
	}

	@Override
	public void onDestroy() {
		db.close();
		super.onDestroy();
	}
}
