/*
 * Callback that receives a CommunityFollowHelpBottomSheet through onShow.
 */
package realtime;

import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet;

public interface CommunityFollowHelpListener {
    void onShow(CommunityFollowHelpBottomSheet bottomSheet);
}
