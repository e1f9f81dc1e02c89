/*
 * Finds where a query occurs in a string, Korean-aware, and returns a SearchMatch with a half-open
 * start and end. match builds the query from KoreanUtils.joinJamo over KoreanUtils.allInitials,
 * plus a variant whose last syllable has its final consonant split off by finalKorean. It scans
 * for both with indices, which compares syllables by initial consonant, by split-off form or
 * case-insensitively. Only when neither scan hits does matchByJamo search the decomposed letters
 * and map the offsets back to syllables. The object keeps no state.
 */
package realtime

object KoreanMatcher {

    fun match(string: String, match: String): SearchMatch {
        // Falls back to the raw query when joinJamo gives null or empty; the result must be
        // non-empty because syllableMatch calls last() on it.
        val initials = KoreanUtils.joinJamo(KoreanUtils.allInitials(match), 0).takeIf { !it.isNullOrEmpty() } ?: match
        val syllableMatch = initials.syllableMatch()
        return if (syllableMatch != initials) {
            // The unsplit query comes first, so when both forms hit, its match wins.
            listOf(initials, syllableMatch).map {
                string.indices(it)
            }.filter {
                it.found
            }.let {
                if (it.isNotEmpty()) {
                    it.first()
                } else {
                    matchByJamo(string, match)
                }
            }
        } else {
            // When the last character has no final to split, syllableMatch returns the same string
            // and one scan suffices.
            string.indices(initials).takeIf {
                it.found
            } ?: matchByJamo(string, match)
        }
    }

    private fun String.indices(match: String): SearchMatch {
        // If the query is longer than the string this is negative and the loop runs zero times; an
        // empty query matches at 0 to 0.
        val previous = length - match.length
        val matchLength = match.length
        for (i in 0..previous) {
            var j = 0
            while (j < matchLength) {
                val source = this[i + j]
                if (
                    (match[j] in '가'..'힣' || match[j] in KoreanUtils.initialConsonants) &&
                    source in '가'..'힣'
                ) {
                    // A bare initial consonant in the query matches a source syllable whose
                    // computed initial index selects that same character in initialConsonants.
                    if (match[j] in KoreanUtils.initialConsonants) {
                        // 0xAC00 is the first syllable; each initial consonant spans 21 * 28 syllables
                        val initial = (source.code - 44032) / 588
                        if (KoreanUtils.initialConsonants[initial] == match[j]) {
                            j++
                            continue
                        }
                        break
                    }
                    // A full query syllable matches case-insensitively or against the first
                    // character finalKorean gives for the source syllable.
                    if (
                        finalKorean(source.toString())[0] == match[j] ||
                        source.toString().lowercase() == match[j].toString().lowercase()
                    ) {
                        j++
                        continue
                    }
                    break
                }
                // Characters outside the syllable block, such as Latin letters, are compared
                // case-insensitively.
                if (source.toString().lowercase() == match[j].toString().lowercase()) {
                    j++
                    continue
                }
                break
            }
            // The window is reported from i up to but not including i + matchLength.
            if (j == matchLength) {
                return SearchMatch(true, i, i + matchLength)
            }
        }
        return SearchMatch(false)
    }

    private fun String.syllableMatch(): String {
        val last = last()
        return substring(0, length - 1) + finalKorean(last.toString())
    }

    // Moves the final consonant (or the second part of a compound final) out of the syllable
    private fun finalKorean(finalChar: String): String {
        // A three-part result is treated as initial, medial and final; any other size leaves the
        // character as it is.
        val allSyllables = KoreanUtils.allInitials(finalChar)
        return when {
            allSyllables.size != 3 -> finalChar

            // For these finals the first half stays in the rebuilt syllable and the second half is
            // appended, while ㄲ and ㅆ are appended whole; other compoundFinals entries return
            // unchanged.
            allSyllables.last().first() in KoreanUtils.compoundFinals -> {
                val f = when (allSyllables.last().first()) {
                    'ㄲ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2)) + 'ㄲ'
                    }

                    'ㄳ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄱ") + 'ㅅ'
                    }

                    'ㄵ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄴ") + 'ㅈ'
                    }

                    'ㄶ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄴ") + 'ㅎ'
                    }

                    'ㄺ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㄱ'
                    }

                    'ㄻ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㅁ'
                    }

                    'ㄼ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㅂ'
                    }

                    'ㄽ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㅅ'
                    }

                    'ㄾ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㅌ'
                    }

                    'ㄿ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㅍ'
                    }

                    'ㅀ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㄹ") + 'ㅎ'
                    }

                    'ㅄ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2) + "ㅂ") + 'ㅅ'
                    }

                    'ㅆ' -> {
                        KoreanUtils.asString(allSyllables.subList(0, 2)) + 'ㅆ'
                    }

                    else -> finalChar
                }
                f
            }

            else -> {
                // A simple final is appended after the rebuilt first two parts.
                KoreanUtils.asString(allSyllables.subList(0, 2)) + allSyllables.last()
            }

        }
    }

    // Searches on the decomposed letters and maps the hit back to syllable positions
    private fun matchByJamo(string: String, match: String): SearchMatch {
        val breakdown = KoreanUtils.breakdown(string)
        val matchJamo = KoreanUtils.allInitials(match)
        val source = breakdown.jamo.joinToString("")
        val target = matchJamo.joinToString("")
        // A single-letter query is never matched this way.
        if (target.length == 1) {
            return SearchMatch()
        }
        val start = source.indexOf(target)
        if (start >= 0) {
            val end = target.length + start
            var total = 0
            var startFound = false
            var startIndex = 0
            var endFound = false
            var endIndex = 0
            // Walks cumulative letter counts per syllable: with counts 2, 3, 2 and a hit from 1 to
            // 4, start 1 falls in syllable 0 and end 4 in syllable 1, giving 0 to 2.
            for ((index, count) in breakdown.counts.withIndex()) {
                total += count
                if (!startFound && start < total) {
                    startIndex = index
                    startFound = true
                }
                // end is exclusive, so the last matched letter sits in the syllable where end lies
                // in (total - count, total].
                if (!endFound && total - count < end && end <= total) {
                    endFound = true
                    endIndex = index + 1
                }
                if (startFound && endFound) {
                    return SearchMatch(true, startIndex, endIndex)
                }
            }
        }
        // Reached when the letters are absent or no syllable covers the end offset.
        return SearchMatch()
    }

}
