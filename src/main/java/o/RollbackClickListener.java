package o;

import android.view.View;

/**
 * Passes clicks to ClickableContent's static handler.
 */
public final class RollbackClickListener implements View.OnClickListener {
    public final ClickableContent rollback;

    public RollbackClickListener(ClickableContent clickableContent) {
        this.rollback = clickableContent;
    }

    @Override
    public final void onClick(View view) {
        ClickableContent.onViewClicked(this.rollback);
    }
}
