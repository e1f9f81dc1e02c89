/*
 * Decodes animated WebP images, and animated AVIF images from API 31 on, into an
 * AnimatedImageDrawable through the platform ImageDecoder. ByteBufferDecoder and StreamDecoder
 * each hold the shared outer instance. They use its header parsers, and the stream path also uses
 * its array pool, to detect the image type in handles(). Their decode() methods turn the input
 * into an ImageDecoder source and pass it to decodeAnimated. decodeAnimated wraps the result in a
 * resource that reports an estimated byte size and stops the animation on recycle.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoders {
    /**
     * Header parsers that both nested decoders pass to ImageTypeReader to detect the type.
     */
    final List<ImageHeaderParser> parsers;
    /**
     * Used only by the stream path when it reads the header from an InputStream.
     */
    final ByteArrayPool arrayPool;

    public AnimatedImageDecoders(List<ImageHeaderParser> list, ByteArrayPool where) {
        this.parsers = list;
        this.arrayPool = where;
    }

    public static final class ByteBufferDecoder implements SourceDecoder {
        private final AnimatedImageDecoders owner;

        public ByteBufferDecoder(AnimatedImageDecoders decoders) {
            this.owner = decoders;
        }

        @Override
        public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
            // The data must be a ByteBuffer; any other type fails the cast with
            // ClassCastException.
            return AnimatedImageDecoders.decodeAnimated(ImageDecoder.createSource((ByteBuffer) data), width, height, options);
        }

        @Override
        public final boolean handles(Object data, DecodeOptions options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
            // A null buffer is treated as UNKNOWN without consulting the parsers, so handles()
            // returns false for it.
            ImageHeaderParser.ImageType detectedType = byteBuffer == null ? imageType : ImageTypeReader.getTypeFromBuffer(this.owner.parsers, new ByteBufferTypeCallback(byteBuffer));
            // Animated WebP is always handled, animated AVIF only from API 31 on
            return detectedType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && detectedType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
    }

    public static final class StreamDecoder implements SourceDecoder {
        private final AnimatedImageDecoders owner;

        public StreamDecoder(AnimatedImageDecoders decoders) {
            this.owner = decoders;
        }

        @Override
        public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
            // The whole stream is converted to a ByteBuffer first, and the decoder source is built
            // from that buffer.
            return AnimatedImageDecoders.decodeAnimated(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) data)), width, height, options);
        }

        @Override
        public final boolean handles(Object data, DecodeOptions options) throws IOException {
            InputStream inputStream = (InputStream) data;
            AnimatedImageDecoders decoders = this.owner;
            // The array pool is handed to the type reader for reading the stream header.
            ImageHeaderParser.ImageType detectedType = ImageTypeReader.getTypeFromStream(decoders.parsers, inputStream, decoders.arrayPool);
            // Animated WebP is always handled, animated AVIF only from API 31 on
            return detectedType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && detectedType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
    }

    static DecodedResource<Drawable> decodeAnimated(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // The header listener receives the requested width, height and options before the image is
        // decoded.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new TargetSizeHeaderListener(width, height, options));
        // Only an animated result is accepted; a still image, which decodes to another Drawable
        // type, ends in the IOException below.
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    static final class AnimatedDrawableResource implements DecodedResource {
        private final AnimatedImageDrawable drawable;

        AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final int getSize() {
            // Estimates the size as width × height × bytes per ARGB_8888 pixel × 2. For example, a
            // 100×50 drawable counts as 5,000 pixels times the per-pixel bytes, then doubled.
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapSizes.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public final void recycle() {
            // The animation is stopped and its callbacks are removed, so a released resource no
            // longer animates or calls back.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public final Object get() {
            return this.drawable;
        }
    }
}
