package realtime

/**
 * Splits Hangul syllables into their letters (initial consonant, vowel, final consonant) and
 * joins letters back into syllables.
 */
object KoreanUtils {
    private const val FIRST_SYLLABLE = 0xAC00
    private const val LAST_SYLLABLE = 0xD7A3
    private const val VOWEL_COUNT = 21
    private const val FINAL_COUNT = 28

    /** The 19 initial consonants, in syllable table order. */
    val initialConsonants: List<Char> = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ".toList()

    /** The 21 vowels, in syllable table order. */
    private val vowels: List<Char> = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ".toList()

    /** The 27 final consonants, in syllable table order (index 0 of the table is "no final"). */
    private val finals: List<Char> = "ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ".toList()

    /** Finals made of two letters, doubled ones included. */
    val compoundFinals: Set<Char> = "ㄲㄳㄵㄶㄺㄻㄼㄽㄾㄿㅀㅄㅆ".toSet()

    /** The letters of a text with, per character, how many letters it gave. */
    data class Breakdown(val jamo: List<String>, val counts: List<Int>)

    /**
     * Splits every syllable of [text] into its letters; any other character is kept as it is,
     * as one entry.
     */
    fun allInitials(text: String): List<String> = text.flatMap { split(it) }

    /** Like [allInitials], also counting the letters of each character. */
    fun breakdown(text: String): Breakdown {
        val jamo = ArrayList<String>()
        val counts = ArrayList<Int>()
        for (c in text) {
            val letters = split(c)
            jamo.addAll(letters)
            counts.add(letters.size)
        }
        return Breakdown(jamo, counts)
    }

    /** Joins [jamo] into syllables where they form them; returns "" for an empty list. */
    fun asString(jamo: List<String>): String = joinJamo(jamo, 0) ?: ""

    /**
     * Joins the letters from index [from] on into syllables: an initial consonant followed by a
     * vowel starts a syllable, and a following consonant that can end a syllable becomes its
     * final unless a vowel comes right after it. Returns null when there is nothing to join.
     */
    fun joinJamo(jamo: List<String>, from: Int): String? {
        if (from >= jamo.size) return null
        val letters = jamo.subList(from, jamo.size).joinToString("")
        val out = StringBuilder()
        var i = 0
        while (i < letters.length) {
            val initial = initialConsonants.indexOf(letters[i])
            val vowel = if (i + 1 < letters.length) vowels.indexOf(letters[i + 1]) else -1
            if (initial < 0 || vowel < 0) {
                out.append(letters[i])
                i++
                continue
            }
            var final = 0
            if (i + 2 < letters.length) {
                val candidate = finals.indexOf(letters[i + 2])
                val vowelAfter = i + 3 < letters.length && vowels.indexOf(letters[i + 3]) >= 0
                if (candidate >= 0 && !vowelAfter) {
                    final = candidate + 1
                }
            }
            out.append((FIRST_SYLLABLE + (initial * VOWEL_COUNT + vowel) * FINAL_COUNT + final).toChar())
            i += if (final > 0) 3 else 2
        }
        return out.toString()
    }

    private fun split(c: Char): List<String> {
        if (c.code !in FIRST_SYLLABLE..LAST_SYLLABLE) return listOf(c.toString())
        val offset = c.code - FIRST_SYLLABLE
        val initial = offset / (VOWEL_COUNT * FINAL_COUNT)
        val vowel = offset % (VOWEL_COUNT * FINAL_COUNT) / FINAL_COUNT
        val final = offset % FINAL_COUNT
        val letters = arrayListOf(initialConsonants[initial].toString(), vowels[vowel].toString())
        if (final > 0) letters.add(finals[final - 1].toString())
        return letters
    }
}
