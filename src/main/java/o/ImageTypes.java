/*
 * Finds an image's orientation or type by trying a list of header parsers in order and taking the
 * first definite answer. The stream methods make the stream markable and mark it once, then use a
 * callback that resets it after every parser, so each parser reads from the same start. The find
 * methods hold the shared loop, which callbacks for buffers and file descriptors reuse. A null
 * stream yields -1 or UNKNOWN without calling any parser.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageTypes {
    /**
     * Represents one parser attempt against some source, so findOrientation can loop without
     * knowing whether the source is a stream, a buffer or a file.
     */
    interface IntParser {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    interface ImageTypeParser {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool pool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Resetting between parsers needs mark support, and a pooled buffered wrapper supplies it
        // when the stream lacks it.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, pool);
        }
        // Let each parser read up to 5 MB before the stream is reset.
        is.mark(5242880);
        final InputStream markedStream = is;
        return findOrientation(parsers, new IntParser() {
            @Override // o.ImageTypes.IntParser
            public final int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, pool);
                } finally {
                    // Rewinds to the mark so the next parser sees the header from the beginning.
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool pool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, pool);
        }
        // Let each parser read up to 5 MB before the stream is reset.
        is.mark(5242880);
        final InputStream markedStream = is;
        return findType(parsers, new ImageTypeParser() {
            @Override // o.ImageTypes.ImageTypeParser
            public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static int findOrientation(List<ImageHeaderParser> parsers, IntParser parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation = parser.getOrientation(parsers.get(i));
            // A value of -1 means this parser could not tell. For example, parsers returning -1
            // then 6 yield 6, and any later parsers are never asked. An empty list yields -1.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType findType(List<ImageHeaderParser> parsers, ImageTypeParser parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = parser.getType(parsers.get(i));
            // UNKNOWN plays the same role here that -1 plays for orientation.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
