/*
 * Ties one securities item to its host. Every click calls
 * SecuritiesSettingHost.handleSecuritiesClick with the host and item fixed at construction, and
 * the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.setting.TradeSecuritiesViewModel;

public final class SecuritiesSettingClickListener implements View.OnClickListener {
    public final SecuritiesSettingHost owner;
    public final TradeSecuritiesViewModel.SecuritiesItem properties;

    public SecuritiesSettingClickListener(SecuritiesSettingHost owner, TradeSecuritiesViewModel.SecuritiesItem properties) {
        this.owner = owner;
        this.properties = properties;
    }

    @Override
    public final void onClick(View view) {
        SecuritiesSettingHost.handleSecuritiesClick(this.owner, this.properties);
    }
}
