package realtime

/**
 * A number with grouped thousands and exactly this many decimals (o's formatNumber); with
 * showPlusSign a positive value gets a leading "+".
 */
fun formatNumber(value: Double, decimals: Int, showPlusSign: Boolean): String =
    (if (showPlusSign && value > 0.0) "+" else "") + o.formatNumber(value, decimals)
