/*
 * A Glide image header parser that leaves type detection alone and answers only orientation. It
 * reads the EXIF orientation tag through ExifInterface, and treats stream and buffer input the
 * same way.
 */
package o;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        // UNKNOWN is returned for every stream and buffer, so this parser never identifies a
        // format itself.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ArrayPool bufferPool) throws IOException {
        // A missing tag yields the default 1, and a stored 0 becomes -1, Glide's
        // unknown-orientation value; any other value, such as 6, is returned unchanged.
        int attributeInt = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        if (attributeInt == 0) {
            return -1;
        }
        return attributeInt;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool bufferPool) throws IOException {
        // The buffer is wrapped as a stream, so the same ExifInterface lookup and the same
        // 0-to-minus-one mapping apply.
        int attributeInt = new ExifInterface(ByteBufferUtil.toStream(byteBuffer)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        if (attributeInt == 0) {
            return -1;
        }
        return attributeInt;
    }
}
