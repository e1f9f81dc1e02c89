package realtime

/**
 * What a scrollable detail list is loaded for (a stock, an index...): the source's title is shown
 * above the list.
 */
interface RealtimeSource {
    fun title(): String
}

/** A stock as the source of a scrollable detail list. */
interface StockSource : RealtimeSource
