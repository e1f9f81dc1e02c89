package realtime

import com.torlavia.stockplus.R

/** The themes the popup dialogs are shown with. */
object DialogThemes {
    object Style {
        /** A plain dialog window (the app's base dialog theme). */
        @JvmField
        val Theme_Realtime2AppCompat_Dialog: Int = R.style.BaseDialogTheme
    }
}
