/*
 * Feed section model built from a server response, with enabled as its only mutable field and a
 * derived optional count.
 */
package app

data class FeedSection(
        val id: Long,
        val sortOrder: Int,
        val label: String?,
        val name: String,
        val subtitle: String?,
        val iconUrl: String?,
        val items: List<SectionItem>,
        val color: String?,
        val description: String,
        val key: String,
        val count: Int,
        var enabled: Boolean
) {
    /**
     * A count of zero or less becomes null. For example, count 0 gives null and count 3 gives 3.
     * It is computed once, when the instance is built.
     */
    val countOrNull: Int? = count.takeIf { it > 0 }

    companion object {
        const val DEFAULT_SIZE = 8

        /**
         * Copies each response field one to one, except rawKey, which is run through
         * TextConverter, and visible, which becomes enabled.
         */
        fun fromResponse(sections: FeedSectionResponse): FeedSection {
            return FeedSection(
                    id = sections.id,
                    sortOrder = sections.sortOrder,
                    label = sections.label,
                    name = sections.name,
                    subtitle = sections.subtitle,
                    iconUrl = sections.iconUrl,
                    items = sections.items,
                    color = sections.color,
                    description = sections.description,
                    // Falls back to an empty key when the conversion fails.
                    key = runCatching { TextConverter.convert(sections.rawKey, false) }.getOrDefault(""),
                    count = sections.count,
                    enabled = sections.visible
            )
        }
    }
}
