/*
 * Sends every click to StackTraceFrame.onFrameClick for the frame given at construction, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class FrameClickListener implements View.OnClickListener {
    public final StackTraceFrame frame;

    public FrameClickListener(StackTraceFrame stackTraceFrame) {
        this.frame = stackTraceFrame;
    }

    @Override
    public final void onClick(View view) {
        StackTraceFrame.onFrameClick(this.frame);
    }
}
