/*
 * Shared base for the communication screen tests, adding a whole-window text dump and a row click
 * addressed by adapter position.
 */
package com.fenreren.communication;

import android.app.Activity;
import android.widget.ListView;

import com.fenreren.ErpTest;

import org.robolectric.annotation.Config;

/** Helpers the communication screens share; a tall screen keeps every list row laid out. */
@Config(qualifiers = "h1600dp")
abstract class CommunicationTest extends ErpTest {

	static String screen(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	/**
	 * getChildAt counts from the first visible row, so the position is shifted by
	 * getFirstVisiblePosition; an off-screen position yields a null view.
	 */
	static void clickRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
				list.getItemIdAtPosition(position));
	}
}
