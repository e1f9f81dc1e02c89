/*
 * Decodes GIF images given as an InputStream by buffering the whole stream into a byte array and
 * delegating to a ByteBuffer-based GIF decoder. handles checks the disable-animation option first,
 * then sniffs the stream's image type with the header parsers and byte array pool.
 */
package common;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GifStreamDecoder implements DataDecoder {
    private final DataDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    private final ByteArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        DecodeOption option = GifDecodeOptions.DISABLE_ANIMATION;
        // Falls back to the option's default when the options map has no entry; the value is
        // unboxed as Boolean, so a null value would throw.
        Object value = options.values.containsKey(option) ? options.values.get(option) : option.defaultValue;
        // Because of short-circuiting, the header is only read when animation is not disabled.
        if (((Boolean) value).booleanValue() || ImageTypeResolver.getType(this.parsers, inputStream, this.byteArrayPool) != ImageHeaderParser.ImageType.GIF) {
            return false;
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        byte[] bytes = toByteArray((InputStream) obj);
        // A read failure in toByteArray gives null bytes, which come out as a null result rather
        // than an exception.
        if (bytes == null) {
            return null;
        }
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    public GifStreamDecoder(List<ImageHeaderParser> parsers, DataDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ByteArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    private static byte[] toByteArray(InputStream inputStream) {
        // Copies in 16384-byte chunks until read returns -1; if each read fills the buffer, a
        // 40000-byte stream takes reads of 16384, 16384 and 7232 bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }
}
