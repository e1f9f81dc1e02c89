/*
 * Single-method callback that is handed the settings selection bottom sheet fragment instance.
 */
package o;

import com.torlavia.stockplus.ui.setting.MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment;

public interface BottomSheetSelectionListener {
   void onSelected(MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment fragment);
}
