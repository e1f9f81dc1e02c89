package common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torlavia.stockplus.R

/** The colors and icons of the UI mode (dark mode) selector cards. */
object AppColors {
    object Colors {
        /** The card's text and the selected card's border. */
        @ColorRes
        val cardContent: Int = R.color.g90

        @ColorRes
        val cardBackground: Int = R.color.g10
    }

    object Drawables {
        @DrawableRes
        val darkMode: Int = R.drawable.ic_ui_mode_dark

        @DrawableRes
        val lightMode: Int = R.drawable.ic_ui_mode_light

        @DrawableRes
        val deviceSettingMode: Int = R.drawable.ic_ui_mode_device
    }
}
