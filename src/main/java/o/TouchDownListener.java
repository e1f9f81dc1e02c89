/*
 * Adapts View.OnTouchListener to TabOptionView's static touch handler. The handler's boolean
 * result tells Android whether the touch was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDownListener implements android.view.View.OnTouchListener {
    public final TabOptionView index;

    public TouchDownListener(TabOptionView index) {
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TabOptionView.onTouchDownEvent(index, motionEvent);
    }
}
