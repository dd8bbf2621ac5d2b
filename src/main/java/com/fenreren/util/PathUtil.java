/*
 * Resolves a Uri to a file path by scheme and provider. File Uris give their path directly.
 * Document Uris from the external storage, downloads and media providers are decoded from their
 * document id, and any other content Uri is looked up through the _data column. splitDocId splits
 * the "type:rest" ids, and every database lookup goes through getDataColumn, which turns query
 * failures into null.
 */
package com.fenreren.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/** Turns a file or content Uri picked by the user into a file system path. */
public class PathUtil {

	/**
	 * Returns the file path behind uri, or null when none can be found. Throws URISyntaxException
	 * when a document id of a known provider is not in the form that provider uses.
	 */
	public static String getPath(Context context, Uri uri) throws URISyntaxException {
		if (uri == null) {
			return null;
		}
		String scheme = uri.getScheme();
		if ("file".equalsIgnoreCase(scheme)) {
			return uri.getPath();
		}
		// Document Uris are checked before the plain content scheme because they also use content:
		// but need provider-specific decoding. A document Uri from any other authority falls
		// through to the generic content lookup below.
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			String authority = uri.getAuthority();
			if ("com.android.externalstorage.documents".equals(authority)) {
				// "primary:DCIM/a.jpg", or "<volume id>:path" for a removable volume.
				String[] split = splitDocId(uri, docId);
				// For "primary:DCIM/a.jpg", split is ["primary", "DCIM/a.jpg"] and the result is
				// the external storage directory followed by /DCIM/a.jpg. Any other volume id
				// becomes a directory under /storage.
				if ("primary".equalsIgnoreCase(split[0])) {
					return Environment.getExternalStorageDirectory() + "/" + split[1];
				}
				return "/storage/" + split[0] + "/" + split[1];
			} else if ("com.android.providers.downloads.documents".equals(authority)) {
				// "raw:/storage/..." carries the path itself; a number is a row of the downloads table.
				if (docId.startsWith("raw:")) {
					// Drops the four characters of the raw: prefix, which leaves the absolute
					// path.
					return docId.substring(4);
				}
				try {
					Uri contentUri = ContentUris.withAppendedId(
							Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
					return getDataColumn(context, contentUri, null, null);
				} catch (NumberFormatException e) {
					throw new URISyntaxException(uri.toString(), "Unrecognised download id " + docId);
				}
			} else if ("com.android.providers.media.documents".equals(authority)) {
				// "image:42", "video:42" or "audio:42".
				String[] split = splitDocId(uri, docId);
				Uri contentUri;
				if ("image".equals(split[0])) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(split[0])) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(split[0])) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				} else {
					// Any other type prefix queries the general external files table, still by the
					// same _ID.
					contentUri = MediaStore.Files.getContentUri("external");
				}
				// The id part goes in as the argument of _ID=?, so the query picks one row of the
				// chosen table.
				return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[] { split[1] });
			}
		}
		if ("content".equalsIgnoreCase(scheme)) {
			return getDataColumn(context, uri, null, null);
		}
		// A Uri that is neither file: nor content:, such as http:, yields null.
		return null;
	}

	// "type:rest" split at the first colon.
	private static String[] splitDocId(Uri uri, String docId) throws URISyntaxException {
		// Splits at the first colon only, so "primary:a:b.txt" gives ["primary", "a:b.txt"].
		int colon = docId.indexOf(':');
		if (colon < 0) {
			throw new URISyntaxException(uri.toString(), "Document id without a type: " + docId);
		}
		return new String[] { docId.substring(0, colon), docId.substring(colon + 1) };
	}

	// The _data column of the first row the query returns, or null.
	private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		String column = MediaStore.MediaColumns.DATA;
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { column }, selection, selectionArgs, null);
			// moveToFirst is false on an empty result, and getColumnIndex gives -1 when the
			// provider has no _data column. Both cases end in null.
			if (cursor != null && cursor.moveToFirst()) {
				int index = cursor.getColumnIndex(column);
				if (index >= 0) {
					return cursor.getString(index);
				}
			}
		} catch (Exception e) {
			// Any exception from the query is printed and becomes a null result, never an
			// exception for the caller.
			e.printStackTrace();
		} finally {
			// Runs on every path, including the return from inside the try, so the cursor is
			// always closed.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
