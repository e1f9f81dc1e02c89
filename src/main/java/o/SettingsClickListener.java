package o;

import android.view.View;

/**
 * Forwards every click to ClickTarget.handleClick; the clicked view is ignored.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ClickTarget settings;

    public SettingsClickListener(ClickTarget clickTarget) {
        this.settings = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.handleClick(this.settings);
    }
}
