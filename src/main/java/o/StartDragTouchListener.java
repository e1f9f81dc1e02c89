/*
 * Touch listener that forwards every touch event to setDividerThicknessResource.onTouchStartDrag
 * together with the stored handler. It returns that call's result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class StartDragTouchListener implements View.OnTouchListener {
    public final setDividerThicknessResource dragHandler;

    public StartDragTouchListener(setDividerThicknessResource dragHandler) {
        this.dragHandler = dragHandler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return setDividerThicknessResource.onTouchStartDrag(this.dragHandler, motionEvent);
    }
}
