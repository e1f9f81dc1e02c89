/*
 * Pairs a Long with an Int; toString prints both under fixed labels.
 */
package app

data class LongIntPair(val first: Long, val second: Int) {
  override fun toString(): String =
    "setBackgroundProgressBarColor(ProtoBufTypeBuilder=$first, isCompatVectorFromResourcesEnabled=$second)"
}
