package o;

import com.torlavia.stockplus.ui.community.league.LeagueActivity;

/**
 * Injection entry point for LeagueActivity members: the component fills the fields.
 */
public interface LeagueActivityInjector {
    void injectLeagueActivity(LeagueActivity leagueActivity);
}
