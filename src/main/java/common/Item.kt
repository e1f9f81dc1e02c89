package common

import androidx.annotation.ColorRes

/** A row of the call-center list: a section header or a menu row. */
sealed class Item {
    abstract val id: Int
    abstract val title: String

    data class Header(
        override val id: Int,
        override val title: String,
    ) : Item()

    data class Menu(
        override val id: Int,
        override val title: String,
        val value: String = "",
        val showArrow: Boolean = true,
        val showDivider: Boolean = true,
        @ColorRes val valueColorRes: Int? = null,
        val isClickable: Boolean = false,
    ) : Item()
}
