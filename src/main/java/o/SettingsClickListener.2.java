package o;

import android.view.View;

/**
 * Click listener that applies a stored selection to its item.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsItems.Item item;
    public final SettingsState.Selection selection;

    public SettingsClickListener(SettingsItems.Item item, SettingsState.Selection selection) {
        this.item = item;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. The item and selection are fixed when the listener is
        // built.
        SettingsItems.Item.select(this.item, this.selection);
    }
}
