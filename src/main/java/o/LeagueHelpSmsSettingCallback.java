/*
 * Declares a single method, inject, that takes a LeagueHelpSmsSettingActivity.
 */
package o;

import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;

public interface LeagueHelpSmsSettingCallback {
    void inject(final LeagueHelpSmsSettingActivity leagueHelpSmsSettingActivity);
}
