/*
 * Helpers that turn plain strings into display pieces: one splits a market code into its two
 * parts, one adds a badge span after a label, and one colors the first match of a target inside a
 * text. The three functions share no state and can be called in any order.
 */
package common

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Commas are removed before splitting on the dot, so "005930.KS" gives ("005930", "KS"), "A" gives
 * ("A", ""), and "a.b.c" gives null because it has three parts.
 */
fun splitMarketCode(code: String): Pair<String, String>? {
    val list = code.replace(",", "").split(".")
    return when (list.size) {
        1 -> {
            Pair(list[0], "")
        }
        2 -> {
            Pair(list[0], list[1])
        }
        else -> {
            null
        }
    }
}

/**
 * With showBadge false the text comes back unchanged as an immutable copy, with no trailing
 * spaces.
 */
fun buildSpannedText(text: String, context: Context, showBadge: Boolean): CharSequence {
    val stringBuilder = SpannableStringBuilder().apply { append(text) }
    if (showBadge) {
        stringBuilder.append(" ")
        val icon = BadgeSpan(context)

        // The first space is appended before charStart is taken, so it stays a plain gap; for
        // "ABC" the span covers only index 4 to 5, which is the second space.
        val charStart = stringBuilder.length
        stringBuilder.append(" ")
        stringBuilder.setSpan(
                icon,
                charStart,
                stringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    // Copying into SpannedString returns an immutable result, so later edits to the builder cannot
    // reach the caller.
    return SpannedString(stringBuilder)
}

/**
 * 텍스트를 하이라이트한다
 */
fun highlightText(text: String, target: String, @ColorInt color: Int): SpannableString {
    // When target is absent indexOf gives -1 and endIdx is meaningless, but the guard below then
    // skips the span; an empty target gives start and end 0.
    val startIdx = text.indexOf(target)
    val endIdx = startIdx + target.length
    val span = ForegroundColorSpan(color)

    val highlightText: SpannableString = SpannableString(text).apply {
        if (startIdx >= 0) setSpan(span, startIdx, endIdx, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    return highlightText
}
