/*
 * Sorts items by runtime type into five metric groups and wraps them in PerfMetricGroups.
 */
package o

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

object ItemPartitioner {
    @JvmStatic
    fun partition(list: List<PerfItem>): PerfMetricGroups {
        val timed = mutableListOf<Any>()
        val flagged = mutableListOf<Any>()
        val other = mutableListOf<Any>()
        // Unlike the four lists, this is a hash set, so equal metrics from several CrixMaster
        // items collapse into one entry and order is lost.
        val crixmaster = hashSetOf<Any>()
        val last = mutableListOf<Any>()
        // Lists keep input order, and items of any other type are dropped silently; empty input
        // yields five empty collections.
        for (item in list) {
            when (item) {
                is TimedItem ->
                    if (item.flagged) {
                        flagged.add(item.metric())
                    } else {
                        timed.add(item.metric())
                    }
                is OtherItem -> other.add(item.metric())
                is CrixMaster -> crixmaster.add(item.metric())
                is LastItem -> last.add(item.metric())
                else -> {  }
            }
        }
        return PerfMetricGroups(timed, flagged, other, crixmaster, last)
    }
}
