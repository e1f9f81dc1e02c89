/*
 * Click handler that passes the listener it was built with to FieldErrorSink.Listener.handleClick
 * whenever the view is clicked.
 */
package o;

import android.view.View;

public final class ErrorReportClickListener implements View.OnClickListener {
    public final FieldErrorSink.Listener listener;

    public ErrorReportClickListener(FieldErrorSink.Listener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onClick(View view) {
        ((FieldErrorSink.Listener) null).handleClick(this.listener);
    }
}
