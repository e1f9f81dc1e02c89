/*
 * Single-method callback that receives an IntegratedSearchDisclosureFragment instance from its
 * caller.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment;

public interface DisclosureFragmentCallback {
    void onDisclosureFragment(IntegratedSearchDisclosureFragment fragment);
}
