package o;

import android.widget.CompoundButton;

/**
 * Forwards checked-state changes to a static handler with the owner and item captured at
 * construction.
 */
public final class CheckedChangeListenerHandleCheckedChange implements CompoundButton.OnCheckedChangeListener {

  public final CheckableOwner target;

  public final CheckableItem inputHandler;

  public CheckedChangeListenerHandleCheckedChange(CheckableOwner target,
      CheckableItem inputHandler) {
    this.target = target;
    this.inputHandler = inputHandler;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The button itself is dropped; only the new checked state is passed on.
    CheckableItem.handleCheckedChange(target,
        inputHandler, isChecked);
  }
}
