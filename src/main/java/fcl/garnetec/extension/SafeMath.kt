package fcl.garnetec.extension

/**
 * Division for indicator formulas. A zero denominator gives onZero with the numerator's sign,
 * and 0 / 0 gives bothZero (for example a flat range gives the middle of the scale).
 */
object SafeMath {
    @JvmStatic
    fun signedDivide(numerator: Double, denominator: Double, onZero: Double, bothZero: Double): Double =
        when {
            denominator != 0.0 -> numerator / denominator
            numerator == 0.0 -> bothZero
            numerator > 0.0 -> onZero
            else -> -onZero
        }

    @JvmStatic
    fun safeDivide(numerator: Double, denominator: Double, onZero: Double, bothZero: Double): Double =
        signedDivide(numerator, denominator, onZero, bothZero)

    @JvmStatic
    fun divide(numerator: Double, denominator: Double, onZero: Double, bothZero: Double): Double =
        signedDivide(numerator, denominator, onZero, bothZero)

    /** The value rounded half up to the given fraction digits. */
    @JvmStatic
    fun round(value: Double, digits: Int): Double {
        if (value.isNaN() || value.isInfinite()) return value
        return java.math.BigDecimal.valueOf(value).setScale(digits, java.math.RoundingMode.HALF_UP).toDouble()
    }
}

fun signedDivide(numerator: Double, denominator: Double, onZero: Double, bothZero: Double): Double =
    SafeMath.signedDivide(numerator, denominator, onZero, bothZero)

fun Double.round(digits: Int): Double = SafeMath.round(this, digits)

/** The ratio of this value to the previous one (see [SafeMath.signedDivide] for a zero previous). */
fun Double.calculateMomentum(previous: Double, onZero: Double, bothZero: Double): Double =
    SafeMath.signedDivide(this, previous, onZero, bothZero)
