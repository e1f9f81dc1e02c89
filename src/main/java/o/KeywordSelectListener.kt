package o

/** Receives a click on one of the related keywords shown above the search results. */
interface KeywordSelectListener {
    fun onKeywordClick(keyword: String)
}
