package o;

import android.view.View;

/**
 * Sends clicks on its view to the static click handler of the given controller.
 */
public final class BootstrapperClickListenerOnViewClicked implements View.OnClickListener {
    public final ScreenController bootstrapper;

    public BootstrapperClickListenerOnViewClicked(ScreenController controller) {
        this.bootstrapper = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenController.onViewClicked(this.bootstrapper);
    }
}
