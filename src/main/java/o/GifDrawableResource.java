/*
 * Glide resource around a GifDrawable. Its size is the frame decoder's byte size plus the first
 * frame's size. Recycling stops the animation and tears down the shared frame loader, returning
 * the first frame to the bitmap pool and clearing every outstanding frame request.
 */
package o;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableResource extends BaseDrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override // o.BaseDrawableResource
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        // Both terms come from the drawable's frame loader; for example, a decoder size of 40000
        // bytes plus a first frame of 10000 gives 50000.
        FrameLoader frameLoader = ((GifDrawable) this.drawable).state.frameLoader;
        return frameLoader.decoder.getByteSize() + frameLoader.firstFrameSize;
    }

    @Override
    public final void recycle() {
        ((GifDrawable) this.drawable).stop();
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        // The drawable is flagged recycled before its loader is torn down.
        gifDrawable.isRecycled = true;
        FrameLoader frameLoader = gifDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        // Nulling the field after pooling keeps the same bitmap from being put in the pool twice.
        if (frameLoader.firstFrame != null) {
            frameLoader.bitmapPool.put(frameLoader.firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        // The current, next and pending frame targets are each cleared from the request manager
        // and nulled. A null slot is skipped.
        FrameLoader.FrameTarget current = frameLoader.current;
        if (current != null) {
            frameLoader.requestManager.clear(current);
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget next = frameLoader.next;
        if (next != null) {
            frameLoader.requestManager.clear(next);
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            frameLoader.requestManager.clear(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        frameLoader.decoder.clear();
        // The loader is flagged cleared only after its decoder has been cleared.
        frameLoader.isCleared = true;
    }

    /**
     * Must run before recycle, which nulls the first frame; after that, this call throws
     * NullPointerException.
     */
    @Override // o.BaseDrawableResource
    public final void initialize() {
        ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }
}
