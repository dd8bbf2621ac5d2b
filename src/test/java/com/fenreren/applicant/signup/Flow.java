/*
 * Polls Robolectric's main looper in 100 ms steps so the signup tests can wait for work that
 * requests post back: a started activity, a shown alert dialog, or a quiet spell with no new
 * requests to erp. Each wait gives up after a fixed number of passes with an AssertionError
 * instead of hanging the test.
 */
package com.fenreren.applicant.signup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import standin.ErpServer;

/** Small steps the applicant tests share: waiting for the next screen or a dialog. */
final class Flow {
	private Flow() {
	}

	/** Runs the main looper until the activity has started another one, and returns its intent. */
	static Intent next(Activity activity) {
		// At most 100 passes of 100 ms looper time, ten simulated seconds in all;
		// getNextStartedActivity removes the intent it returns, so calling again waits for a
		// further start.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null)
				return next;
		}
		throw new AssertionError("no activity started");
	}

	/** Runs the main looper until an alert dialog shows, and returns it. */
	static AlertDialog dialog() {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Dialog dialog = ShadowDialog.getLatestDialog();
			// Only the latest dialog is examined; a dismissed dialog or one that is not an
			// AlertDialog keeps the loop going.
			if (dialog instanceof AlertDialog && dialog.isShowing())
				return (AlertDialog) dialog;
		}
		throw new AssertionError("no dialog shown");
	}

	/** The message of an alert dialog. */
	static String message(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	/** Runs the main looper until the stand-in has seen no new request for half a second. */
	static void settle(ErpServer erp) {
		// seen starts at -1 so the first pass always counts as a change and restarts the quiet
		// clock. The loop ends once 500 ms of wall-clock time pass with the request count
		// unchanged, or after 200 passes.
		int seen = -1;
		long quietSince = System.currentTimeMillis();
		for (int i = 0; i < 200 && System.currentTimeMillis() - quietSince < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (erp.requests().size() != seen) {
				seen = erp.requests().size();
				quietSince = System.currentTimeMillis();
			}
			try {
				// The quiet spell is measured with the system clock, not looper time, so each pass
				// sleeps to let real time go by.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Selects the spinner item with this text, as a user picks it. */
	static void choose(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++)
			if (item.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				return;
			}
		throw new AssertionError(item + " not offered");
	}
}
