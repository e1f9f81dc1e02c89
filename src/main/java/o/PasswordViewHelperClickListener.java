package o;

import android.view.View;

import com.torlavia.stockplus.util.favorite.PasswordViewHelper;

/**
 * Routes a click to the helper's static delete-key handler (deleteLastDigit), passing the stored
 * helper, not the view.
 */
public final class PasswordViewHelperClickListener implements View.OnClickListener {
  public final PasswordViewHelper helper;

  public PasswordViewHelperClickListener(PasswordViewHelper paramPasswordViewHelper) {
    this.helper = paramPasswordViewHelper;
  }

  public final void onClick(View paramView) {
    PasswordViewHelper.Companion.deleteLastDigit(this.helper);
  }
}
