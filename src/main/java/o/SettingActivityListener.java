/*
 * Callback that receives a MoreSettingActivity instance through onSettingActivity.
 */
package o;

import com.torlavia.stockplus.ui.setting.MoreSettingActivity;

public interface SettingActivityListener {

    void onSettingActivity(MoreSettingActivity mActivity);
}
