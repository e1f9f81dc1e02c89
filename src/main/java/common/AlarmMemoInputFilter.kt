package common

import android.text.InputFilter
import android.text.Spanned

/**
 * The alarm memo's input filter: at most [MAX_LENGTH] characters; an insertion that would pass it
 * is cut to what still fits and [onMessage] is told why.
 */
class AlarmMemoInputFilter(private val onMessage: (String) -> Unit) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null || dest == null) return null
        val keep = MAX_LENGTH - (dest.length - (dend - dstart))
        val inserted = end - start
        if (inserted <= keep) return null
        onMessage("입력 가능 최대 글자수(${MAX_LENGTH}자)를 초과했습니다.")
        return if (keep <= 0) "" else source.subSequence(start, start + keep)
    }

    companion object {
        const val MAX_LENGTH = 20
    }
}
