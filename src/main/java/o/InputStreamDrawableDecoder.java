/*
 * Decodes an input stream into a drawable resource by passing the stream through a helper,
 * wrapping the result as a platform ImageDecoder source, and handing it to an image-source
 * decoder.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDrawableDecoder implements SourceDecoder {
    private final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override // o.SourceDecoder
    public final boolean handles(Object source, DecodeOptions decodeOptions) throws IOException {
        // Accepts every source without inspecting it, but a source that is not an InputStream
        // fails this cast with ClassCastException.
        InputStream inputStream = (InputStream) source;
        return true;
    }

    @Override // o.SourceDecoder
    public final DrawableResource decode(Object source, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        // The requested width, height and options are forwarded unchanged to the wrapped decoder.
        InputStream isValidPerfMetric = ViewGroupOverlayApi18.isValidPerfMetric((InputStream) source);
        return this.decoder.decode(ImageDecoder.createSource(isValidPerfMetric), i, i2, decodeOptions);
    }
}
