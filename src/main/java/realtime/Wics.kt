package realtime

import com.torlavia.stockplus.core.model.wics.Sector

/**
 * One row of the WICS sector list: the sector's code and name, its change rate (a fraction,
 * 0.0123 for 1.23%) and the name of its leading stock.
 */
data class Wics(
    val sectorCode: String,
    val sectorName: String,
    val changeRate: Double,
    val leadingStock: String,
) {
    companion object {
        fun from(sector: Sector) = Wics(
            sectorCode = sector.code,
            sectorName = sector.name,
            changeRate = sector.changeRate,
            leadingStock = sector.leadingStock.shareName.orEmpty(),
        )
    }
}
