package app;

import android.view.View;

public final class HostLongClickListener implements View.OnLongClickListener {

    public final LongClickHost target;

    public HostLongClickListener(LongClickHost websocialViewModeData) {
        this.target = websocialViewModeData;
    }

    @Override
    public final boolean onLongClick(View view) {
        return LongClickHost.handleLongClick(this.target);
    }
}
