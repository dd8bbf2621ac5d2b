/*
 * Holds the replies and view helpers the library tests share. Subclasses script MEMBER, LIBRARIES
 * and PRODUCT_TYPES as needed and read screens through screen and clickRow.
 */
package com.fenreren.library;

import android.app.Activity;
import android.widget.ListView;

import com.fenreren.ErpTest;

import org.robolectric.annotation.Config;

/** Replies and helpers the library screens share; a tall screen keeps every list row laid out. */
@Config(qualifiers = "h1600dp")
abstract class LibraryTest extends ErpTest {

	/** The student's library membership, under both keys the screens read. */
	static final String MEMBER = q("{'isError':false,"
			+ "'StudentLibraryDetailList':[{'libraryMemberId':'55','memberCardId':'MC-9'}],"
			+ "'LibMemberIdDetailsList':[{'libraryMemberId':'55','memberCardId':'MC-9'}]}");
	/**
	 * One library, id 2, with assoc ids 3 and 7, which the search requests post as libraryIds=2
	 * and libAssocIds=3,7.
	 */
	static final String LIBRARIES = q("{'isError':false,'AllLibraryDetailsList':[{'libraryName':'Central Library',"
			+ "'libraryId':'2','libraryAssocArray':[{'Id':'3'},{'Id':'7'}]}]}");
	static final String PRODUCT_TYPES = q("{'isError':false,'getProductTypes':["
			+ "{'productType':'Book','productTypeId':'1'},{'productType':'Journal','productTypeId':'2'}]}");

	static String screen(Activity activity) {
		// Reads the text of the whole window, dialogs excluded, rather than of one view.
		return texts(activity.getWindow().getDecorView());
	}

	static void clickRow(ListView list, int position) {
		// getChildAt counts from the first visible row, so position 5 with row 3 first visible is
		// child 2.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
				list.getItemIdAtPosition(position));
	}
}
