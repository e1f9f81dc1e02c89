package com.torlavia.stockplus.core.model.utils

/**
 * Hangul helpers for search and sorting: the initial consonant (chosung) form of names, which
 * characters of a query are bare initial consonants, final consonants and character classes.
 */
object HangulUtils {

    private const val SYLLABLE_FIRST = 0xAC00
    private const val SYLLABLE_LAST = 0xD7A3
    private const val JAMO_FIRST = 0x3131
    private const val JAMO_LAST = 0x318E
    private const val CONSONANT_LAST = 0x314E
    private const val SYLLABLES_PER_INITIAL = 21 * 28
    private const val FINALS_PER_MEDIAL = 28

    // The 19 initial consonants in syllable order, as compatibility jamo.
    private val initialSounds = charArrayOf(
        'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ',
        'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'
    )

    private fun isSyllable(ch: Char): Boolean = ch.code in SYLLABLE_FIRST..SYLLABLE_LAST

    private fun initialSoundOf(ch: Char): Char =
        if (isSyllable(ch)) initialSounds[(ch.code - SYLLABLE_FIRST) / SYLLABLES_PER_INITIAL] else ch

    /**
     * The text with every Hangul syllable replaced by its initial consonant; other characters stay.
     * A null text gives "".
     */
    @JvmStatic
    fun getHangulInitialSound(text: String?): String {
        if (text == null) return ""
        val out = StringBuilder(text.length)
        for (ch in text) out.append(initialSoundOf(ch))
        return out.toString()
    }

    /**
     * The text with the syllable at position i replaced by its initial consonant only where
     * isChoSungList[i] is true (the query typed a bare consonant there); the rest stays as it is.
     */
    @JvmStatic
    fun getHangulInitialSound(text: String?, isChoSungList: BooleanArray?): String {
        if (text == null) return ""
        if (isChoSungList == null) return text
        val out = StringBuilder(text.length)
        text.forEachIndexed { index, ch ->
            out.append(if (index < isChoSungList.size && isChoSungList[index]) initialSoundOf(ch) else ch)
        }
        return out.toString()
    }

    /**
     * For each character of the text, whether it is a bare initial consonant (ㄱ to ㅎ). Null for
     * a null or empty text.
     */
    @JvmStatic
    fun getIsChoSungList(text: String?): BooleanArray? {
        if (text.isNullOrEmpty()) return null
        return BooleanArray(text.length) { text[it].code in JAMO_FIRST..CONSONANT_LAST }
    }

    /** Whether the text ends in a Hangul syllable with a final consonant (받침). */
    @JvmStatic
    fun hasFinalConsonants(text: String?): Boolean {
        val last = text?.lastOrNull() ?: return false
        return isSyllable(last) && (last.code - SYLLABLE_FIRST) % FINALS_PER_MEDIAL != 0
    }

    /** Whether the character is a Hangul syllable or a Hangul compatibility jamo. */
    @JvmStatic
    fun isHangul(ch: Char): Boolean = isSyllable(ch) || ch.code in JAMO_FIRST..JAMO_LAST

    /** Whether the character is a Latin letter, A to Z in either case. */
    @JvmStatic
    fun isAlphabet(ch: Char): Boolean = ch in 'a'..'z' || ch in 'A'..'Z'
}
