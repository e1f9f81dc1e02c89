package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity;

/**
 * Forwards every click to the static handler of the activity that was passed in.
 */
public final class ForexCalculatingHandleClickListener implements View.OnClickListener {
    /**
     * Holds the activity for as long as the listener is attached to a view.
     */
    public final ForexCalculatingActivity activity;

    public ForexCalculatingHandleClickListener(ForexCalculatingActivity forexCalculatingActivity) {
        this.activity = forexCalculatingActivity;
    }

    @Override
    public final void onClick(View view) {
        ForexCalculatingActivity.handleClick(this.activity);
    }
}
