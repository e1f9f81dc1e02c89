/*
 * Single-method callback that delivers a DetailInvestorFragment instance to its implementer.
 */
package o;

import com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment;

public interface DetailInvestorFragmentListener {
    void onFragment(DetailInvestorFragment detailInvestorFragment);
}
