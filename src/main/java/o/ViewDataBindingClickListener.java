/*
 * Adapts a BindingClickAction to a click listener: each click passes the stored target to
 * BindingClickAction.perform.
 */
package o;

import android.view.View;

public final class ViewDataBindingClickListener implements View.OnClickListener {
    public final BindingClickAction target;

    public ViewDataBindingClickListener(BindingClickAction function2) {
        this.target = function2;
    }

    @Override
    public final void onClick(View view) {
        BindingClickAction.perform(this.target);
    }
}
