/*
 * Lets ImageTypes.findType read the image type from a file descriptor, giving each parser a new
 * buffered stream that starts at the beginning of the file. The descriptor is rewound before
 * opening, and again after the parser returns or throws. The pooled buffer is released either way,
 * so the next parser in the list is unaffected.
 */
package o;

import common.BufferPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileImageTypeCallback implements ImageTypes.ImageTypeParser {
    final BufferPool pool;
    final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;

    public FileImageTypeCallback(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, BufferPool pool) {
        this.parcelFileDescriptorRewinder = parcelFileDescriptorRewinder;
        this.pool = pool;
    }

    @Override // o.ImageTypes.ImageTypeParser
    public final ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            stream = new PooledBufferedInputStream(new FileInputStream(this.parcelFileDescriptorRewinder.rewinder.rewind().getFileDescriptor()), this.pool);
            type = imageHeaderParser.getType(stream);
        } catch (Throwable e) {
            // Null when opening or wrapping the stream failed, in which case there is no buffer to
            // release.
            if (stream != null) {
                stream.release();
            }
            this.parcelFileDescriptorRewinder.rewinder.rewind();
            throw e;
        }
        stream.release();
        this.parcelFileDescriptorRewinder.rewinder.rewind();
        return type;
    }
}
