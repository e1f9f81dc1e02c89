/*
 * Passes each click to StackTraceFrame.handleClick with the frame given at construction; the
 * clicked view is not used.
 */
package o;

import android.view.View;

public final class StackTraceFrameClickListener implements View.OnClickListener {
    public final StackTraceFrame frame;

    @Override
    public final void onClick(View v) {
        StackTraceFrame.handleClick(frame);
    }

    public StackTraceFrameClickListener(StackTraceFrame frame) {
        this.frame = frame;
    }
}
