/*
 * Subtracts the second argument from the first, element-wise combiner for series.
 */
package fcl.garnetec.dmi

internal val DifferenceFunction: (Double, Double) -> Double = { a, b -> a - b }
