package o;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Decodes a FrameSource by taking its next frame and wrapping it so that the bitmap goes back to
 * the recycler when released.
 */
public final class FrameBitmapDecoder implements DataDecoder {
    private final BitmapRecycler cancel;

    public FrameBitmapDecoder(BitmapRecycler cancel) {
        this.cancel = cancel;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        FrameSource frameSource = (FrameSource) obj;
        // Always claims the source. A non-FrameSource argument fails on the cast above.
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        Bitmap nextFrame = ((FrameSource) obj).getNextFrame();
        BitmapRecycler recycler = this.cancel;
        // A source with no next frame gives a null result rather than an exception, and the
        // requested size is ignored.
        if (nextFrame == null) {
            return null;
        }
        return new BitmapResourceHolder(nextFrame, recycler);
    }
}
