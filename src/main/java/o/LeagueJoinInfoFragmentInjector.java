package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment;

/**
 * Injection entry point for LeagueJoinInfoFragment members: the component fills the fields.
 */
public interface LeagueJoinInfoFragmentInjector {
    void injectLeagueJoinInfoFragment(LeagueJoinInfoFragment leagueJoinInfoFragment);
}
