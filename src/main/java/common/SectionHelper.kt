package common

/**
 * The section bookkeeping of the investment recommendation list: which adapter positions start a
 * section, for the header decoration to ask.
 */
class SectionHelper {
    private val sectionStarts = HashSet<Int>()

    /** Records [positions] as the first rows of their sections, replacing the earlier ones. */
    fun setSectionStarts(positions: Collection<Int>) {
        sectionStarts.clear()
        sectionStarts.addAll(positions)
    }

    /** True when [position] is the first row of a section. */
    fun isSectionStart(position: Int): Boolean = position in sectionStarts
}
