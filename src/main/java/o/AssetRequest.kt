/*
 * Asset request variants: detail by code, or chart images by short codes.
 */
package o

interface AssetRequest : BaseRequest{
    data class AssetDetail(var assetCode: String) : AssetRequest
    data class GetChartImageWithAsset(val recommendShortCodes: List<String>) : AssetRequest
}
