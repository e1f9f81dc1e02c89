/*
 * Adapts a SimpleListDialogFragment to View.OnClickListener: every click, whatever the view, goes
 * to the static SimpleListDialogFragment.handleClick with the stored fragment.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.SimpleListDialogFragment;

public final class DialogFragmentClickListener implements View.OnClickListener {
    public final SimpleListDialogFragment fragment;

    public DialogFragmentClickListener(SimpleListDialogFragment simpleListDialogFragment) {
        this.fragment = simpleListDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SimpleListDialogFragment.handleClick(this.fragment);
    }
}
