package o;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionTarget target;
    public PermissionClickListener(final PermissionTarget target) {
        this.target = target;
    }
    @Override
    public void onClick(final View view) {
        // The target is passed wrapped in an array. The last argument is the current time
        // truncated to an int.
        PermissionTarget.dispatch(new Object[] { this.target
        }, -1302352277, 1302352281, (int)System.currentTimeMillis());
    }
}
