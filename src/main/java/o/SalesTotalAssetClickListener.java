/*
 * Click listener that ignores the clicked view and passes its stored SalesReceiver to the static
 * SalesReceiver.onTotalAssetClick.
 */
package o;

import android.view.View;

public final class SalesTotalAssetClickListener implements View.OnClickListener {

    public final SalesReceiver receiver;

    public SalesTotalAssetClickListener(SalesReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        SalesReceiver.onTotalAssetClick(this.receiver);
    }

}
