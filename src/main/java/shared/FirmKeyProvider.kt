package shared

import javax.inject.Inject

/**
 * The keys of the security firms whose holdings the favourites can import. The list is one of the
 * app's hidden strings and the tree does not hold it, so the lookup fails, naming itself.
 */
class FirmKeyProvider @Inject constructor() {

    fun getFirmKeys(): List<String> =
        throw IllegalStateException("shared.FirmKeyProvider.getFirmKeys: the importing firms' keys are not in the tree")

    /**
     * The friend page a firm's holdings are imported from, by firm key. The pages are hidden
     * strings the tree does not hold, so the lookup fails, naming itself.
     */
    fun getImportUrl(key: String): String? =
        throw IllegalStateException("shared.FirmKeyProvider.getImportUrl: the import page of '$key' is not in the tree")
}
