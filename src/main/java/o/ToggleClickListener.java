package o;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final TwoFactorAuthSection.ToggleItem target;

    public ToggleClickListener(TwoFactorAuthSection.ToggleItem target) {
        super();
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        TwoFactorAuthSection.ToggleItem.onToggleClicked(this.target);
    }
}
