/*
 * Sends taps on a view to the league-info bottom sheet's static handleClick, passing the sheet and
 * ignoring the tapped view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;

public final class LeagueInfoClickListener implements
    View.OnClickListener {
    /**
     * Held so the static handler knows which sheet the tap belongs to.
     */
    public final LeagueInfoBottomSheetDialogFragment fragment;

    public LeagueInfoClickListener(LeagueInfoBottomSheetDialogFragment leagueInfoBottomSheetDialogFragment) {
        this.fragment = leagueInfoBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        LeagueInfoBottomSheetDialogFragment.handleClick(this.fragment);
    }
}
