package o;

import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;

/**
 * Injection entry point for LeagueHelpSmsSettingActivity members: the component fills the fields.
 */
public interface LeagueHelpSmsSettingActivityInjector {
    void inject(LeagueHelpSmsSettingActivity leagueHelpSmsSettingActivity);
}
