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

    /**
     * The logo address of the asset with [code]; a Korean preferred share ([isKorea]) shows its
     * common share's logo. Null for a missing code.
     */
    @JvmStatic
    fun getAssetLogoUrl(code: String?, isKorea: Boolean): String? = StockDisplayUtils.getCompanyLogoUrl(code, isKorea)

    /** The bundled flag of the asset's exchange country; null when the country has none. */
    @DrawableRes
    @JvmStatic
    fun logoRes(asset: AssetMaster): Int? = getCountryFlagResId(AssetMasterExtensions.countryOf(asset))
}
