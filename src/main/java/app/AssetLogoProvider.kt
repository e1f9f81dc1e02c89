package app

import androidx.annotation.DrawableRes
import common.AssetMaster
import o.AssetMasterExtensions
import o.StockDisplayUtils
import o.getCountryFlagResId

/** The pictures the favourite group rows show for an asset: its logo and its market's flag. */
object AssetLogoProvider {

    /** The asset's logo address (stocks and coins alike); null for an asset without a code. */
    @JvmStatic
    fun logoUrl(asset: AssetMaster): String? = StockDisplayUtils.getCompanyLogoUrl(asset.code, false)

    /** The bundled flag of the asset's exchange country; null when the country has none. */
    @DrawableRes
    @JvmStatic
    fun logoRes(asset: AssetMaster): Int? = getCountryFlagResId(AssetMasterExtensions.countryOf(asset))
}
