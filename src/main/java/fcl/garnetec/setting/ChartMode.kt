package fcl.garnetec.setting

import fcl.garnetec.ChartWord

/** How a moving average is computed; a mode setting holds the index of one of these. */
enum class ChartMode(private val word: ChartWord) {
    SIMPLE(ChartWord.SIMPLE),
    EXPONENTIAL(ChartWord.EXPONENTIAL),
    SMOOTHED(ChartWord.SMOOTHED),
    WEIGHTED(ChartWord.WEIGHTED);

    val title: String get() = word.get()

    companion object {
        /** The mode names in index order, for a mode setting's list. */
        @JvmStatic
        fun modeTitles(): List<String> = entries.map { it.title }

        @JvmStatic
        fun labels(): List<String> = modeTitles()
    }
}
