package o;

import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet;

/**
 * Injection entry point for CommunityFollowHelpBottomSheet members: the component fills the fields.
 */
public interface GeneratedFragmentComponent {
    void injectFragment(CommunityFollowHelpBottomSheet communityFollowHelpBottomSheet);
}
