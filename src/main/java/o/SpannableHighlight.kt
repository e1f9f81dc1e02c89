package o

import android.text.SpannableString
import androidx.annotation.ColorInt
import common.highlightText

/** This text with the first [target] in it coloured [color]. */
fun SpannableString.highlight(target: String, @ColorInt color: Int): SpannableString =
    highlightText(toString(), target, color)
