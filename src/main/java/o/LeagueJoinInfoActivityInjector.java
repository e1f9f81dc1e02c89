/*
 * Injection contract for filling the dependencies of a LeagueJoinInfoActivity.
 */
package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

public interface LeagueJoinInfoActivityInjector {
  void injectLeagueJoinInfoActivity(LeagueJoinInfoActivity paramLeagueJoinInfoActivity);
}
