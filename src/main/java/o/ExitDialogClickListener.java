/*
 * Click listener that forwards every click to ExitDialogFragment's static handleClick, passing the
 * fragment captured at construction. The clicked view is ignored, so one instance can serve
 * several buttons.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.ExitDialogFragment;

public final class ExitDialogClickListener implements android.view.View.OnClickListener {
    public final ExitDialogFragment dialogFragment;
    
    public ExitDialogClickListener(ExitDialogFragment paramDialogFragment) {
        dialogFragment = paramDialogFragment;
    }
    
    @Override
    public final void onClick(View paramView) {
        ExitDialogFragment.handleClick(dialogFragment);
    }
}
