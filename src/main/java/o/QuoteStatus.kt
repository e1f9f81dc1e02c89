/*
 * Holds a quote's status code, optional delay in minutes and closing-price-only flag, each bound
 * to the serialized name in its FieldName annotation.
 */
package o

data class QuoteStatus(
  @JvmField
  @FieldName(
    name = "code"
  )
  var code: String = "",
  @JvmField
  @FieldName(
    name = "delayMinutes"
  )
  var delayMinutes: Int? = null,
  @JvmField
  @FieldName(
    name = "isClosingPriceOnly"
  )
  var isClosingPriceOnly: Boolean = false,
) {
  override fun toString(): String =
    "ViewModelProviderNewInstanceFactory(findIgnoreUnknownProperties=$code, isValidPerfMetric=$delayMinutes, isCompatVectorFromResourcesEnabled=$isClosingPriceOnly)"
}
