/*
 * Click listener tied to one CurrencyConvertSwitch. Each click calls the switch's static
 * handleClick with that switch, and the clicked view argument is not used.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.detail.widget.CurrencyConvertSwitch;

public final class CurrencyConvertSwitchClickListener implements View.OnClickListener {
   public final CurrencyConvertSwitch switchView;

   public CurrencyConvertSwitchClickListener(CurrencyConvertSwitch switchView) {
      this.switchView = switchView;
   }

   @Override
   public final void onClick(View view) {
      CurrencyConvertSwitch.handleClick(this.switchView);
   }
}
