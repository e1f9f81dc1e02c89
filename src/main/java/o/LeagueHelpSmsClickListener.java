/*
 * Turns a click on any view it is set on into a call to the static
 * LeagueHelpSmsSettingActivity.handleClick for the stored activity. The clicked view itself is not
 * passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;

public final class LeagueHelpSmsClickListener implements View.OnClickListener {
    public final LeagueHelpSmsSettingActivity activity;

    public LeagueHelpSmsClickListener(LeagueHelpSmsSettingActivity leagueHelpSmsSettingActivity) {
        this.activity = leagueHelpSmsSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener keeps a strong reference to the activity for as long as the view holds the
        // listener.
        LeagueHelpSmsSettingActivity.handleClick(this.activity);
    }
}
