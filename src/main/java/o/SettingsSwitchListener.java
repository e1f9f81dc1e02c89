/*
 * Forwards a switch's checked-state change to the settings toggle handler's static onToggled
 * method, passing the stored handler and the new state; the button reference is discarded.
 */
package o;

import android.widget.CompoundButton;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsToggleHandler settingsHandler;

    public SettingsSwitchListener(SettingsToggleHandler settingsToggleHandler) {
        this.settingsHandler = settingsToggleHandler;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsToggleHandler.onToggled(this.settingsHandler, isChecked);
    }
}
