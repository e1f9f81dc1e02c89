/*
 * Glide transcoder that takes the GIF decoder's data as a read-only buffer, converts it with
 * findIgnoreUnknownProperties and wraps the bytes in a ByteArrayHolder.
 */
package o;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableToBytesConverter implements ResourceConverter<GifDrawable, byte[]> {
    @Override // o.ResourceConverter
    public final ResourceHolder<byte[]> transcode(ResourceHolder<GifDrawable> resource, ConversionOptions options) {
        return new ByteArrayHolder(ViewGroupOverlayApi18.findIgnoreUnknownProperties(resource.get().state.frameLoader.gifDecoder.getData().asReadOnlyBuffer()));
    }
}
