package app

import com.torlavia.stockplus.R

/**
 * Resources of the image placeholder: its background colour and the logo drawn on it.
 */
object PlaceholderResources {
    object Colors {
        @JvmField
        val background: Int = R.color.g10
    }

    object Drawables {
        @JvmField
        val logo: Int = R.drawable.img_logo_placeholder
    }
}
