package o;

import android.view.View;

public final class ClickForwarderHandleClickClickTarget implements View.OnClickListener {
  public final ObservedItem observer;
  public final ClickTarget tintList;

  public ClickForwarderHandleClickClickTarget(ClickTarget tintList, ObservedItem observer) {
    this.tintList = tintList;
    this.observer = observer;
  }

  @Override
  public final void onClick(View view) {
    // Passes both the target and the observer to the static handler. The clicked view is ignored.
    ClickTarget.handleClick(this.tintList, this.observer);
  }
}
