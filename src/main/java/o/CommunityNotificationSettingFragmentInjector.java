package o;

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment;

public final class CommunityNotificationSettingFragmentInjector implements Injector<CommunityNotificationSettingFragment> {
    public static void bind(CommunityNotificationSettingFragment communityNotificationSettingFragment, AlarmWakeProvider alarmWakeProvider) {
        communityNotificationSettingFragment.alarmWakeProvider = alarmWakeProvider;
    }

    public static void bind(CommunityNotificationSettingFragment communityNotificationSettingFragment, FragmentDependency fragmentDependency) {
        communityNotificationSettingFragment.fragmentDependency = fragmentDependency;
    }
}
