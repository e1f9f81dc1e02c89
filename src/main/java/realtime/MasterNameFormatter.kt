package realtime

import common.StockAsset

/** The names the asset dropdown shows and logs for a master. */
object MasterNameFormatter {

    /** A seed master's row name: its name followed by its short code, as "삼성전자(005930)". */
    @JvmStatic
    fun formatSeed(master: SeedMaster): String = "${master.name}(${master.shortCode})"

    /** The name an asset is logged under when it is picked. */
    @JvmStatic
    fun subtitleOf(asset: StockAsset): String = asset.displayName
}
