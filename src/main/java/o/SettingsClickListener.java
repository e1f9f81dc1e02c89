/*
 * One click listener class that serves four kinds of settings targets. Each constructor stores its
 * own target, sets the other target fields to null, and records a kind code. onClick switches on
 * that code and calls the matching static handler. Only the fields set by the constructor that was
 * used are non-null, and the kind code keeps onClick reading only those fields.
 */
package o;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final ClickTarget settings;
    public final SettingsItems.Item item;
    public final SettingsState.Selection selection;
    public final SettingsController controller;
    public final SettingsPanel target;
    /**
     * Chosen by the constructor: 0 for ClickTarget, 1 for item with selection, 2 for controller, 3
     * for panel.
     */
    private final int kind;

    public SettingsClickListener(ClickTarget clickTarget) {
        this.settings = clickTarget;
        this.item = null;
        this.selection = null;
        this.controller = null;
        this.target = null;
        this.kind = 0;
    }

    public SettingsClickListener(SettingsItems.Item item, SettingsState.Selection selection) {
        this.item = item;
        this.selection = selection;
        this.settings = null;
        this.controller = null;
        this.target = null;
        this.kind = 1;
    }

    public SettingsClickListener(SettingsController settingsController) {
        this.controller = settingsController;
        this.settings = null;
        this.item = null;
        this.selection = null;
        this.target = null;
        this.kind = 2;
    }

    public SettingsClickListener(SettingsPanel target) {
        super();
        this.target = target;
        this.settings = null;
        this.item = null;
        this.selection = null;
        this.controller = null;
        this.kind = 3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ClickTarget.handleClick(this.settings);
                break;
            }
            case 1: {
                // Passes the item together with the selection captured at construction.
                SettingsItems.Item.select(this.item, this.selection);
                break;
            }
            case 2: {
                SettingsController.handleClick(this.controller);
                break;
            }
            // Handles kind 3; the constructors set no values outside 0 to 3.
            default: {
                SettingsPanel.handleClick(this.target);
                break;
            }
        }
    }
}
