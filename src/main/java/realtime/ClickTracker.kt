package realtime

import o.AnalyticsTracker

/**
 * Click events of the community screens: the click, the screen, and where the click happened
 * ([EventParams]), sent to the app's analytics tracker.
 */
class ClickTracker {

    /** Where a click happened. Null and empty values are left out of [map]. */
    class EventParams(
        val section: String? = null,
        val label: String? = null,
        val category: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val targetId: String? = null,
        val parentId: String? = null,
    ) {
        val map: Map<String, String> = buildMap {
            section?.takeIf { it.isNotEmpty() }?.let { put("section", it) }
            label?.takeIf { it.isNotEmpty() }?.let { put("label", it) }
            category?.takeIf { it.isNotEmpty() }?.let { put("category", it) }
            title?.takeIf { it.isNotEmpty() }?.let { put("title", it) }
            subtitle?.takeIf { it.isNotEmpty() }?.let { put("subtitle", it) }
            targetId?.takeIf { it.isNotEmpty() }?.let { put("targetId", it) }
            parentId?.takeIf { it.isNotEmpty() }?.let { put("parentId", it) }
        }
    }

    fun post(eventName: String, screenName: String, params: EventParams) {
        AnalyticsTracker.instance().logScreenEvent(eventName, screenName, params.title.orEmpty(), params.map)
    }

    companion object {
        /** A click of [action] on the screen [category], on the item [itemId] labelled [label]. */
        @JvmStatic
        fun trackClick(category: String, action: String, itemId: String?, label: String?) =
            common.AnalyticsLogger.logEvent(category, action, itemId, label)
    }
}
