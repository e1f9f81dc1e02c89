package o;

import android.view.View;

/**
 * Click listener that passes every click to the stored frame's icon-size handler.
 */
public final class StackTraceIconSizeClickListener implements View.OnClickListener {
    public final StackTraceFrame frame;

    public StackTraceIconSizeClickListener(StackTraceFrame stackTraceFrame) {
        this.frame = stackTraceFrame;
    }

    @Override
    public final void onClick(View view) {
        StackTraceFrame.setIconSize(this.frame);
    }
}
