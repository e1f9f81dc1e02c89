/*
 * Routes each click to DispatchedAction.invoke with the stored action in a one-element array and
 * the current time truncated to int.
 */
package common;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final DispatchedAction action;

    public DispatchClickListener(DispatchedAction action) {
        this.action = action;
    }

    public final void onClick(View view) {
        DispatchedAction.invoke(new Object[]{this.action}, 887697784, -887697784, (int) System.currentTimeMillis());
    }
}
