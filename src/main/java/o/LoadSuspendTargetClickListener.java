package o;

import android.view.View;

/**
 * Every click goes to LoadSuspendTarget.onClicked; the clicked view is ignored.
 */
public final class LoadSuspendTargetClickListener implements View.OnClickListener {
    public final LoadSuspendTarget target;
    public LoadSuspendTargetClickListener(final LoadSuspendTarget target) {
        this.target = target;
    }
    @Override
    public void onClick(final View view) {
        LoadSuspendTarget.onClicked(this.target);
    }
}
