/*
 * Click listener that pairs a PolicyItemHandler with a position and, on each click, calls
 * PolicyItemHandler.onPositionClicked with both; the view is ignored.
 */
package o;

import android.view.View;

public final class PolicyClickListener implements View.OnClickListener {
    public final PolicyItemHandler policy;
    public final int position;

    public PolicyClickListener(PolicyItemHandler policy, int i) {
        this.policy = policy;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PolicyItemHandler.onPositionClicked(this.policy, this.position);
    }
}
