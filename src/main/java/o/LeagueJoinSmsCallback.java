/*
 * Callback contract that receives the league join SMS setting fragment.
 */
package o;

public interface LeagueJoinSmsCallback {
    void onLeagueJoinSmsSetting(com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment fragment);
}
