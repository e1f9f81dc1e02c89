package o

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes

/** How the plain dialogs set up their window. */
object DialogSetup {
    /** The theme a dialog is styled with and the width resource its window takes. */
    data class Config(@StyleRes val theme: Int, @DimenRes val width: Int)
}
