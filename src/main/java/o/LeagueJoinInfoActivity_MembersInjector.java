/*
 * Static helpers that store a UserDataManager and an MmsRepository into a league-join activity's
 * fields by plain assignment, so they can be called in either order and each needs a non-null
 * activity.
 */
package o;

import com.torlavia.stockplus.manager.UserDataManager;
import common.MmsRepository;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

public final class LeagueJoinInfoActivity_MembersInjector implements Injector<LeagueJoinInfoActivity> {
    public static void injectUserDataManager(LeagueJoinInfoActivity leagueJoinInfoActivity, UserDataManager userDataManager) {
        leagueJoinInfoActivity.userDataManager = userDataManager;
    }

    public static void injectMmsRepository(LeagueJoinInfoActivity leagueJoinInfoActivity, MmsRepository mmsRepository) {
        leagueJoinInfoActivity.mmsRepository = mmsRepository;
    }
}
