/*
 * Forwards each click on its view to TradeVolume.handleClick, passing the TradeVolume given at
 * construction; the clicked view is not passed on.
 */
package o;

import android.view.View;

public final class TradeVolumeClickListener implements View.OnClickListener {
    public final TradeVolume volume;

    public TradeVolumeClickListener(TradeVolume tradeVolume) {
        this.volume = tradeVolume;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TradeVolume.handleClick(this.volume);
    }
}
