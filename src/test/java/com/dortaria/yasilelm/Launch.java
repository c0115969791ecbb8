/*
 * Grants every permission the manifest asks for, so MainActivity opens its first ITEM without a
 * request. It then prints each drawer row and clicks the one equal to the pick property. After the
 * main looper runs the pending fragment commit, it reads the title and the shown WebView's
 * address, and draws the whole window into a bitmap saved as PNG.
 */
package com.dortaria.yasilelm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewFragment;
import android.widget.ListView;

import com.dortaria.yasilelm.drawer.NavItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start under Robolectric, not a test: mvn -q test -Dtest=Launch [-Dpick=ROW]. Prints the
 * drawer rows, the title and the shown page's address; writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
		String pick = System.getProperty("pick");
		for (int i = 0; i < drawer.getCount(); i++) {
			String row = ((NavItem) drawer.getItemAtPosition(i)).text;
			System.out.println(row);
			if (row.equals(pick)) {
				// The position serves as the id too; clearing pick stops a later row with the same
				// text from being clicked again, and with no property nothing is clicked.
				drawer.performItemClick(null, i, i);
				pick = null;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		Fragment shown = activity.getFragmentManager().findFragmentById(R.id.content_frame);
		System.out.println("Title: " + activity.getTitle());
		if (shown instanceof WebViewFragment) {
			System.out.println("Address: " + ((WebViewFragment) shown).getWebView().getUrl());
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, whose target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
