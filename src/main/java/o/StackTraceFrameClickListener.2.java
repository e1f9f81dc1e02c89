package o;

import android.view.View;

public final class StackTraceFrameClickListener implements View.OnClickListener {
    public final StackTraceFrame frame;

    public StackTraceFrameClickListener(StackTraceFrame stackTraceFrame) {
        this.frame = stackTraceFrame;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener keeps the frame reachable while the view holds it.
        StackTraceFrame.handleClick(this.frame);
    }
}
