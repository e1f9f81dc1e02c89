/*
 * Immutable value with a key, a name, an optional logo URL and four flags; equality compares all
 * seven fields.
 */
package common

data class TradeSecuritiesItem(
    val key: String,
    val name: String,
    val logoUrl: String?,
    val isSimulatedInvestment: Boolean,
    val isCrixExchange: Boolean,
    internal val isEnabled: Boolean,
    internal val isTradingEnabled: Boolean
)
