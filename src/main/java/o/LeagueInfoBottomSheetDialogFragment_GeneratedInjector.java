package o;

import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;

/**
 * Injection entry point for LeagueInfoBottomSheetDialogFragment members: the component fills the fields.
 */
public interface LeagueInfoBottomSheetDialogFragment_GeneratedInjector {
    void injectLeagueInfoBottomSheetDialogFragment(LeagueInfoBottomSheetDialogFragment leagueInfoBottomSheetDialogFragment);
}
