/*
 * Single-method callback that receives a league info bottom sheet to display.
 */
package realtime;

import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;

public interface LeagueInfoSheetPresenter {
    void showLeagueInfo(LeagueInfoBottomSheetDialogFragment leagueInfoBottomSheetDialogFragment);
}
