/*
 * Walks the app's launch chain in Robolectric. It starts MITSplashActivity, prints each screen
 * after it has had a second to load, waits up to 5 s for it to start another activity, and builds
 * that activity from the captured intent, for at most ten steps. When erp.data is set, an
 * ErpServer is started and loaded from that file. With login also set, the first login page
 * reached gets the server's base URL and the credentials filled in, and Login is tapped.
 */
package com.fenreren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/**
 * Starts the app in its host, Robolectric, as the launcher does: MITSplashActivity first, then
 * every activity the showing one starts, printing each screen's title and visible texts.
 * With -Derp.data=FILE it starts the ERP stand-in on 127.0.0.1 (port -Derp.port, default 8080);
 * with -Dlogin=USER:PASSWORD it then sets the base URL through the login page's settings icon and
 * logs in. Run as the README says; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void run() throws Exception {
		ErpServer erp = null;
		// Without erp.data no server runs, and the login step is skipped even when login is set.
		if (System.getProperty("erp.data") != null)
			erp = ErpServer.start(Integer.parseInt(System.getProperty("erp.port", "8080"))).load(System.getProperty("erp.data"));
		String login = System.getProperty("login");

		Activity screen = show(Robolectric.buildActivity(MITSplashActivity.class).setup().get());
		// The ten-step bound stops the walk even when screens keep starting each other in a loop.
		for (int step = 0; step < 10 && screen != null; step++) {
			if (screen instanceof MITLoginPageActivity && login != null && erp != null) {
				// Tapping the settings icon opens the base-URL dialog. The field is filled through
				// the activity's txtBaseUrl, and the positive button accepts it.
				screen.findViewById(R.id.baseUrl).performClick();
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				((MITLoginPageActivity) screen).txtBaseUrl.setText(erp.baseUrl());
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				// One looper round lets the dialog's click handling finish before the login fields
				// are filled.
				ErpTest.await(() -> true);
				((EditText) screen.findViewById(R.id.txtUserName)).setText(login.substring(0, login.indexOf(':')));
				((EditText) screen.findViewById(R.id.txtPassword)).setText(login.substring(login.indexOf(':') + 1));
				System.out.println("-- sets the base URL to " + erp.baseUrl() + " and taps Login");
				screen.findViewById(R.id.btnLogin).performClick();
				// Cleared so that a login page reached later in the walk is not logged in again.
				login = null;
			}
			Intent next = waitForNext(screen);
			if (next == null)
				break;
			// The next screen is built from the captured intent itself, so its extras reach it.
			// Its class is loaded by the name in the intent's component.
			screen = show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
		}
		if (erp != null)
			erp.stop();
	}

	/** Runs the main looper for up to 5 s, until the screen starts another activity. */
	private static Intent waitForNext(Activity screen) {
		// A real-time deadline checked inside the condition, so the wait ends after 5 s without
		// throwing.
		long end = System.currentTimeMillis() + 5000;
		// A one-element array lets the lambda keep the intent it polled.
		Intent[] next = new Intent[1];
		try {
			// passes over intents with no component, such as a permission request
			ErpTest.await(() -> ((next[0] = shadowOf(screen).getNextStartedActivity()) != null && next[0].getComponent() != null)
					|| System.currentTimeMillis() > end);
		} catch (AssertionError e) {
			// If await gives up, the walk ends as if no screen had been started.
			return null;
		}
		// Also reached when the 5 s ran out, so a null intent, or one with no component, ends the
		// walk.
		return next[0] == null || next[0].getComponent() == null ? null : next[0];
	}

	/** Prints the screen once its first requests have had a second to be answered. */
	private static Activity show(Activity screen) {
		long end = System.currentTimeMillis() + 1000;
		// Waits a full second of real time with the looper running, so the screen's first requests
		// can be answered before it is printed.
		ErpTest.await(() -> System.currentTimeMillis() > end);
		print(screen);
		return screen;
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle()
				+ (screen.getActionBar() != null ? ", bar: " + screen.getActionBar().getTitle() : "") + ")");
		// Line breaks inside the texts become spaces, so all of a screen's texts print on one
		// line.
		System.out.println("   " + ErpTest.texts(screen.getWindow().getDecorView()).replace('\n', ' '));
		GridView grid = screen.findViewById(R.id.gridview1);
		// Only a screen with gridview1 and an adapter prints tiles. Each tile view is built from
		// the adapter to read its lblHeading.
		if (grid != null && grid.getAdapter() != null) {
			ListAdapter tiles = grid.getAdapter();
			StringBuilder out = new StringBuilder();
			for (int i = 0; i < tiles.getCount(); i++)
				out.append(i > 0 ? " | " : "").append(((TextView) tiles.getView(i, null, grid).findViewById(R.id.lblHeading)).getText().toString().trim().replace('\n', ' '));
			System.out.println("   tiles: " + out);
		}
		// This is the latest toast of the whole run, which may have been shown by an earlier
		// screen.
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
	}
}
