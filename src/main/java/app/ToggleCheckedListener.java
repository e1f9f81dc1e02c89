/*
 * Relays each checked-state change of a CompoundButton to the static
 * ToggleHost.handleCheckedChanged, together with the ToggleHost supplied at construction.
 */
package app;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHost target;

    public ToggleCheckedListener(ToggleHost target) {
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ToggleHost.handleCheckedChanged(this.target, z);
    }
}
