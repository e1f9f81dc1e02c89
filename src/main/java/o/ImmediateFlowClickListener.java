/*
 * Click handler that forwards each click to the static click routine of the owner captured at
 * construction.
 */
package o;

import android.view.View;

public final class ImmediateFlowClickListener implements View.OnClickListener {
    public final ImmediateFlowOwner owner;

    public ImmediateFlowClickListener(ImmediateFlowOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        ImmediateFlowOwner.onClicked(this.owner);
    }
}
