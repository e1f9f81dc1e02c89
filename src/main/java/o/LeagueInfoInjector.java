/*
 * Supplies field injection for LeagueInfoBottomSheetDialogFragment: the static method assigns the
 * given DefaultPreferences to the fragment's defaultPref field, replacing any previous value.
 */
package o;

import com.torlavia.stockplus.ui.community.league.LeagueInfoBottomSheetDialogFragment;
import realtime.DefaultPreferences;

public final class LeagueInfoInjector implements Injector<LeagueInfoBottomSheetDialogFragment> {
    public static void injectDefaultPref(LeagueInfoBottomSheetDialogFragment leagueInfoBottomSheetDialogFragment, DefaultPreferences defaultPref) {
        leagueInfoBottomSheetDialogFragment.defaultPref = defaultPref;
    }
}
