package app

/** The sort options of the ranking sections, grouped by the section they belong to. */
class SortOptions(private val options: Map<SortType, List<SortOption>>) {

    enum class SortType {
        ALPHA_1, ALPHA_2, ALPHA_3, ALPHA_4, ALPHA_5, ALPHA_6,
        BETA_1, BETA_2, BETA_3, BETA_4, BETA_5, BETA_6,
    }

    /** One option: the key sent to the server and the label shown. */
    data class SortOption(val key: String, val label: String)

    /** The options of [type], in display order; none when the section has no options. */
    fun optionsFor(type: SortType): List<SortOption> = options[type].orEmpty()
}
