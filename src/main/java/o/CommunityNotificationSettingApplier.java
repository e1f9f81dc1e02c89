/*
 * Callback type whose one method receives a CommunityNotificationSettingFragment to act on.
 */
package o;

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment;

public interface CommunityNotificationSettingApplier {
    void apply(CommunityNotificationSettingFragment fragment);
}
