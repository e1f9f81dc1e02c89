package o

/**
 * One securities firm (or crypto exchange) offered for holding sync: HoldingAssetSyncViewModel
 * builds it from the server's firms and the simulated-investment services, and
 * SecurityFirmItemView draws it.
 */
data class SecurityFirmItem(
    val key: String,
    val name: String,
    val logoUrl: String?,
    val isSimulated: Boolean,
    val isCrix: Boolean,
    val isEnabled: Boolean,
    val isTradingEnabled: Boolean,
) {
    /** The firm is open in the app (otherwise the row says it is getting ready). */
    val isOpen: Boolean get() = isEnabled

    /** Trading through the firm is possible (otherwise the row says trading is getting ready). */
    val isTradable: Boolean get() = isTradingEnabled
}
