package realtime

import com.torlavia.stockplus.R

/**
 * Resource ids of the app's base bottom sheet: its dialog theme and the sheet's container view.
 */
object AppRes {
    object Styles {
        val bottomSheetDialog: Int
            get() = R.style.BottomSheetDialogTheme
    }

    object Ids {
        val bottomSheetContainer: Int
            get() = R.id.design_bottom_sheet
    }
}
