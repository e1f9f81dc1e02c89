/*
 * Click listener that keeps a LeagueInfoBottomSheetDialogFragment and, on any click, passes that
 * fragment to its static handleInfoClick; the clicked View is not used.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;

public final class LeagueInfoClickListener implements View.OnClickListener
{
    public final LeagueInfoBottomSheetDialogFragment fragment;
    
    public LeagueInfoClickListener(final LeagueInfoBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        LeagueInfoBottomSheetDialogFragment.handleInfoClick(this.fragment);
    }
}
