package o;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapResourceDecoder implements DataDecoder {

    static final class BitmapResource implements DecodedResource {

        private final Bitmap bitmap;

        /**
         * Recycling does nothing, so this resource never frees or pools the wrapped bitmap.
         */
        @Override // o.DecodedResource
        public final void recycle() {
        }

        @Override // o.DecodedResource
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override // o.DecodedResource
        public final Object get() {
            return this.bitmap;
        }

        @Override // o.DecodedResource
        public final int getSize() {
            return BitmapUtils.getByteSize(this.bitmap);
        }

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    @Override // o.DataDecoder
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        // Accepts any source, whatever the options.
        return true;
    }

    @Override // o.DataDecoder
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // The source must already be a Bitmap or the cast throws. Width and height are ignored.
        return new BitmapResource((Bitmap) source);
    }
}
