/*
 * Forwards a switch's checked-state change to the platform toggle handler's static onToggled
 * method, passing the stored handler and the new state; the button reference is discarded.
 */
package o;

import android.widget.CompoundButton;

public final class PlatformSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PlatformToggleHandler platformHandler;

    public PlatformSwitchListener(PlatformToggleHandler platformToggleHandler) {
        this.platformHandler = platformToggleHandler;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PlatformToggleHandler.onToggled(this.platformHandler, isChecked);
    }
}
