/*
 * Drives MainActivity through its drawer under Robolectric. start() grants INTERNET before
 * building the activity, so the first ITEM opens at once. choose() clicks the row with the given
 * text and returns what the content frame shows, after shown() lets the main looper apply the
 * pending commit. The tests check the drawer against Config, permission gating, back, each
 * provider's address, favourites and the settings row.
 */
package com.dortaria.yasilelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.dortaria.yasilelm.drawer.NavItem;
import com.dortaria.yasilelm.fav.FavDbAdapter;
import com.dortaria.yasilelm.fav.FavRed;
import com.dortaria.yasilelm.fav.ui.FavFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String INTERNET = android.Manifest.permission.INTERNET;
	private MainActivity activity;
	private ListView drawer;

	@Before
	public void start() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INTERNET);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		drawer = (ListView) activity.findViewById(R.id.drawer_list);
	}

	private Fragment choose(String text) {
		int row = 0;
		// A text with no matching row runs past the last position and fails.
		while (!((NavItem) drawer.getItemAtPosition(row)).text.equals(text)) {
			row++;
		}
		drawer.performItemClick(null, row, row);
		return shown();
	}

	private Fragment shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	private static String url(Fragment fragment) {
		return ((WebViewFragment) fragment).getWebView().getUrl();
	}

	@Test
	public void drawerShowsConfigAndOpensChosenItems() {
		// Comparing each text and then the count proves the drawer holds exactly Config's rows, in
		// order.
		for (int i = 0; i < Config.configuration().size(); i++) {
			assertEquals(Config.configuration().get(i).text, ((NavItem) drawer.getItemAtPosition(i)).text);
		}
		assertEquals(Config.configuration().size(), drawer.getCount());
		// Row 1 is the first ITEM and has an icon; row 0 is a disabled SECTION.
		TextView row = (TextView) drawer.getAdapter().getView(1, null, drawer);
		assertEquals("Hamısı", row.getText().toString());
		assertTrue(row.getCompoundDrawables()[0] != null);
		assertFalse(drawer.getAdapter().isEnabled(0));
		assertEquals("https://sciencenews.example/", url(shown()));
		assertEquals("Hamısı", activity.getTitle());

		// The drawer starts hidden after the first open; home shows it, and choosing a row hides
		// it again.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		choose("Astrofizika");
		assertEquals("Astrofizika", activity.getTitle());
		assertEquals(View.GONE, drawer.getVisibility());
	}

	@Test
	public void fragmentOpensOnlyOnceItsPermissionsAreGranted() {
		// With INTERNET denied before building, the first ITEM asks for it instead of opening. A
		// result of -1 opens nothing; only after the grant does 0 reopen the row, because the
		// reopen checks the permission again.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(INTERNET);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(INTERNET, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		activity.onRequestPermissionsResult(1, new String[] { INTERNET }, new int[] { -1 });
		assertNull(shown());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INTERNET);
		activity.onRequestPermissionsResult(1, new String[] { INTERNET }, new int[] { 0 });
		assertEquals("https://sciencenews.example/", url(shown()));
	}

	@Test
	public void backGoesBackInPageHistoryFirst() {
		ShadowWebView web = shadowOf(((WebViewFragment) shown()).getWebView());
		// With history, back steps back once and the activity stays; without it, back finishes the
		// activity.
		web.setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());

		web.setCanGoBack(false);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wordpressRowsLoadTheirCategory() {
		// Each category path is appended as given, including non-ASCII letters.
		assertEquals("https://sciencenews.example/category/elm/astrofizika/", url(choose("Astrofizika")));
		assertEquals("https://sciencenews.example/category/nezeriyyeler/təkamul/", url(choose("Təkamül")));
	}

	@Test
	public void tumblrRowLoadsTheBlog() {
		assertEquals("https://sampleblog.tumblr.com/", url(choose("Şəkillər")));
	}

	@Test
	public void facebookRowLoadsThePage() {
		assertEquals("https://m.facebook.com/YOUR_FACEBOOK_PAGE_ID", url(choose("Facebook")));
	}

	@Test
	public void favoritActionSavesTheShownPage() {
		// The assertions rely on the first save getting id 1 and the second getting id 2.
		String page = url(choose("Astrofizika"));
		shadowOf(activity).clickMenuItem(1);
		choose("Şəkillər");
		shadowOf(activity).clickMenuItem(1);

		FavDbAdapter db = new FavDbAdapter(activity).open();
		Cursor wordpress = db.getFavorite(1);
		// The stored title equals the address because the page gives no title, and the object read
		// back is that address string; the codes are 1 for WordPress and 3, the default, for
		// Tumblr.
		assertEquals(page, wordpress.getString(1));
		assertEquals(page, FavDbAdapter.readSerializedObject(wordpress.getBlob(2)));
		assertEquals(1, wordpress.getInt(3));
		assertEquals(3, db.getFavorite(2).getInt(3));
	}

	@Test
	public void favouritesListOpensTheChosenOneThroughFavRed() {
		FavDbAdapter db = new FavDbAdapter(activity).open();
		// Rows are added before the list opens, since its cursor is read only once, when the
		// fragment is created.
		db.addFavorite("First", "https://a.example/", 3);
		long second = db.addFavorite("Second", "https://b.example/", 3);

		ListView favorites = ((FavFragment) choose("Favorit")).getListView();
		assertEquals("Second", ((Cursor) favorites.getItemAtPosition(1)).getString(1));
		// The adapter's item id is the row's _id, which must match what addFavorite returned.
		favorites.performItemClick(null, 1, favorites.getItemIdAtPosition(1));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(FavRed.class.getName(), intent.getComponent().getClassName());
		assertEquals(second, intent.getLongExtra("_id", 0));
	}

	@Test
	public void settingsRowOpensWithNoArguments() {
		// The settings row carries no data, so no arguments are set.
		Fragment settings = choose("Düzəlişlər");
		assertTrue(settings instanceof SettingsFragment);
		assertNull(settings.getArguments());
	}
}
