package o;

/**
 * Fills the injected members of the given activity.
 */
public interface InvestLevelHistoryInjector {
    void inject(com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity investLevelHistoryActivity);
}
