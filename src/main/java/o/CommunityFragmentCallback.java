/*
 * Single-method callback that receives an IntegratedSearchCommunityFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment;

public interface CommunityFragmentCallback {
    void onCommunityFragment(IntegratedSearchCommunityFragment fragment);
}
