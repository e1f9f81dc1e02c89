/*
 * Describes one row of the FavoriteAsset Room table: an asset in a favorite group, with alarm and
 * memo flags, average buy price and quantity, and listing flags. Rows are indexed on groupId, so
 * lookups by group can use the index.
 */
package o

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.torlavia.stockplus.core.model.asset.Asset
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** 그룹 내 자산 행 */
@Entity(
    tableName = "FavoriteAsset",
    indices = [Index(value = ["groupId"])]
)
@Keep
internal data class FavoriteAssetEntity(
    @PrimaryKey val id: Long = 0,

    val alarmOn: Boolean = false,
    val memoOn: Boolean = false,
    val avgBuyPrice: Double = 0.0,
    val buyQty: Double = 0.0,

    val asset: Asset? = null,

    val groupId: Long = 0,
    val order: Int = 0,

    val code: String? = null,
    val exchangeCountry: ExchangeCountry? = ExchangeCountry.UNKNOWN,
    val isKosdaq: Boolean = false,
    val isIndex: Boolean = false,
    val isETForETN: Boolean = false,
    val delisted: Boolean = false,
)
