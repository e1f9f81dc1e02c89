/*
 * Single-method callback that hands its implementer a DetailDailyShortSellingFragment instance.
 */
package o;

import com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment;

public interface DetailDailyShortSellingFragmentListener {
    void onFragment(DetailDailyShortSellingFragment detailDailyShortSellingFragment);
}
