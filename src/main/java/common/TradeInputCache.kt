package common

import com.torlavia.simpletrade.data.SimpleTradeData

/**
 * What the user has typed into the simple trade (price, quantity) for the current stock, and the
 * last trade data it was given. The input is active while either field holds text.
 */
class TradeInputCache {
    private var stockCode: String? = null
    private var price: String = ""
    private var quantity: String = ""
    private var data: SimpleTradeData? = null

    fun update(data: SimpleTradeData) {
        this.data = data
    }

    fun data(): SimpleTradeData? = data

    fun stockCode(): String? = stockCode

    fun setStockCode(code: String) {
        stockCode = code
    }

    fun setPrice(value: String) {
        price = value
    }

    fun setQuantity(value: String) {
        quantity = value
    }

    fun price(): String = price

    fun quantity(): String = quantity

    fun isActive(): Boolean = price.isNotEmpty() || quantity.isNotEmpty()

    fun clearPrice() {
        price = ""
    }

    fun clearQuantity() {
        quantity = ""
    }

    /** Forgets the stock and the trade data; the typed fields are cleared on their own. */
    fun reset() {
        stockCode = null
        data = null
    }
}

/** The texts of the input for a new trade: what was typed, else the trade data's price. */
object TradeInputTexts {
    @JvmStatic
    fun priceText(cache: TradeInputCache): String = cache.price().ifEmpty { cache.data()?.stockPrice.orEmpty() }

    @JvmStatic
    fun quantityText(cache: TradeInputCache): String = cache.quantity()
}
