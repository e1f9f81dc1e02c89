/*
 * Click listener that ignores the clicked view and passes each click to ReportHandler.handleClick
 * with its stored handler.
 */
package o;

import android.view.View;

public final class ErrorReporterClickListener implements View.OnClickListener {
    public final ReportHandler handler;

    public ErrorReporterClickListener(ReportHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ReportHandler.handleClick(this.handler);
    }
}
