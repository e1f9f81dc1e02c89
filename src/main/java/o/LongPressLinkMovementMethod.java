/*
 * Link movement method that suppresses link clicks on long presses. It records the wall-clock time
 * of each touch down and lets an up event fall through to normal link handling only if it comes
 * within the long-press timeout.
 */
package o;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class LongPressLinkMovementMethod extends LinkMovementMethod {
    private long lastDownTime;

    @Override
    public final boolean onTouchEvent(android.widget.TextView widget, Spannable buffer, MotionEvent event) {

        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis();
        }

        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            // With a 500 ms timeout, an up 600 ms after the down returns false so no link fires,
            // while an up after 300 ms reaches the superclass.
            if (lastDownTime + ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis()) {
                return false;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
