package common

/**
 * One broker of the conclusion message (SMS) settings: its logo and name, whether its messages
 * are on (isActive), the broker app's schemes to turn them on (mtsInitScheme) or off
 * (mtsRefScheme), the app's package, and the texts that confirm joining and leaving.
 */
data class SmsSettingFirmItem(
    val iconUrl: String,
    val firmName: String,
    val securityFirmKey: String,
    val mtsRefScheme: String,
    val isActive: Boolean,
    val installationDataPackageName: String,
    val confirmationTitle: String,
    val confirmationBody: String,
    val mtsInitScheme: String,
    val confirmationDataTitleCancel: String,
    val confirmationDataBodyCancel: String,
    /** Shown when the broker app can't be opened; the firms' list carries no such text, so it is empty unless given. */
    val fallbackMessage: String = "",
) {
    // The settings screen's names for the same values.
    val name: String get() = firmName

    /** The broker's key, which the screen logs and checks ("ibks"). */
    val label: String get() = securityFirmKey

    /** Opens the broker app to turn the messages on. */
    val agreementUrl: String get() = mtsInitScheme

    /** Opens the broker app to turn the messages off. */
    val url: String get() = mtsRefScheme

    /** The league join page's names: the scheme that turns the messages on, and the one that turns them off. */
    val actionUrl: String get() = mtsInitScheme
    val appUrl: String get() = mtsRefScheme

    /** What is reported when the broker app can't be opened. */
    val errorMessage: String get() = fallbackMessage

    /** The confirmation shown before turning the messages off, under the league join page's names. */
    val cancelTitle: String get() = confirmationDataTitleCancel
    val cancelMessage: String get() = confirmationDataBodyCancel

    /** The broker's key as the league join page logs it. */
    val trackingCode: String get() = securityFirmKey

    /** The confirmation shown before turning the messages off. */
    val title: String get() = confirmationDataTitleCancel
    val message: String get() = confirmationDataBodyCancel
}
