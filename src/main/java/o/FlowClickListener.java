/*
 * Forwards each click to FlowController.onClicked with the controller given at construction,
 * ignoring the clicked view.
 */
package o;

import android.view.View;

public final class FlowClickListener implements View.OnClickListener {
    public final FlowController target;

    public FlowClickListener(FlowController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FlowController.onClicked(this.target);
    }
}
