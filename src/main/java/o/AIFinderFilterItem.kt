/*
 * Wraps a filterable as a filter item, storing its filter name at construction.
 */
package o

data class AIFinderFilterItem(
    @JvmField val filterable: AIFinderFilterable
) : FilterItem() {
    @JvmField
    val filterName: String = filterable.getFilterName()
}
