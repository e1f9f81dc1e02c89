package o;

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment;

/**
 * Injection entry point for CommunityNotificationSettingFragment members: the component fills the fields.
 */
public interface CommunityNotificationSettingFragment_GeneratedInjector {
    void injectCommunityNotificationSettingFragment(CommunityNotificationSettingFragment communityNotificationSettingFragment);
}
