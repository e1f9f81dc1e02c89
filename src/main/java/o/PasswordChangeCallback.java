/*
 * Single-method callback that is handed a HoldStockPasswordChangeActivity instance.
 */
package o;

import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity;

public interface PasswordChangeCallback {
    void onPasswordChange(HoldStockPasswordChangeActivity holdStockPasswordChangeActivity);
}
