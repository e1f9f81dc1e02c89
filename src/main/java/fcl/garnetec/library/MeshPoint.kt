package fcl.garnetec.library

/**
 * One candle of the mesh (moving average ribbon) chart: the value of each of its moving averages
 * (NaN where the period is longer than the data so far) and, once laid out, the candle's x and
 * each line's y on screen.
 */
class MeshPoint(lineCount: Int) {
    @JvmField
    var values = DoubleArray(lineCount) { Double.NaN }

    @JvmField
    var x = 0f

    @JvmField
    var ys = FloatArray(lineCount) { Float.NaN }
}
