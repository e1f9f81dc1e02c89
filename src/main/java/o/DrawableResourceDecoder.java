/*
 * Decodes an in-memory Drawable by wrapping it in a DrawableWrapper, ignoring the requested size
 * and options.
 */
package o;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableResourceDecoder implements DrawableDecoder {
    @Override
    public final DecodedDrawable decode(Object data, int width, int height, DecodeOptions decodeOptions) throws IOException {
        Drawable drawable = (Drawable) data;
        // A null input yields null rather than an empty wrapper.
        return drawable != null ? new DrawableWrapper(drawable) : null;
    }

    @Override
    public final boolean handles(Object data, DecodeOptions decodeOptions) throws IOException {
        Drawable drawable = (Drawable) data;
        // Accepts every input, but the cast above throws ClassCastException first if data is
        // neither a Drawable nor null.
        return true;
    }
}
