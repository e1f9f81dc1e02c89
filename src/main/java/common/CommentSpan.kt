package common

import android.text.TextPaint
import android.text.style.CharacterStyle

/** A part of a comment written as one piece (a mention): it is shown bold and edited as a whole. */
class CommentSpan(val text: String) : CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        paint.isFakeBoldText = true
    }
}
