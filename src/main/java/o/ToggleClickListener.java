/*
 * Routes a view click to one of five targets, chosen by the constructor that built the listener.
 * Each constructor sets its own field and leaves the other four null.
 */
package o;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final TwoFactorAuthSection.ToggleItem target;
    /**
     * When the listener is built from a non-null argument, exactly one of these five fields is
     * non-null.
     */
    public final Toggler toggler;
    public final FlowVisibilityController controller;
    public final ControllerHost host;
    public final com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity noticeActivity;

    public ToggleClickListener(TwoFactorAuthSection.ToggleItem target) {
        super();
        this.target = target;
        this.toggler = null;
        this.controller = null;
        this.host = null;
        this.noticeActivity = null;
    }

    public ToggleClickListener(Toggler toggler) {
        this.toggler = toggler;
        this.target = null;
        this.controller = null;
        this.host = null;
        this.noticeActivity = null;
    }

    public ToggleClickListener(FlowVisibilityController flowVisibilityController) {
        this.controller = flowVisibilityController;
        this.target = null;
        this.toggler = null;
        this.host = null;
        this.noticeActivity = null;
    }

    public ToggleClickListener(ControllerHost host) {
        this.host = host;
        this.target = null;
        this.toggler = null;
        this.controller = null;
        this.noticeActivity = null;
    }

    public ToggleClickListener(com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity noticeActivity) {
        this.noticeActivity = noticeActivity;
        this.target = null;
        this.toggler = null;
        this.controller = null;
        this.host = null;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Checks run in a fixed order (toggler, controller, host, notice activity), and the first
        // non-null one handles the click.
        if (this.toggler != null) {
            Toggler.toggle(toggler);
            return;
        }
        if (this.controller != null) {
            FlowVisibilityController.handleToggleClick(controller);
            return;
        }
        if (this.host != null) {
            ControllerHost.onToggle(this.host);
            return;
        }
        if (this.noticeActivity != null) {
            com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity.toggleCheck(this.noticeActivity);
            return;
        }
        // Reached when none of the four is set, which covers the ToggleItem constructor. If any
        // constructor was given a null argument, all fields are null and
        // ToggleItem.onToggleClicked receives null.
        TwoFactorAuthSection.ToggleItem.onToggleClicked(this.target);
    }
}
