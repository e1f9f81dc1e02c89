package o;

import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;

public final class LeagueInfoInjector implements FragmentInjector<LeagueInfoBottomSheetDialogFragment> {
    public static void injectDefaultPref(LeagueInfoBottomSheetDialogFragment leagueInfoBottomSheetDialogFragment, DefaultPreferences defaultPref) {
        leagueInfoBottomSheetDialogFragment.defaultPref = defaultPref;
    }
}
