/*
 * Holds one static method that assigns the given AmplitudeTracker to the fragment's
 * amplitudeTracker field. The class implements Injector but declares no instance members.
 */
package common;

import com.torlavia.stockplus.ui.setting.MoreSettingUsaStockTickerBottomsheetDialogFragment;
import o.Injector;
import o.AmplitudeTracker;

public final class MoreSettingUsaStockTickerBottomsheetDialogFragmentMembersInjector implements Injector<MoreSettingUsaStockTickerBottomsheetDialogFragment> {
    public static void injectAmplitudeTracker(MoreSettingUsaStockTickerBottomsheetDialogFragment moreSettingUsaStockTickerBottomsheetDialogFragment, AmplitudeTracker amplitudeTracker) {
        moreSettingUsaStockTickerBottomsheetDialogFragment.amplitudeTracker = amplitudeTracker;
    }
}
