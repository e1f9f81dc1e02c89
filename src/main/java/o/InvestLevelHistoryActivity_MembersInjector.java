/*
 * Assigns the given AmplitudeTracker to an InvestLevelHistoryActivity's field; the static method
 * does no null check and overwrites any earlier value.
 */
package o;

import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity;

public final class InvestLevelHistoryActivity_MembersInjector implements Injector<InvestLevelHistoryActivity> {
    public static void injectAmplitudeTracker(InvestLevelHistoryActivity investLevelHistoryActivity, AmplitudeTracker amplitudeTracker) {
        investLevelHistoryActivity.amplitudeTracker = amplitudeTracker;
    }
}
