/*
 * Turns single and double taps on a zoomable image into actions on an ImageZoomAttacher. A single
 * tap is tested against the image's on-screen rectangle, found by combining the attacher's base
 * and support matrices. A double tap steps the zoom from minimum to middle to maximum and back,
 * centred on the touch point.
 */
package o;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.lang.ref.Reference;

public final class GestureListener implements GestureDetector.OnDoubleTapListener {
    private ImageZoomAttacher controller;

    public GestureListener(ImageZoomAttacher controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ImageView imageView;
        ImageZoomAttacher attacher = this.controller;
        // With no attacher, the tap is left unhandled for other listeners.
        if (attacher == null) {
            return false;
        }
        Reference imageViewRef = attacher.imageViewRef;
        if (imageViewRef == null) {
            imageView = null;
        } else {
            imageView = (ImageView) imageViewRef.get();
        }
        // When the reference is missing or its view is gone, the attacher is told to clean up, but
        // the checks below still run on it.
        if (imageView == null) {
            attacher.cleanup();
        }
        if (this.controller.photoTapListener != null) {
            ImageZoomAttacher current = this.controller;
            current.checkState();
            // drawMatrix is rebuilt as baseMatrix followed by supportMatrix, so the rectangle
            // reflects the current zoom and pan.
            current.drawMatrix.set(current.baseMatrix);
            current.drawMatrix.postConcat(current.supportMatrix);
            RectF displayRect = current.getDisplayRect(current.drawMatrix);
            // Only taps inside the drawn image are consumed. A tap on blank margin around a
            // zoomed-out picture falls through to return false.
            if (displayRect != null && displayRect.contains(motionEvent.getX(), motionEvent.getY())) {
                float left = displayRect.left;
                displayRect.width();
                float top = displayRect.top;
                displayRect.height();
                ImageZoomAttacher.PhotoTapListener photoTapListener = this.controller.photoTapListener;
                return true;
            }
        }
        if (this.controller.viewTapListener != null) {
            ImageZoomAttacher.ViewTapListener viewTapListener = this.controller.viewTapListener;
            motionEvent.getX();
            motionEvent.getY();
        }
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        ImageZoomAttacher attacher = this.controller;
        if (attacher == null) {
            return false;
        }
        try {
            float scale = attacher.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Example with minScale 1, midScale 1.75 and maxScale 3: a scale of 1 goes to 1.75,
            // 1.75 goes to 3, and 3 or more goes back to 1.
            if (scale < this.controller.midScale) {
                ImageZoomAttacher current = this.controller;
                current.setScale(current.midScale, x, y, true);
            } else if (scale >= this.controller.midScale && scale < this.controller.maxScale) {
                ImageZoomAttacher current = this.controller;
                current.setScale(current.maxScale, x, y, true);
            } else {
                ImageZoomAttacher current = this.controller;
                current.setScale(current.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }
}
