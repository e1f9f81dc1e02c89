package o

import android.app.Dialog
import android.content.DialogInterface

/** Sizes the mission guide sheet once its dialog is shown, when the sheet frame exists. */
class BottomSheetShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface?) {
        MissionGuideBottomSheet.setupBottomSheetHeight(dialog)
    }
}
