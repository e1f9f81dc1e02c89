/*
 * Forwards a long click to StackTraceFrame's static handler, passing the stored frame instead of
 * the view.
 */
package o;

import android.view.View;

public final class StackTraceFrameLongClickListener implements View.OnLongClickListener {
  public final StackTraceFrame frame;

  public StackTraceFrameLongClickListener(StackTraceFrame paramStackTraceFrame) {
    this.frame = paramStackTraceFrame;
  }

  public final boolean onLongClick(View paramView) {
    // The handler's boolean result decides whether the long click counts as consumed.
    return StackTraceFrame.onFrameLongClick(this.frame);
  }
}
