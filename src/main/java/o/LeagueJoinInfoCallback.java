/*
 * Single-method callback that receives a league join info fragment to act on.
 */
package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment;

public interface LeagueJoinInfoCallback {
    void bindInfo(LeagueJoinInfoFragment fragment);
}
