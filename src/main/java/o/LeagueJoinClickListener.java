/*
 * Click listener that passes each click to the static LeagueJoinActivity.onViewClicked handler,
 * along with the activity and target it was built with.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity;

public final class LeagueJoinClickListener implements View.OnClickListener {
    public final LeagueJoinActivity activity;
    public final LeagueJoinTarget listener;

    public LeagueJoinClickListener(LeagueJoinActivity leagueJoinActivity, LeagueJoinTarget listener) {
        this.activity = leagueJoinActivity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; both arguments come from the constructor.
        LeagueJoinActivity.onViewClicked(this.activity, this.listener);
    }
}
