/*
 * Supplies a text description of one realtime update, built only when invoked.
 */
package fcl.garnetec

internal class ChartCandleDataManager1(private val realtimeInfo: RealtimeInfo) : () -> String {

    override fun invoke(): String {
        return describeInfo()
    }

    private fun describeInfo(): String {
        // The text comes from the update's own toString.
        return "applyRealtimeInfo : " + realtimeInfo
    }

}
