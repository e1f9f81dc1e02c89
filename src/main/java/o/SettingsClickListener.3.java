package o;

import android.view.View;

/**
 * Forwards clicks to SettingsController.handleClick; the view argument is ignored.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsController controller;

    public SettingsClickListener(SettingsController settingsController) {
        this.controller = settingsController;
    }

    @Override
    public final void onClick(View view) {
        SettingsController.handleClick(this.controller);
    }
}
