package fcl.garnetec.extension

object NumberUtils {
    @JvmStatic
    fun round(value: Double, digits: Int): Double = SafeMath.round(value, digits)
}
