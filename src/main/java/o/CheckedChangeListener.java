/*
 * Forwards radio group selection changes to a static handler, along with the model and adapter
 * captured at construction.
 */
package o;

import android.widget.RadioGroup;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  public final SelectionModel model;
  public final AndroidComposeViewAccessibilityDelegateCompatTranslateStatus adapter;

  public CheckedChangeListener(SelectionModel model, AndroidComposeViewAccessibilityDelegateCompatTranslateStatus adapter) {
    this.model = model;
    this.adapter = adapter;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The group argument is dropped, and only the newly checked id reaches the handler.
    AndroidComposeViewAccessibilityDelegateCompatTranslateStatus.handleCheckedChange(model, adapter, checkedId);
  }
}
