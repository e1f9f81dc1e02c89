/*
 * Callback type that receives a BaseBottomSheetDialogFragment to act on.
 */
package o;

import com.torlavia.simpletrade.base.BaseBottomSheetDialogFragment;

public interface BottomSheetFragmentHandler {
   void handle(BaseBottomSheetDialogFragment fragment);
}
