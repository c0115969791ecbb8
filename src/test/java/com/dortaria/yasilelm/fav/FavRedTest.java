/*
 * Checks how FavRed turns a stored favourite into a detail screen. Each case saves a favourite
 * with a provider code and starts FavRed with its id under "_id". FavRed must finish at once, and
 * the test reads the activity it started, which is null when there is none.
 */
package com.dortaria.yasilelm.fav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dortaria.yasilelm.providers.rss.ui.RssDetailActivity;
import com.dortaria.yasilelm.providers.web.WebviewActivity;
import com.dortaria.yasilelm.providers.wordpress.ui.WordpressDetailActivity;
import com.dortaria.yasilelm.providers.yt.ui.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavRedTest {

	private static Intent redirect(Intent intent) {
		Activity red = Robolectric.buildActivity(FavRed.class, intent).setup().get();
		assertTrue(red.isFinishing());
		return shadowOf(red).getNextStartedActivity();
	}

	private static Intent redirect(int provider) {
		FavDbAdapter db = new FavDbAdapter(RuntimeEnvironment.getApplication()).open();
		return redirect(new Intent().putExtra("_id", db.addFavorite("Title", "https://a.example/" + provider, provider)));
	}

	@Test
	public void providerCodesOpenTheirDetailScreenOnTheStoredAddress() {
		// Indexed by provider - 1: codes 1 to 4 open the WordPress, RSS, plain web and video
		// detail screens.
		Class<?>[] screens = { WordpressDetailActivity.class, RssDetailActivity.class, WebviewActivity.class,
				VideoDetailActivity.class };
		for (int provider = 1; provider <= 4; provider++) {
			Intent intent = redirect(provider);
			assertEquals(screens[provider - 1].getName(), intent.getComponent().getClassName());
			// The intent FavRed produced is started unchanged, so the detail screen must find the
			// address in FavRed's extra.
			Activity detail = Robolectric.buildActivity(screens[provider - 1].asSubclass(Activity.class), intent).setup().get();
			// The WebView is the content's only child, because WebviewActivity sets it as the
			// whole view.
			WebView web = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals("https://a.example/" + provider, web.getUrl());
		}
	}

	@Test
	public void unknownCodeOrNoExtrasOpensNothing() {
		assertNull(redirect(7));
		assertNull(redirect(new Intent()));
	}
}
