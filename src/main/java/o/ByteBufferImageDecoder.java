/*
 * Wraps a ByteBuffer source in an ImageDecoder source and passes it, with the requested width,
 * height and options, to a held decoder helper, while the other check accepts every source.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements getZero_nOcc_ac {
    private final accessgetAnnotationNamescp decoder = new accessgetAnnotationNamescp();

    @Override
    public final VectorDrawableCompat1 ProtoBufTypeBuilder(Object source, int width, int height, getAuthenticationError options) throws IOException {
        return this.decoder.du_(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }

    @Override
    public final boolean findIgnoreUnknownProperties(Object source, getAuthenticationError options) throws IOException {
        return true;
    }
}
