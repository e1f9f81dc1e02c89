package realtime

/**
 * What the chart analysis shows when the user leaves it.
 */
interface BreakawayItem
