package com.fenreren.fees;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.fenreren.ErpTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.ErpServer;

/** Helpers the fees tests share: starting a screen, reading it, tapping a list row. */
abstract class Screens extends ErpTest {

	/** JSON written with single quotes. */
	static String q(String json) {
		return json.replace('\'', '"');
	}

	/** Starts a screen as its opener does, with extras given as name, value pairs. */
	static <T extends Activity> T start(Class<T> screen, String... extras) {
		Intent intent = new Intent(context(), screen);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String shown(Activity screen) {
		await(() -> true);
		return texts(screen.findViewById(android.R.id.content));
	}

	static String dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return texts(dialog.getWindow().getDecorView());
	}

	/** Waits until the stand-in has answered n requests to this path and the last reply is handled. */
	protected ErpServer.Request awaitRequests(String path, int n) {
		await(() -> erp.requests().stream().filter(r -> r.path.equals(path)).count() >= n);
		return awaitRequest(path);
	}

	static void tapRow(ListView list, int position) {
		await(() -> list.getChildCount() > position);
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		await(() -> true);
	}
}
