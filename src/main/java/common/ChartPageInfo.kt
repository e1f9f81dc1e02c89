package common

/**
 * The screen a chart is shown on, as its tracking events name it: the page and, when there is
 * one, the section of the page.
 */
data class ChartPageInfo(
    val page: String,
    val section: String? = null,
)

/** The page detail of tracking events: the page, joined to its section when there is one. */
fun ChartPageInfo.toPageDetail(): String =
    if (section.isNullOrEmpty()) page else "${page}_$section"
