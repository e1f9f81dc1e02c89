/*
 * Activity result callback that hands every result off to the settings fragment given at
 * construction.
 */
package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;

public final class StockNotificationResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Set once in the constructor and passed to the static onSettingsResult handler each time a
     * result arrives.
     */
    public final StockNotificationSettingFragment fragment;

@Override
    public final void onActivityResult(ActivityResult result) {
        // The result is not used. The fragment is notified whatever the result code.
        StockNotificationSettingFragment.onSettingsResult(fragment);
    }

    public StockNotificationResultCallback(StockNotificationSettingFragment stockNotificationSettingFragment) {
        this.fragment = stockNotificationSettingFragment;
    }
}
