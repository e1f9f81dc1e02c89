package o

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * The widget table's text columns for its enums: each value is stored under its name, and a name
 * the enum no longer has reads back as its unknown value.
 */
class Converters {
    fun fromAssetType(value: AssetType): String = value.name

    fun toAssetType(value: String): AssetType =
        AssetType.entries.firstOrNull { it.name == value } ?: AssetType.Unknown

    fun fromExchangeCountry(value: ExchangeCountry): String = value.name

    fun toExchangeCountry(value: String): ExchangeCountry =
        ExchangeCountry.entries.firstOrNull { it.name == value } ?: ExchangeCountry.UNKNOWN

    fun fromChange(value: Change): String = value.name

    fun toChange(value: String): Change = Change.entries.firstOrNull { it.name == value } ?: Change.UNKNOWN
}
