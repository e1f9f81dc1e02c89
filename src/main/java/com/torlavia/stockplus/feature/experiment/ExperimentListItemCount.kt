package com.torlavia.stockplus.feature.experiment

internal class ExperimentListItemCount(private val list: List<*>) : (Int) -> Any? {
    /**
     * An index outside the list throws here instead of returning a type.
     */
    override fun invoke(index: Int): Any? {
        // All items share one content type; the lookup only checks the index
        list[index]
        return null
    }
}
