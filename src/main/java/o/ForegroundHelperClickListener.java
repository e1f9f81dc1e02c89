package o;

import android.view.View;

/**
 * Sends view clicks to the helper's static handler.
 */
public final class ForegroundHelperClickListener implements View.OnClickListener {
    public final ForegroundHelper helper;

    public ForegroundHelperClickListener(ForegroundHelper foregroundHelper) {
        this.helper = foregroundHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForegroundHelper.handleClick(this.helper);
    }
}
