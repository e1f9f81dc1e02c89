/*
 * Passes each long click to LongClickTarget.handleLongClick with the stored target, and its result
 * tells Android whether the click was consumed.
 */
package o;

import android.view.View;

public final class LongClickDelegate implements View.OnLongClickListener {
  public final LongClickTarget delegate;

  public LongClickDelegate(LongClickTarget delegate) {
    this.delegate = delegate;
  }

  @Override public final boolean onLongClick(View view) {
    return LongClickTarget.handleLongClick(delegate);
  }
}
