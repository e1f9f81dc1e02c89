/*
 * Holds display and launch data for one contract service provider, with popup text for activation
 * and optional cancellation.
 */
package app

/**
 * Only the three cancel fields are nullable; popupTitle and popupBody are private.
 */
public data class ContractServiceProviderVM(
    @JvmField var imgUrl: String,
    @JvmField var title: String,
    @JvmField var firmCode: String,
    @JvmField var scheme: String,
    @JvmField var isActivated: Boolean,
    @JvmField var packageName: String,
    private var popupTitle: String,
    private var popupBody: String,
    @JvmField var cancelScheme: String?,
    @JvmField var popupTitleCancel: String?,
    @JvmField var popupBodyCancel: String?
)
