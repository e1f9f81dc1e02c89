/*
 * Callback interface receiving a LockscreenInfoBottomsheetDialogFragment through its single
 * method.
 */
package o;

import com.torlavia.stockplus.ui.lockscreen.LockscreenInfoBottomsheetDialogFragment;

public interface LockscreenInfoListener {
  void onFragmentReady(LockscreenInfoBottomsheetDialogFragment fragment);
}
