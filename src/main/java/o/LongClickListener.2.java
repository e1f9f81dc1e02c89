package o;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
  public final LongClickTarget viewType;

  public LongClickListener(LongClickTarget viewType) {
    this.viewType = viewType;
  }

  @Override
  public final boolean onLongClick(View view) {
    // The returned boolean tells Android whether the long click was consumed.
    return LongClickTarget.handleLongClick(this.viewType);
  }
}
