package o;

import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;

public final class AmplitudeTrackerInjector implements Injector<MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment> {
    /**
     * Field injection into the fragment; it must run before the fragment reads amplitudeTracker.
     */
    public static void injectAmplitudeTracker(MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment moreSettingDetailFirstScreenSelectBottomsheetDialogFragment, AmplitudeTracker amplitudeTracker) {
        moreSettingDetailFirstScreenSelectBottomsheetDialogFragment.amplitudeTracker = amplitudeTracker;
    }
}
