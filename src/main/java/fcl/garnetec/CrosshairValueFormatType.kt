package fcl.garnetec

/**
 * How the crosshair box shows a value: as it is, as the gap to the previous candle, or as the
 * rate of that gap.
 */
enum class CrosshairValueFormatType {
    DEFAULT,
    GAP,
    RATE;

    companion object {
        /**
         * The text with every digit as 0, so a label measured from it keeps one width while its
         * digits change.
         */
        @JvmStatic
        fun format(text: String): String = text.map { if (it.isDigit()) '0' else it }.joinToString("")

        @JvmStatic
        fun getFormatString(text: String): String = format(text)
    }
}
