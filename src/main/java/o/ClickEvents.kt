package o

/**
 * A click on a screen: the click, the page it is on, where on the page, which screen opened it,
 * and the id and label of what was clicked. Empty values are left out.
 */
fun AnalyticsTracker.logClickEvent(
    event: String,
    page: String,
    location: String? = null,
    from: String? = null,
    id: String? = null,
    label: String? = null,
) {
    val params = buildMap<String, String> {
        from?.takeIf { it.isNotEmpty() }?.let { put("from", it) }
        id?.takeIf { it.isNotEmpty() }?.let { put("id", it) }
        label?.takeIf { it.isNotEmpty() }?.let { put("label", it) }
    }
    logScreenEvent(event, page, location.orEmpty(), params)
}
