/*
 * Member-injection helper with a single static method that stores a UserAgreementManager into a
 * LeagueJoinActivity's userAgreementManager field.
 */
package o;

import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;

public final class LeagueJoinActivityInjector implements Injector<LeagueJoinActivity> {
    public static void injectUserAgreementManager(LeagueJoinActivity leagueJoinActivity, UserAgreementManager userAgreementManager) {
        leagueJoinActivity.userAgreementManager = userAgreementManager;
    }
}
