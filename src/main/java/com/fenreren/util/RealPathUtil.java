/*
 * Calls PathUtil.getPath and turns its URISyntaxException for a malformed document id into a
 * printed stack trace and null, so callers only ever get a path or null.
 */
package com.fenreren.util;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

/** Finds the file path behind a picked Uri, through PathUtil. */
public class RealPathUtil {

	/** The file path behind uri, or null when there is none. */
	public static String getRealPath(Context context, Uri uri) {
		try {
			return PathUtil.getPath(context, uri);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
