package o;

import android.view.View;

/**
 * Forwards every click to PermissionPrompt.onButtonClick for the given prompt.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionPrompt target;

    public PermissionClickListener(PermissionPrompt permissionPrompt) {
        this.target = permissionPrompt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PermissionPrompt.onButtonClick(this.target);
    }
}
