package o;

import android.widget.RadioGroup;

/**
 * Forwards radio selection changes to ExpandableStateHandler along with the saved state it was
 * built with.
 */
public final class CheckedChangeListenerSavedState implements RadioGroup.OnCheckedChangeListener {
  public final FloatingButtonExpandableSavedState state;

  public CheckedChangeListenerSavedState(FloatingButtonExpandableSavedState state) {
    this.state = state;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup group, final int id) {
    // Only the checked id is passed on; the group argument is dropped.
    ExpandableStateHandler.handleCheckedChange( state,  id);
  }
}
