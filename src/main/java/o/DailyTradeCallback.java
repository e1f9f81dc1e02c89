/*
 * Single-method callback that is handed a non-null daily trade fragment to act on.
 */
package o;

import androidx.annotation.NonNull;

import com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment;

public interface DailyTradeCallback {

    void apply(@NonNull DetailFutureDailyTradeFragment fragment);
}
