/*
 * Routes a click on any view to CallbackDispatcher.handleClick, passing the
 * PageChangeHandler.Callback stored at construction; the clicked view is not used.
 */
package app;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final PageChangeHandler.Callback callback;

    public CallbackClickListener(PageChangeHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CallbackDispatcher.handleClick(this.callback);
    }
}
