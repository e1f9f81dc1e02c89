/*
 * Computes DX as |a - b| / (a + b) * 100. For example, PDI 30 and MDI 10 give 50.
 */
package fcl.garnetec.indicator

import kotlin.math.abs

object DissimilarityFunction :
    Function2<Double, Double, Double> {
    override fun invoke(
        valueA: Double,
        valueB: Double
    ): Double {
        return abs((valueA - valueB) / (valueA + valueB)) * 100.0
    }
}
