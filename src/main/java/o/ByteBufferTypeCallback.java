/*
 * Lets ImageTypes.findType ask each header parser for the image type of one shared ByteBuffer.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferTypeCallback implements ImageTypes.ImageTypeParser {
    final ByteBuffer buffer;

    public ByteBufferTypeCallback(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // o.ImageTypes.ImageTypeParser
    public final ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(this.buffer);
        } finally {
            // Resets the position to zero on success or failure, so each later parser sees the
            // whole buffer.
            ByteBufferUtil.rewind(this.buffer);
        }
    }
}
