package o

/** Something the AI finder can filter by; it names itself for the filter list. */
interface AIFinderFilterable {
    fun getFilterName(): String
}
