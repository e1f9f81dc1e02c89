/*
 * Adapts a ChartController.TouchHandler to View.OnTouchListener: each touch event goes with the
 * stored handler to the static handleTouch, whose result reports consumption.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class ChartTouchListener implements View.OnTouchListener {
    public final ChartController.TouchHandler builder;

    public ChartTouchListener(ChartController.TouchHandler protoBuilder) {
        this.builder = protoBuilder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ChartController.TouchHandler.handleTouch(this.builder, motionEvent);
    }
}
