package fcl.garnetec.indicator

import fcl.garnetec.ValueInfo

/** Returns the close value of a ValueInfo */
internal object CloseFunction : (ValueInfo) -> Double {
    override fun invoke(v: ValueInfo): Double {
        // Seeds diff with each bar's close before the shifted negation is added.
        return v.close
    }
}
