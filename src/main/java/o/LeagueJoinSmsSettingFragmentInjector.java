package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment;

/**
 * Injection entry point for LeagueJoinSmsSettingFragment members: the component fills the fields.
 */
public interface LeagueJoinSmsSettingFragmentInjector {
    void injectLeagueJoinSmsSettingFragment(LeagueJoinSmsSettingFragment leagueJoinSmsSettingFragment);
}
