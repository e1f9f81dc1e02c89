package shared

import common.AssetMaster
import o.AssetMasterExtensions

/** The label analytics events give an asset: an index, a domestic or a US stock; null otherwise. */
object AssetTrackingLabels {
    @JvmStatic
    fun label(asset: AssetMaster): String? = AssetMasterExtensions.trackingCategory(asset)
}
