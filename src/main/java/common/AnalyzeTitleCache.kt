package common

/** The stock-analysis title picked for each group id, kept while the app runs so it stays the same. */
object AnalyzeTitleCache {
    val titles: MutableMap<Long, String> = HashMap()
}
