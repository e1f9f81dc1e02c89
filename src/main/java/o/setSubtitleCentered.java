package o;

import com.torlavia.stockplus.ui.community.league.LeagueActivity;

/**
 * Injection entry point for LeagueActivity members: the component fills the fields.
 */
public interface setSubtitleCentered {
    void isValidPerfMetric(LeagueActivity leagueActivity);
}
