/*
 * On click, calls the activity's static onJoinClick with the stored activity, ignoring the clicked
 * view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;

public final class LeagueJoinInfoClickListener implements View.OnClickListener {
    public final LeagueJoinInfoActivity activity;

    public LeagueJoinInfoClickListener(LeagueJoinInfoActivity leagueJoinInfoActivity) {
        this.activity = leagueJoinInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        LeagueJoinInfoActivity.onJoinClick(this.activity);
    }
}
