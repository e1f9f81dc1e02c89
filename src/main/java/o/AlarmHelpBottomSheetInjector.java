/*
 * Declares one method that supplies the dependencies of a given AlarmHelpBottomSheet.
 */
package o;

import com.torlavia.stockplus.view.dialog.alarm.AlarmHelpBottomSheet;

public interface AlarmHelpBottomSheetInjector {
    void inject(AlarmHelpBottomSheet injectableBottomSheetFragment);
}
