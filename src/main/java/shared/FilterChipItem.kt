package shared

import o.FilterNameProvider

/**
 * One chip of the AI finder's applied filters. [filterKey] is the filter entry it stands for;
 * removing the chip removes that entry from the filter.
 */
class FilterChipItem(val filterKey: FilterNameProvider) {

    /** The chip label: the entry's filter name. */
    val name: String
        get() = filterKey.filterName.orEmpty()
}
