/*
 * Static setters inject dependencies into a CommunityNotificationSettingFragment by assigning its
 * fields directly. The two overloads differ only in which field they fill, so a caller makes one
 * call per dependency and Java picks the overload from the argument's type.
 */
package o;

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment;
import common.GetDetailBoardIntentByAssetComponent;

public final class CommunityNotificationSettingFragmentInjector implements Injector<CommunityNotificationSettingFragment> {
    public static void bind(CommunityNotificationSettingFragment communityNotificationSettingFragment, AlarmWakeProvider alarmWakeProvider) {
        communityNotificationSettingFragment.alarmWakeProvider = alarmWakeProvider;
    }

    /**
     * Writes the GetDetailBoardIntentByAssetComponent field and leaves alarmWakeProvider as it
     * was.
     */
    public static void bind(CommunityNotificationSettingFragment communityNotificationSettingFragment, GetDetailBoardIntentByAssetComponent fragmentDependency) {
        communityNotificationSettingFragment.detailBoardIntentByAssetComponent = fragmentDependency;
    }
}
