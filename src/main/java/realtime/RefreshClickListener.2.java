package realtime;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final FlowLayoutController controller;

    public RefreshClickListener(FlowLayoutController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Each click forwards to the static refresh for the controller given at construction.
        FlowLayoutController.refresh(this.controller);
    }
}
