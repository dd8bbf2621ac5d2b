/*
 * Gives each test a fresh ErpServer on a port the system picks, and authDetails preferences like
 * those of a logged-in student, with base_url set to that server so the app's requests reach it.
 * The helpers drive Robolectric's paused main looper. await advances it in 100 ms steps until a
 * condition holds, and the awaitRequest variants combine that with the server's request log, so a
 * test can wait until a reply has been both sent and handled. texts flattens the visible TextViews
 * into one string, which tests compare with the expected screen.
 */
package com.fenreren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ErpServer;

/**
 * Base of the app's tests: the ERP stand-in on a free port, and the "authDetails" preferences as
 * a student's login leaves them, with base_url pointing at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ErpTest {

	protected ErpServer erp;
	protected SharedPreferences pref;

	@Before
	public void startErp() throws Exception {
		// Port 0 lets the system choose a free port, and baseUrl then reports the one chosen.
		erp = ErpServer.start(0);
		pref = context().getSharedPreferences("authDetails", 0);
		// commit writes synchronously, so the values are stored before any test starts a screen.
		pref.edit().putString("base_url", erp.baseUrl()).putString("authToken", "token-1")
				.putString("studentId", "101").putString("userId", "501").putString("studentName", "Asha Patil")
				.putString("email_id", "asha@example.edu").putString("img_url", "/img/101.png").putString("isParent", "false").commit();
	}

	@After
	public void stopErp() {
		// Stopping after every test means each test gets its own server and request log.
		erp.stop();
	}

	protected static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper, with the clock moving, until the condition holds (10 s at most). */
	protected static void await(BooleanSupplier condition) {
		// The deadline is in wall-clock time, while idleFor advances the looper's own clock, so
		// delayed posts run long before the 10 s are up.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Each round runs every main-looper task due within the next 100 ms of simulated time,
			// including those posted by finished background work.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean())
				return;
			// The condition is checked before the deadline, so a condition that becomes true in
			// the last round still passes.
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met within 10 s");
			try {
				// The short real sleep lets background threads, such as the one making the HTTP
				// call, make progress between rounds.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits until the stand-in has answered a request to this path and the reply is handled. */
	protected ErpServer.Request awaitRequest(String path) {
		// This alone only shows that the server has the request on record, not that the app has
		// handled the reply.
		await(() -> erp.last(path) != null);
		// the reply travels back to the task, whose onPostExecute then runs on the main looper
		long end = System.currentTimeMillis() + 300;
		// Keeps the looper running for 300 ms of real time. Each await(() -> true) call is one
		// looper round.
		while (System.currentTimeMillis() < end)
			await(() -> true);
		return erp.last(path);
	}

	/** How many requests the stand-in has had to this path. */
	protected int count(String path) {
		// Counts every recorded request whose path matches exactly. For example, two loads of the
		// details page give 2.
		int n = 0;
		for (ErpServer.Request request : erp.requests())
			if (request.path.equals(path))
				n++;
		return n;
	}

	/** Waits for the n-th request to this path and for its reply to be handled. */
	protected ErpServer.Request awaitRequest(String path, int n) {
		// Waits until at least n requests are on record, then for the latest reply to be handled.
		// With n = loads + 1, requests made before the current action are passed over.
		await(() -> count(path) >= n);
		return awaitRequest(path);
	}

	/**
	 * Waits for a request to this path, among all that the stand-in has had, that the test picks out,
	 * and for the replies to be handled: quick actions that each send may arrive in either order.
	 */
	protected ErpServer.Request awaitRequest(String path, Predicate<ErpServer.Request> which) {
		// Polls until a matching request exists at any position in the log. awaitRequest then lets
		// the latest reply to that path be handled, and the first match in log order is returned.
		await(() -> erp.requests().stream().anyMatch(r -> r.path.equals(path) && which.test(r)));
		awaitRequest(path);
		return erp.requests().stream().filter(r -> r.path.equals(path) && which.test(r)).findFirst().get();
	}

	/** JSON written with single quotes. */
	protected static String q(String json) {
		// Every single quote is replaced, so a value written this way cannot contain an
		// apostrophe.
		return json.replace('\'', '"');
	}

	/** Starts a screen as its opener does, with extras given as name, value pairs. */
	protected static <T extends Activity> T start(Class<T> screen, String... extras) {
		Intent intent = new Intent(context(), screen);
		// Extras come as alternating name and value, so the count must be even. For example,
		// "docId", "55" puts docId=55.
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		// setup takes the activity through create, start, resume and becoming visible, as a real
		// launch would.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The texts a screen shows, once the main looper has run. */
	protected static String shown(Activity screen) {
		// One looper round first, so posted updates are on screen before the texts are read.
		await(() -> true);
		return texts(screen.findViewById(android.R.id.content));
	}

	/** The texts of the dialog shown last. */
	protected static String dialog() {
		// A dialog must have been shown. If none has, getLatestDialog gives null and the next line
		// throws.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return texts(dialog.getWindow().getDecorView());
	}

	/** Taps a list row once it is laid out. */
	protected static void tapRow(ListView list, int position) {
		// Waits until the ListView has a child at that index. The child index is used as the
		// position, which holds while the list is scrolled to the top.
		await(() -> list.getChildCount() > position);
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		await(() -> true);
	}

	/** The activity that the given one started last, or null. */
	protected static Intent nextStarted(Activity activity) {
		// Robolectric removes the intent it returns, so a repeated call does not give the same one
		// again.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The texts of the visible TextViews (buttons and fields included) under a view, joined by " | ". */
	protected static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		// An invisible or gone view hides its whole subtree, so the walk stops there.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Empty texts are skipped so they add no separators. The walk is depth-first in child
		// order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), out);
	}
}
