/*
 * Single-method callback that is handed a ThemeHomeRateFragment through onRateSelected.
 */
package o;

import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateFragment;

public interface ThemeRateCallback {
	public void onRateSelected(ThemeHomeRateFragment rateFragment);
}
