package com.torlavia.stockplus.util

import android.content.Context
import android.graphics.text.LineBreakConfig
import android.os.Build
import android.widget.TextView

/**
 * Wraps the Korean text of [textView] between words (phrases) rather than between syllables, where
 * the platform can (API 33 and later); earlier versions keep their own wrapping.
 */
@Suppress("UNUSED_PARAMETER")
fun setKoreanBreakWordWrap(context: Context, textView: TextView) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        textView.lineBreakWordStyle = LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE
    }
}
