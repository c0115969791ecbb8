/*
 * Holds one drawer row as immutable public fields; the shorter constructors fill the rest with 0,
 * null and false, so a two-argument row has no icon, no fragment and no data.
 */
package com.dortaria.yasilelm.drawer;

import android.app.Fragment;

/**
 * One row of the navigation drawer: a SECTION header, or an ITEM or EXTRA that opens a fragment
 * with its argument array.
 */
public class NavItem {

	public static final int SECTION = 0;
	public static final int ITEM = 1;
	public static final int EXTRA = 2;

	public final String text;
	public final int drawable;
	public final int type;
	/**
	 * Needs a public no-argument constructor, since MainActivity creates it by reflection.
	 */
	public final Class<? extends Fragment> fragment;
	public final String[] data;
	// Kept as Config gives it; nothing reads it.
	public final boolean option;

	public NavItem(String text, int type) {
		this(text, 0, type, null, null);
	}

	public NavItem(String text, int drawable, int type, Class<? extends Fragment> fragment, String[] data) {
		this(text, drawable, type, fragment, data, false);
	}

	public NavItem(String text, int drawable, int type, Class<? extends Fragment> fragment, String[] data, boolean option) {
		this.text = text;
		this.drawable = drawable;
		this.type = type;
		this.fragment = fragment;
		this.data = data;
		this.option = option;
	}
}
