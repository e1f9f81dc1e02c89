/*
 * Radio group listener that passes only the newly checked button id, along with the stored
 * navigator, to SettingsNavigator's static handleCheckedChange, ignoring the group itself.
 */
package realtime;

import android.widget.RadioGroup;

public final class SettingsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsNavigator navigator;

    public SettingsCheckedListener(SettingsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsNavigator.handleCheckedChange(this.navigator, i);
    }
}
