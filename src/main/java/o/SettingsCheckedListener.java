/*
 * Forwards a CompoundButton check change to OnOffSettingsFragment's static handleCheckedChange. It
 * passes the fragment captured at construction and the new checked state, and ignores the button.
 */
package o;

import android.widget.CompoundButton;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnOffSettingsFragment settings;

    public SettingsCheckedListener(OnOffSettingsFragment onOffSettingsFragment) {
        settings = onOffSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        OnOffSettingsFragment.handleCheckedChange(settings, checked);
    }
}
