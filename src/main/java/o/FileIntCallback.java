/*
 * Lets ImageTypes.findOrientation read the orientation through a file descriptor, opening a pooled
 * buffered stream at the start of the file for each parser. The same pool backs the stream and is
 * also passed to the parser.
 */
package o;

import common.BufferPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileIntCallback implements ImageTypes.IntParser {
    final BufferPool pool;
    final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;

    public FileIntCallback(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, BufferPool pool) {
        this.parcelFileDescriptorRewinder = parcelFileDescriptorRewinder;
        this.pool = pool;
    }

    @Override // o.ImageTypes.IntParser
    public final int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream stream = null;
        int orientation;
        try {
            stream = new PooledBufferedInputStream(new FileInputStream(this.parcelFileDescriptorRewinder.rewinder.rewind().getFileDescriptor()), this.pool);
            orientation = imageHeaderParser.getOrientation(stream, this.pool);
        } catch (Throwable e) {
            if (stream != null) {
                stream.release();
            }
            // Rewinding on failure too leaves the descriptor at offset zero for the next parser or
            // any later reader.
            this.parcelFileDescriptorRewinder.rewinder.rewind();
            throw e;
        }
        stream.release();
        this.parcelFileDescriptorRewinder.rewinder.rewind();
        return orientation;
    }
}
