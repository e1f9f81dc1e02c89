package common

/** The event label of an asset: its type and code ("Crix:KRW-BTC"), as the quote tabs log it. */
object AnalyticsParams {
    fun fromAsset(asset: AssetMaster): String = "${asset.assetType.name}:${asset.code}"
}
