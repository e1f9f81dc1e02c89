/*
 * Click listener that ignores the clicked view and hands its stored button to the static
 * ActionMenuPresenterOverflowMenuButton.isValidPerfMetric.
 */
package o;

import android.view.View;

public final class OverflowMenuButtonClickListener implements View.OnClickListener {
    public final ActionMenuPresenterOverflowMenuButton button;

    public OverflowMenuButtonClickListener(ActionMenuPresenterOverflowMenuButton actionMenuPresenterOverflowMenuButton) {
        this.button = actionMenuPresenterOverflowMenuButton;
    }

    @Override
    public final void onClick(View view) {
        ActionMenuPresenterOverflowMenuButton.isValidPerfMetric(this.button);
    }
}
