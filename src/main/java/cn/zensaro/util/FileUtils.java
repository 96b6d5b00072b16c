/*
 * Holds path-building, PNG bitmap saving, file copying and recursive deletion helpers for app
 * storage. The path builders pass a root and optional sections to joinPath, which always inserts a
 * fixed first segment after the root and skips empty sections. The strings table, folderSuffix,
 * rootFolder and externalDir are all filled by the static initializer before any method runs.
 */
package cn.zensaro.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

	/**
	 * Set once in the static initializer to the external storage directory as a string; it is
	 * public and not final, so callers can overwrite it.
	 */
	public static String externalDir;

	/**
	 * Returns the written file, or null when either argument is null or an IOException occurs;
	 * Android ignores the quality value of 100 for lossless PNG.
	 */
	public static File saveBitmap(Bitmap bitmap, String path) {
		if (bitmap == null || path == null) return null;

		File file = new File(path);
		OutputStream output = null;
		try {
			// Parents are created only when the target does not exist yet; an existing file is
			// truncated and overwritten by the FileOutputStream.
			if (!file.exists()) {
				// Create the missing parent directories of the target file
				file.getParentFile().mkdirs();
			}

			output = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		} catch (IOException ex) {
			Logger.error(strings[3], strings[7], ex);
			return null;
		} finally {
			// Closing flushes the buffered bytes; a close failure is only logged at debug level,
			// and the file is still returned.
			if (output != null) {
				try {
					output.close();
				} catch (IOException ex) {
					Logger.debug(strings[3], ex.getMessage(), ex);
				}
			}
		}
		return file;
	}

	public static String pathWithSuffixAndChild(String rootPath, String child) {
		return withFolderSuffix(rootPath) + File.separator + child;
	}

	public static String buildFilePath(String rootPath, String p1, String p2, String p3, String p4) {
		// Empty p3 or null p2 yields "" instead of a path; the file name is p2 followed by p3,
		// e.g. "img" and "01" give "img01", placed after p1 and p4.
		if (TextUtils.isEmpty(p3) || p2 == null) return "";
		String[] sections = {p1, p4, p2 + "" + p3, strings[10]};
		return joinPath(rootPath, sections);
	}

    public static String buildAltFilePath(String rootPath, String p1, String p2, String p3, String p4) {
        if (TextUtils.isEmpty(p3) || p2 == null) return "";
        // Same layout as buildFilePath but ends in a different fixed segment.
        String[] sections = {p1, p4, p2 + "" + p3, strings[1]};
        return joinPath(rootPath, sections);
    }

    public static File getChildFile(String dirName, String fileName) {
        File rootDir = new File(dirName);
        // Only the directory is created, never the child file, and a failed mkdirs is not
        // reported.
        if (!rootDir.exists()) rootDir.mkdirs();
        return new File(dirName, fileName);
    }

	public static String getSuffixedChildPath(String rootPath, String p1) {
		// Uses rootFolder where pathWithSuffixAndChild uses folderSuffix; the two differ only in
		// their last segment.
		return withRootFolder(rootPath) + File.separator + p1;
	}

	public static String buildSubPath(String rootPath, String p1, String p2, String p3, String p4) {
		String filePath = "";
		if (!TextUtils.isEmpty(p3) && p2 != null) {
			String fileName = p2 + "" + p3;
			// Like buildFilePath but with two trailing fixed segments, the first of which is also
			// the middle segment of folderSuffix and rootFolder.
			String[] sections = {p1, p4, fileName, strings[5], strings[4]};
			filePath = joinPath(rootPath, sections);
		}
		return filePath;
	}

	public static String withRootFolder(String rootPath) {
		return rootPath + rootFolder;
	}

	public static String buildAltSubPath(String rootPath, String p1, String p2, String p3, String p4) {
		String filePath = "";
		if (!TextUtils.isEmpty(p3) && p2 != null) {
			String fileName = p2 + "" + p3;
			String[] sections = {p1, p4, fileName, strings[5], strings[6]};
			filePath = joinPath(rootPath, sections);
		}
		return filePath;
	}

	public static String withFolderSuffix(String rootPath) {
		return rootPath + folderSuffix;
	}

	private static String joinPath(String rootPath, String... components) {
		// Example: root "/r" with sections {"a", null, "b"} gives "/r/" + strings[0] + "/a/b",
		// since TextUtils.isEmpty treats null as empty.
		String path = rootPath + File.separator + strings[0];
		for (String section : components) {
			if (!TextUtils.isEmpty(section)) {
				path += File.separator + section;
			}
		}
		return path;
	}

	private static void deleteRecursively(File file) {
		// Children are removed first because File.delete fails on a non-empty directory; any
		// failure is logged, not thrown.
		if (file.isDirectory()) {
			for (File child : file.listFiles()) {
				deleteRecursively(child);
			}
		}
		if (!file.delete()) {
			Logger.debug(strings[3], strings[2] + file);
		}
	}

	public static void copyFile(File fromFile, File toFile) throws IOException {
        Logger.debug(strings[3],  strings[8] + fromFile + strings[9] + toFile);
		// The target is overwritten if it exists; only missing parents are created.
		if (!toFile.exists()) {
			toFile.getParentFile().mkdirs();
		}

		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(fromFile);
			out = new FileOutputStream(toFile);
			byte buf[] = new byte[1024];
			int len;
			// Copies in 1024-byte chunks until read returns -1 at end of file.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} finally {
			if (in != null) in.close();
			if (out != null) out.close();
		}
	}

	public static void deletePath(String rootPath, String p1, String p2, String p3, String p4) {
		String filePath = "";
		if (!TextUtils.isEmpty(p3) && p2 != null) {
			String fileName = p2 + "" + p3;
			// Points at the same directory as buildFilePath minus its trailing segment, and
			// deletes it with all its contents.
			filePath = joinPath(rootPath, p1, p4, fileName);
		}
		deleteRecursively(new File(filePath));
	}

	/**
	 * Index 3 is the first argument of every Logger call in this class.
	 */
	private static final String[] strings;
	private static final String folderSuffix;
	private static final String rootFolder;
	static {
		String[] stringArray = new String[11];
		stringArray[0] = decode("");
		stringArray[1] = decode("");
		stringArray[2] = decode("");
		stringArray[3] = decode("");
		stringArray[4] = decode("");
		stringArray[5] = decode("");
		stringArray[6] = decode("");
		stringArray[7] = decode("");
		stringArray[8] = decode("");
		stringArray[9] = decode("");
		stringArray[10] = decode("");
		// Must be assigned before the next two lines, which read strings[5].
		strings = stringArray;
		folderSuffix = new StringBuilder().append(File.separator).append(strings[5]).append(File.separator).append(decode("")).toString();
		rootFolder = new StringBuilder().append(File.separator).append(strings[5]).append(File.separator).append(decode("")).toString();
		// String concatenation turns the File into its path text.
		externalDir = Environment.getExternalStorageDirectory() + "";
	}

	// Reverses the XOR masking of the embedded strings
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		do {
			int slot = index % 5;
			// The XOR key depends on the position modulo 5; positions 0 and 1 share a key, and 2,
			// 3 and 4 each have their own.
			chars[index] = (char) (chars[index] ^ (slot != 0 && slot != 1 ? slot != 2 ? slot != 3 ? 1 : 13 : 38 : 85));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}
}
