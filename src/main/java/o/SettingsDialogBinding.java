/*
 * Typed holder for a settings dialog's views and its nested included bindings. It holds three
 * buttons, two check boxes, two text views, three linear layouts and a divider, plus child
 * bindings for three cancel items, two failed items, two intent items and one verify item. The
 * constructor stores each argument in the field of the same name.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsDialogBinding extends ViewDataBinding {

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final CancelItemBinding cancelFirst;

  public final CancelItemBinding cancelSecond;

  public final CancelItemBinding cancelThird;

  public final CheckBox checkBox;

  public final CheckBox checkBoxSecond;

  public final View divider;

  public final FailedItemBinding failedFirst;

  public final FailedItemBinding failedSecond;

  public final IntentItemBinding intentFirst;

  public final IntentItemBinding intentSecond;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final android.widget.TextView textFirst;

  public final android.widget.TextView textSecond;

  public final VerifyItemBinding verifyState;

  /**
   * Arguments follow layout order rather than field order. Many share a type, so passing two of
   * them in swapped order still compiles but binds the wrong views.
   */
  protected SettingsDialogBinding(Object obj, View root, Button buttonFirst,
      Button buttonSecond, IntentItemBinding intentFirst, android.widget.TextView textFirst,
      IntentItemBinding intentSecond, CheckBox checkBox, LinearLayout layoutFirst,
      CancelItemBinding cancelFirst, CancelItemBinding cancelSecond,
      CancelItemBinding cancelThird, FailedItemBinding failedFirst, FailedItemBinding failedSecond,
      VerifyItemBinding verifyState, LinearLayout layoutSecond, View divider, LinearLayout layoutThird,
      android.widget.TextView textSecond, CheckBox checkBoxSecond, Button buttonThird) {
    // Six is the number of local fields the base class observes for changes, so the local field
    // ids used by a subclass must stay within 0 to 5.
    super(obj, root, 6);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.intentFirst = intentFirst;
    this.textFirst = textFirst;
    this.intentSecond = intentSecond;
    this.checkBox = checkBox;
    this.layoutFirst = layoutFirst;
    this.cancelFirst = cancelFirst;
    this.cancelSecond = cancelSecond;
    this.cancelThird = cancelThird;
    this.failedFirst = failedFirst;
    this.failedSecond = failedSecond;
    this.verifyState = verifyState;
    this.layoutSecond = layoutSecond;
    this.divider = divider;
    this.layoutThird = layoutThird;
    this.textSecond = textSecond;
    this.checkBoxSecond = checkBoxSecond;
    this.buttonThird = buttonThird;
  }
}
