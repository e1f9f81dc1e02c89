/*
 * Click handler fixed to one crosshair value format; each click hands that same format to the
 * stored listener, whichever view was clicked.
 */
package o;

import android.view.View;

import fcl.garnetec.CrosshairValueFormatType;

public final class FormatClickListener implements View.OnClickListener {

    public final ChartValidators.FormatListener listener;
    public final CrosshairValueFormatType format;

    public FormatClickListener(ChartValidators.FormatListener listener, CrosshairValueFormatType format) {
        this.listener = listener;
        this.format = format;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onFormatSelected(this.format);
    }
}
