/*
 * Glide decoder that accepts every source and wraps it, cast to Bitmap, in a resource without
 * decoding or scaling. The resource reports the bitmap's byte size and does nothing when recycled.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder {

    static final class BitmapResource implements Resource {

        private final Bitmap bitmap;

        /**
         * Empty, so recycling this resource neither releases nor pools the wrapped bitmap.
         */
        @Override // com.bumptech.glide.load.engine.Resource
        public final void recycle() {
        }

        @Override // com.bumptech.glide.load.engine.Resource
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override // com.bumptech.glide.load.engine.Resource
        public final Object get() {
            return this.bitmap;
        }

        @Override // com.bumptech.glide.load.engine.Resource
        public final int getSize() {
            // Computed by Glide's utility from the bitmap's dimensions and pixel config.
            return Util.getBitmapByteSize(this.bitmap);
        }

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean handles(Object source, Options options) throws IOException {
        // Claims every source and options pair, so Glide picks this decoder for any source it is
        // registered for.
        return true;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // Width, height and options are ignored; a source that is not a Bitmap throws
        // ClassCastException on this cast.
        return new BitmapResource((Bitmap) source);
    }
}
