/*
 * Converts a decoded bitmap resource into a byte-array resource by compressing it, so a Glide load
 * can produce encoded image bytes; the public constructor fixes the format to JPEG and the quality
 * to 100.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public final class BitmapByteArrayTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapByteArrayTranscoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private BitmapByteArrayTranscoder(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // The bitmap is recycled only after compress has written all its bytes into the stream, so
        // the input resource must not be used after transcode returns.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
