package common

/** Hands an arrived price alarm to the popup over other apps. */
class PriceNotificationRepository(private val windowManager: PriceNotificationWindowManager) {

    fun showPriceAlarm(
        assetCode: String,
        isCrypto: Boolean,
        name: String,
        targetPrice: String,
        memo: String,
        arrivedTime: String,
        scheme: String,
        changeRatio: String,
        assetLabel: String,
    ) {
        val lines = listOfNotNull(
            listOf(name, assetLabel.takeIf { it.isNotEmpty() && it != name }).filterNotNull().joinToString(" "),
            "$targetPrice ($changeRatio) $arrivedTime",
            memo.takeIf { it.isNotEmpty() },
        )
        windowManager.show(lines.joinToString("\n"), scheme)
    }
}
