package o;

import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity;
import com.torlavia.trading.BaseNonStyleActivity;

/**
 * Injection entry point for the membership level-up result activity.
 */
public interface ActivityInjector {
  /**
  * Injects dependencies into {@link InvestLevelUpResultActivity}.
  */
  void inject(InvestLevelUpResultActivity arg0);

    void inject(BaseNonStyleActivity activity);
}
