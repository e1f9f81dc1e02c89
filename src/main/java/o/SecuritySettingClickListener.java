/*
 * Forwards each click to the static onSettingClick handler, passing the activity captured at
 * construction so a plain OnClickListener can reach it.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;

public final class SecuritySettingClickListener implements View.OnClickListener {
    public final TradeSecuritiesSettingActivity activity;

    public SecuritySettingClickListener(TradeSecuritiesSettingActivity tradeSecuritiesSettingActivity) {
        this.activity = tradeSecuritiesSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        TradeSecuritiesSettingActivity.onSettingClick(this.activity);
    }
}
