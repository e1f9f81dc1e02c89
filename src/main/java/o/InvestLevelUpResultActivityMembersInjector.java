/*
 * Static setters that write each of two tracker dependencies into an invest level-up result
 * activity's fields, overwriting any earlier value without checking for null.
 */
package o;

import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity;
import common.AppsflyerTracker;

public final class InvestLevelUpResultActivityMembersInjector implements Injector<InvestLevelUpResultActivity> {
    public static void injectAmplitudeTracker(InvestLevelUpResultActivity activity, AmplitudeTracker amplitudeTracker) {
        activity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectAppsflyerTracker(InvestLevelUpResultActivity activity, AppsflyerTracker appsflyerTracker) {
        activity.appsflyerTracker = appsflyerTracker;
    }
}
