package realtime

import com.torlavia.stockplus.R

/**
 * Resource ids of the app's base bottom sheet (its dialog theme and the sheet's container view) and
 * the sort option view's attributes.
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

    object Styleable {
        /** The sort option view's titles: index 0 the ascending one, 1 the descending one. */
        val SortOptionLayoutAttrs: IntArray
            get() = R.styleable.SortOptionLayout
    }
}
