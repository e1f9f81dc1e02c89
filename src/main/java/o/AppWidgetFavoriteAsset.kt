package o

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One favourite asset as the home screen widget shows it: the asset, the favourite group it is in,
 * and its last price, volume and change. `no` is the row key; 0 lets the table assign one.
 */
@Entity(tableName = "AppWidgetFavoriteAsset")
data class AppWidgetFavoriteAsset(
    @PrimaryKey(autoGenerate = true)
    val no: Long = 0,
    val id: Long,
    val code: String?,
    val shortCode: String?,
    val koreanName: String?,
    val displayName: String?,
    val isIndex: Boolean,
    val assetType: AssetType,
    val exchangeCountry: ExchangeCountry,
    val groupId: Long,
    val tradePrice: Double?,
    val globalAccTradeVolume: Double?,
    val changePrice: Double?,
    val changeRate: Double?,
    val change: Change,
    val delisted: Boolean,
    val decimalPlace: Int,
)
