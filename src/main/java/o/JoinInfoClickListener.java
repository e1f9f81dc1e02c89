/*
 * Sends a click to LeagueJoinInfoFragment's static handler, passing the stored fragment; the
 * clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment;

public final class JoinInfoClickListener implements View.OnClickListener {
  public final LeagueJoinInfoFragment fragment;

  public JoinInfoClickListener(LeagueJoinInfoFragment paramLeagueJoinInfoFragment) {
    this.fragment = paramLeagueJoinInfoFragment;
  }

  public final void onClick(View paramView) {
    // The handler receives the fragment instance and not the view.
    LeagueJoinInfoFragment.onJoinInfoClick(this.fragment);
  }
}
