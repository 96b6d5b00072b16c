/*
 * Resolves a picture uri to a filesystem path: for content uris it queries the content resolver,
 * and for other uris it reads the path from the uri directly.
 */
package com.lanvonor.szxd.huanxin.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers of the chat screens.
 */
public class FileSaveUtil {

	/** The file path of a picked or captured picture: a file uri's path, or a content uri's data column. */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			String[] projection = {MediaStore.Images.Media.DATA};
			// try-with-resources closes the cursor on every way out, the early return included.
			try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				}
			} catch (Exception e) {
				// Any failure of the query, such as a missing data column, is printed and ends in
				// null.
				e.printStackTrace();
			}
			return null;
		}
		return uri.getPath();
	}
}
