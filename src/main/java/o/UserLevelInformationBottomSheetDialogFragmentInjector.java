/*
 * Assigns an AmplitudeTracker straight into the fragment's field through a static setter; the
 * fragment must already exist, and each call overwrites the field.
 */
package o;

import com.torlavia.stockplus.ui.userlevel.UserLevelInformationBottomSheetDialogFragment;

public final class UserLevelInformationBottomSheetDialogFragmentInjector
    implements Injector<UserLevelInformationBottomSheetDialogFragment> {

  public static void injectAmplitudeTracker(UserLevelInformationBottomSheetDialogFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
