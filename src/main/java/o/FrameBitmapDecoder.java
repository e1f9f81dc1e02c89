package o;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

/**
 * Decodes a GifDecoder by taking its next frame and wrapping it so that the bitmap goes back to
 * the recycler when released.
 */
public final class FrameBitmapDecoder implements ResourceDecoder {
    private final BitmapPool cancel;

    public FrameBitmapDecoder(BitmapPool cancel) {
        this.cancel = cancel;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        GifDecoder frameSource = (GifDecoder) obj;
        // Always claims the source. A non-GifDecoder argument fails on the cast above.
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        Bitmap nextFrame = ((GifDecoder) obj).getNextFrame();
        BitmapPool recycler = this.cancel;
        // A source with no next frame gives a null result rather than an exception, and the
        // requested size is ignored.
        if (nextFrame == null) {
            return null;
        }
        return new BitmapResource(nextFrame, recycler);
    }
}
