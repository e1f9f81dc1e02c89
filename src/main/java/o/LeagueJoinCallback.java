/*
 * Callback contract invoked with a LeagueJoinActivity as its only argument.
 */
package o;

import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;

public interface LeagueJoinCallback {
    void onLeagueJoin(LeagueJoinActivity leagueJoinActivity);
}
