/*
 * Callback contract through which a DetailFinanceFragment instance is handed to an implementer.
 */
package common;

import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceFragment;

public interface DetailFinanceFragmentInjector {
    void onFinanceFragment(DetailFinanceFragment detailFinanceFragment);
}
