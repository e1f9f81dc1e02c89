/*
 * Builds a bottom sheet dialog whose peek and maximum heights both reach from the visible frame's
 * top to the screen bottom.
 */
package app

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FullHeightBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val rect = Rect()
        // With no window the rect stays all zero, so the height is the full heightPixels.
        if (dialog.window != null) {
            dialog.window!!.decorView?.getWindowVisibleDisplayFrame(rect)
        }
        // The sheet may span the screen height below the top of the visible frame
        val height = resources.displayMetrics.heightPixels - rect.top
        // The same value for peek and max, e.g. 2400 - 80 = 2320, means the collapsed sheet
        // already shows its whole allowed height.
        dialog.behavior.peekHeight = height
        dialog.behavior.maxHeight =height
        return dialog
    }
}
