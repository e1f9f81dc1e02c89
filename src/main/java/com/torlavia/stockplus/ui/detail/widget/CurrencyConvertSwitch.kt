package com.torlavia.stockplus.ui.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.CurrencyConvertSwitchClickListener

/**
 * The detail screen's switch between the quote's own currency (mode 0) and the converted one
 * (mode 1); each click flips the mode.
 */
class CurrencyConvertSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 0: the quote's own currency, 1: converted. */
    var mode: Int = MODE_ORIGINAL
        set(value) {
            field = value
            isSelected = value == MODE_CONVERTED
        }

    init {
        setOnClickListener(CurrencyConvertSwitchClickListener(this))
    }

    companion object {
        const val MODE_ORIGINAL = 0
        const val MODE_CONVERTED = 1

        @JvmStatic
        fun handleClick(switchView: CurrencyConvertSwitch) {
            switchView.mode = if (switchView.mode == MODE_CONVERTED) MODE_ORIGINAL else MODE_CONVERTED
        }
    }
}
