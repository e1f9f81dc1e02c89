package o;

import android.view.View;

/**
 * Click listener that forwards to SettingsPanel.handleClick for its stored target.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsPanel target;

    public SettingsClickListener(SettingsPanel target) {
        super();
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SettingsPanel.handleClick(this.target);
    }
}
