package fcl.garnetec.indicator

import fcl.garnetec.extension.SafeMath

/** Function that safely divides two double numbers */
internal object SafeDivideFunction : (Double, Double) -> Double {
    override fun invoke(x: Double, y: Double): Double {
        // Divides avgUp by avgDown, and leaves zero-divisor cases to signedDivide.
        return SafeMath.signedDivide(x, y, Double.POSITIVE_INFINITY, 1.0)
    }
}
