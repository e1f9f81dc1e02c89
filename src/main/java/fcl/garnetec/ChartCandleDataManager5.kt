/*
 * Supplies a text description of a whole collection of realtime updates, built only when invoked.
 */
package fcl.garnetec

internal class ChartCandleDataManager5(private val collection: Collection<RealtimeInfo>) : () -> String {

    override fun invoke(): String {
        return describeCollection()
    }

    private fun describeCollection(): String {
        // Concatenation uses the collection's toString, which lists each element's toString.
        return "applyRealtimeInfo : " + collection
    }

}
