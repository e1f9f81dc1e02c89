/*
 * Lets ImageTypes.findOrientation run each header parser in turn against one ByteBuffer, rewinding
 * the buffer after every attempt.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferIntCallback implements ImageTypes.IntParser {
    final ArrayPool pool;
    final ByteBuffer buffer;

    public ByteBufferIntCallback(ByteBuffer byteBuffer, ArrayPool pool) {
        this.buffer = byteBuffer;
        this.pool = pool;
    }

    @Override // o.ImageTypes.IntParser
    public final int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getOrientation(this.buffer, this.pool);
        } finally {
            // This runs even when the parser throws, so the next parser starts at position zero
            // rather than where this one stopped.
            ByteBufferUtil.rewind(this.buffer);
        }
    }
}
