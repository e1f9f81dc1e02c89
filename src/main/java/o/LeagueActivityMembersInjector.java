/*
 * Static setters that inject a GlobalPref and an AmplitudeTracker straight into a LeagueActivity's
 * fields, with no null checks.
 */
package o;

import com.torlavia.stockplus.ui.community.league.LeagueActivity;

public final class LeagueActivityMembersInjector implements Injector<LeagueActivity> {
    public static void setGlobalPref(LeagueActivity leagueActivity, GlobalPref globalPref) {
        leagueActivity.globalPref = globalPref;
    }

    public static void setAmplitudeTracker(LeagueActivity leagueActivity, AmplitudeTracker amplitudeTracker) {
        leagueActivity.amplitudeTracker = amplitudeTracker;
    }
}
