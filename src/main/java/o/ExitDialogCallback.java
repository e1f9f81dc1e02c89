/*
 * Callback handed the exit dialog fragment once that dialog produces a result.
 */
package o;

import com.torlavia.stockplus.view.dialog.ExitDialogFragment;

public interface ExitDialogCallback {
    void onResult(ExitDialogFragment exitDialogFragment);
}
