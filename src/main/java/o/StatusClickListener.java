/*
 * Click listener that forwards every click to StatusItem.handleClick with the status given at
 * construction.
 */
package o;

import android.view.View;

public final class StatusClickListener implements View.OnClickListener {
    public final StatusItem status;

    public StatusClickListener(StatusItem status) {
        this.status = status;
    }

    @Override
    public final void onClick(View it) {
        StatusItem.handleClick(status);
    }
}
