package o

import com.torlavia.stockplus.core.model.quotation.Change

/** The news tab's unlisted stocks (FavoriteNewsUstockSection). */
object FavoriteNewsModel {

    /** One unlisted stock: its name, base price, change and change ratio, as shown. */
    data class UstockEntity(
        val name: String,
        val price: String,
        val change: Change,
        val changeRatio: String,
        /** The stock's code, which opens its page. */
        val code: String = "",
    )
}
