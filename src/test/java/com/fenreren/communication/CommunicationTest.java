package com.fenreren.communication;

import android.app.Activity;
import android.widget.ListView;

import com.fenreren.ErpTest;

import org.robolectric.annotation.Config;

import standin.ErpServer;

/** Helpers the communication screens share; a tall screen keeps every list row laid out. */
@Config(qualifiers = "h1600dp")
abstract class CommunicationTest extends ErpTest {

	/** JSON written with single quotes. */
	static String q(String json) {
		return json.replace('\'', '"');
	}

	static String screen(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	int count(String path) {
		int n = 0;
		for (ErpServer.Request request : erp.requests())
			if (request.path.equals(path))
				n++;
		return n;
	}

	/** Waits for the n-th request to this path and for its reply to be handled. */
	ErpServer.Request awaitRequest(String path, int n) {
		await(() -> count(path) >= n);
		return awaitRequest(path);
	}

	static void clickRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
				list.getItemIdAtPosition(position));
	}
}
