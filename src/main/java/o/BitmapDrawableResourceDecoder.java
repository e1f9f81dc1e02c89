/*
 * Wraps another decoder that yields a Bitmap so that the caller receives a BitmapDrawable instead.
 * handles() defers entirely to the wrapped decoder. decode() runs the wrapped decoder, then pairs
 * its bitmap resource with the stored Resources.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class BitmapDrawableResourceDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    
    private final Resources resources;
    
    private final ResourceDecoder<DataType, Bitmap> decoder;
    
    public BitmapDrawableResourceDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments are required; each check throws before its field is assigned, so a
        // half-built instance never escapes.
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (decoder == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.decoder = decoder;
    }
    
    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        return decoder.handles(source, options);
    }
    
    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        // The wrapped decoder does all the work with the same size hints and options; this class
        // only changes the result type.
        Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
        Resources resources = this.resources;
        // A null from the wrapped decoder is passed straight through, so no drawable wrapper is
        // built around a missing bitmap.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }
    
}
