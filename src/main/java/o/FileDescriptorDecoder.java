/*
 * Image source decoder for ParcelFileDescriptor inputs that delegates to a BitmapDownsampler.
 * handles decides whether a source is accepted. decode wraps the descriptor in a reader that
 * shares the downsampler's header parsers and array pool.
 */
package o;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FileDescriptorDecoder implements SourceDecoder {
    private final BitmapDownsampler downsampler;

    public FileDescriptorDecoder(BitmapDownsampler bitmapDownsampler) {
        this.downsampler = bitmapDownsampler;
    }

    // Files larger than 512 MiB are not handled on HUAWEI and HONOR devices.
    @Override // o.SourceDecoder
    public final boolean handles(Object source, DecodeOptions decodeOptions) throws IOException {
        // The cast throws ClassCastException for any other source type, so callers must pass only
        // descriptors.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // Rejects a source only when the manufacturer matches one of the two names and the stat
        // size is over the limit; otherwise the result depends on whether the downsampler supports
        // file descriptors. For example, a 600 MiB file on any other maker's device passes the
        // size check.
        return (("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && parcelFileDescriptor.getStatSize() > 536870912 ? false : true)
                && BitmapDownsampler.supportsFileDescriptors();
    }

    @Override // o.SourceDecoder
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // Passes the requested width and height straight through, together with the empty callback
        // set.
        return this.downsampler.decode(new ImageSourceReader.FileDescriptorReader(parcelFileDescriptor, this.downsampler.headerParsers, this.downsampler.arrayPool), width, height, decodeOptions, BitmapDownsampler.EMPTY_CALLBACKS);
    }
}
