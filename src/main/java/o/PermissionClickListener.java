/*
 * Click listener that serves one of two targets. Built with a prompt, it forwards each click to
 * the prompt's button handler; built with a permission target, it dispatches that target instead.
 */
package o;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionPrompt target;
    public final PermissionTarget permissionTarget;
    /**
     * Selects the branch in onClick: 0 from the prompt constructor, 1 from the permission target
     * constructor.
     */
    private final int kind;

    public PermissionClickListener(PermissionPrompt permissionPrompt) {
        this.target = permissionPrompt;
        this.permissionTarget = null;
        this.kind = 0;
    }

    public PermissionClickListener(final PermissionTarget target) {
        this.permissionTarget = target;
        this.target = null;
        this.kind = 1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PermissionPrompt.onButtonClick(this.target);
                break;
            }
            default: {
                // The target is passed inside an object array, together with fixed integer
                // arguments and the current time truncated to an int.
                PermissionTarget.dispatch(new Object[] { this.permissionTarget
                }, -1302352277, 1302352281, (int)System.currentTimeMillis());
                break;
            }
        }
    }
}
