/*
 * Click listener that keeps a setFrameDelay object and, on every click, hands it to the static
 * StockPlusAppWidgetSettingActivity.findIgnoreUnknownProperties method, ignoring the view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

/** 
 * Forwards clicks to StockPlusAppWidgetSettingActivity
 * 
 */
public final class StockPlusWidgetSettingClickListener implements android.view.View.OnClickListener {
	public final setFrameDelay settings;

	public StockPlusWidgetSettingClickListener(setFrameDelay settings) {
		this.settings = settings;
	}

	@Override
	public final void onClick(View view) {
		StockPlusAppWidgetSettingActivity.findIgnoreUnknownProperties(settings);
	}
}
