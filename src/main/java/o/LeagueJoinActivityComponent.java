package o;

import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;

/**
 * Injection entry point for LeagueJoinActivity members: the component fills the fields.
 */
public interface LeagueJoinActivityComponent {
    void injectLeagueJoinActivity(LeagueJoinActivity leagueJoinActivity);
}
