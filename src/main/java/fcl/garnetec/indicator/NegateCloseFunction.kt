package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

/** Function that negates the close of a ValueInfo */
internal object NegateCloseFunction : (ValueInfo) -> Double {
    override fun invoke(v: ValueInfo): Double {
        // Used with addShifted so the neighbouring close is subtracted from diff.
        return -v.close
    }
}
