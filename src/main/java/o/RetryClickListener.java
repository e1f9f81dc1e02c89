/*
 * Click listener that ignores the clicked view and passes its stored handler to RetryHandler.retry
 * on every click.
 */
package o;

import android.view.View;

public final class RetryClickListener implements android.view.View.OnClickListener {
    public final RetryHandler handler;

    public RetryClickListener(RetryHandler retryHandler) {
        this.handler = retryHandler;
    }

    @Override
    public final void onClick(View view) {
        RetryHandler.retry(this.handler);
    }
}
