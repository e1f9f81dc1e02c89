/*
 * Adds pinch zoom to the stock calendar view. Every touch event is fed to a ScaleGestureDetector,
 * whose scale factor and focus point are forwarded to the inherited zoomListener, and then the
 * parent handles the same event.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class ZoomableStockCalendarView extends StockCalendarView {
    protected final ScaleGestureDetector scaleDetector;

    public ZoomableStockCalendarView(Context context) {
        super(context);

        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // A NaN or infinite factor returns false, so the detector does not consume it and
                // keeps accumulating the gesture.
                if (Float.isNaN(scale) || Float.isInfinite(scale)) {
                    return false;
                }

                zoomListener.onZoom(scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets every pinch start.
                return true;
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    @Override
    public final boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so the parent still receives every event.
        scaleDetector.onTouchEvent(ev);

        return super.handleTouchEvent(ev);
    }

}
