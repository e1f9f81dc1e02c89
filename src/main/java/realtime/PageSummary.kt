package realtime

/**
 * The up flags of a detail page.
 */
data class PageSummary(val isUp: Boolean, val isUpper: Boolean)
