/*
 * Touch listener that forwards each touch to RetryView's static handler and returns that handler's
 * result as whether the event was consumed.
 */
package common;

import android.view.MotionEvent;
import android.view.View;

public final class RetriesTouchListener implements View.OnTouchListener {
    public final RetryView retries;

    public RetriesTouchListener(RetryView retries) {
        this.retries = retries;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return RetryView.onRetryTouch(this.retries);
    }
}
