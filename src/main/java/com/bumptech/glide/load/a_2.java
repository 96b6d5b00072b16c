/*
 * Runs a list of image header parsers in order over one image source and stops at the first
 * definite answer: an orientation other than -1, or an image type other than UNKNOWN. The stream
 * entry points mark the stream once and reset it after each parser, so every parser starts reading
 * from the same position. The descriptor entry points open a fresh FileInputStream for each parser
 * and close it afterwards, and the ByteBuffer entry point hands over the buffer directly. c and g
 * are the shared loops, and f_2 and g_2 turn each kind of source into a single call per parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.b_2;
import com.bumptech.glide.load.resource.bitmap.e0_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import w3.m_2;

public final class a_2 {

    /**
     * Returns -1 for a null stream, and also when every parser returns -1.
     */
    public static int a(List<ImageHeaderParser> imageHeaderParsers, InputStream is, b_2 byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // mark and reset are called on the stream below, so a stream without mark support is
        // wrapped in e0_2 first.
        if (!is.markSupported()) {
            is = new e0_2(is, byteArrayPool);
        }
        // Allow up to 5 MB to be read before the stream is reset for the next parser.
        is.mark(5242880);
        // A final copy is needed because is may be reassigned above, and the anonymous class can
        // only capture effectively final locals.
        InputStream markedStream = is;
        return c(imageHeaderParsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.c(markedStream, byteArrayPool);
                } finally {
                    // The reset is in finally so that the next parser starts at the marked
                    // position even if this one threw; by the InputStream contract, reset may
                    // throw if more than the 5 MB read limit was consumed.
                    markedStream.reset();
                }
            }
        });
    }

    public static int b(List<ImageHeaderParser> imageHeaderParsers, m_2 descriptorProvider, b_2 byteArrayPool) throws IOException {
        return c(imageHeaderParsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                try {
                    // Each parser gets its own new stream over the descriptor, so read position is
                    // never shared between parsers; an IOException from close is swallowed so it
                    // cannot replace the parser's result.
                    stream = new e0_2(new FileInputStream(descriptorProvider.a().getFileDescriptor()), byteArrayPool);
                    return parser.c(stream, byteArrayPool);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    descriptorProvider.a();
                }
            }
        });
    }

    /**
     * Returns the first result that is not -1, and later parsers are not called; for example,
     * results -1 then 6 give 6 after two calls, and an empty list gives -1.
     */
    public static int c(List<ImageHeaderParser> parsers, f_2 orientationCallback) throws IOException {
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            int orientation = orientationCallback.a(parsers.get(index));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * A null stream gives UNKNOWN without consulting any parser.
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, InputStream is, b_2 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new e0_2(is, byteArrayPool);
        }
        // Allow up to 5 MB to be read before the stream is reset for the next parser.
        is.mark(5242880);
        // A final copy of the possibly rewrapped stream, captured by the anonymous class.
        InputStream markedStream = is;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.b(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * The buffer is passed as-is with no reset between parsers, so any position change one parser
     * makes is seen by the next.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.a(byteBuffer);
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, m_2 descriptorProvider, b_2 byteArrayPool) throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                try {
                    stream = new e0_2(new FileInputStream(descriptorProvider.a().getFileDescriptor()), byteArrayPool);
                    return parser.b(stream);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    descriptorProvider.a();
                }
            }
        });
    }

    /**
     * Returns the first type that is not UNKNOWN; an empty list, or all parsers answering UNKNOWN,
     * gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser.ImageType result = callback.a(parsers.get(index));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One parser step for c, where -1 means the parser had no answer.
     */
    public interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
