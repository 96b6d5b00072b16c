/*
 * File helpers for images. saveStream writes an input stream into a named file, creating the
 * directory if needed, and copyFile opens a source file and hands it to saveStream. Both report
 * success as a boolean and log or print failures instead of throwing.
 */
package bytedance.speech.main;

import com.bytedance.common.utility.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 图片相关文件操作类
 */
public class ImageFileUtils {
    public static final byte[] gif87aMagic = new byte[]{(byte)71, (byte)73, (byte)70, (byte)56, (byte)55, (byte)97};
    public static final byte[] gif89aMagic = new byte[]{(byte)71, (byte)73, (byte)70, (byte)56, (byte)57, (byte)97};
    public static final byte[] jpegMagic = new byte[]{(byte)255, (byte)216, (byte)255};
    public static final byte[] pngMagic = new byte[]{(byte)137, (byte)80, (byte)78, (byte)71, (byte)13, (byte)10, (byte)26, (byte)10};

    /**
     * save input stream to file
     *
     * @param is            source input stream
     * @param path          destination file path
     * @param fileName      destination file name
     * @return whether save file successfully or not
     */
    public static boolean saveStream(InputStream is, String path, String fileName) {
        // A null stream fails at once, before any directory or file is created.
        if (is == null)
            return false;

        FileOutputStream fos = null;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                // Creates the missing directory with all its parents; if that fails, nothing is
                // written.
                if (!dir.mkdirs())
                    return false;
            }

            File file = new File(dir, fileName);
            // Opening the output stream truncates any existing file of that name.
            fos = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1 KB chunks until read returns -1. Each write uses len, so a short final
            // read of, say, 300 bytes writes only those 300.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            is.close();
            return true;

        } catch (Exception e) {
            Logger.d("FileUtils", "save inputstream error: " + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e1) {
                    // ignore
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (Exception e2) {
                    // ignore
                }
            }
        }

        return false;
    }

    /**
     * 图片类型
     */
    public enum ImageType {
        UNKNOWN, JPG, PNG, GIF
    }

    /**
     * 复制文件
     *
     * @param srcFilePath 源文件路径
     * @param dstFilePath 目标文件路径名
     * @param dstFilename 目标文件名
     * @return 是否复制成功
     */
    public static boolean copyFile(String srcFilePath, String dstFilePath,
                                   String dstFilename) {
        // An empty source, directory or file name fails before any file is opened.
        if (StringUtils.isEmpty(srcFilePath) || StringUtils.isEmpty(dstFilePath)
                || StringUtils.isEmpty(dstFilename)) {
            return false;
        }
        FileInputStream fis = null;
        boolean result = false;
        try {
            // A missing or unreadable source throws here, is printed, and leaves result false.
            fis = new FileInputStream(srcFilePath);
            result = saveStream(fis, dstFilePath, dstFilename);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }
}
