/*
 * Declares one method that injects dependencies into an InvestorTableFragment.
 */
package o;

import com.torlavia.stockplus.view.fragment.detail.InvestorTableFragment;

public interface InvestorTableFragmentInjector {

  void inject(InvestorTableFragment instance);
}
