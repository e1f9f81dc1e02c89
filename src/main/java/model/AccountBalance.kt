/*
 * Builds an account's balanceList from two kinds of source entries, keeping only those whose
 * quantity is above zero. setBalanceSources copies cached entries directly, while the suspending
 * loadBalances looks up each item's code and adds it only when the lookup returns a seed. Both
 * append to the same list without clearing it, so repeated calls accumulate entries.
 */
package model

import java.math.BigDecimal
import o.JsonKey

class AccountBalance(private val sourceValue: String) {
    @field:JsonKey(value = "account_key")
    @JvmField
    var accountKey: String? = null

    @field:JsonKey(value = "display_name")
    @JvmField
    var displayName: String? = ""

    @field:JsonKey(value = "deposit_data")
    @JvmField
    var depositData: List<DepositItem> = ArrayList()

    @field:JsonKey(value = "balanceList")
    @JvmField
    var balanceList = mutableListOf<BalanceItem>()

    @field:JsonKey(value = "exchage_country")
    private var currentValue = ""

    init {
        currentValue = sourceValue
    }

    fun getCurrentValueText(): String = currentValue

    class BalanceItem {
        @field:JsonKey(value = "qty")
        private var qty: BigDecimal

        @field:JsonKey(value = "price")
        private var price: BigDecimal

        @field:JsonKey(value = "shorten_code")
        private var shortenCode: String

        constructor(cachep: CachedEntry) {
            shortenCode = cachep.shortenCode
            // The cached price goes through BigDecimal.valueOf, while qty is kept as given.
            price = BigDecimal.valueOf(cachep.price)
            qty = cachep.qty
        }

        constructor(s: String, drawable: SourceItem) {
            // The short code comes from the looked-up seed, while price and qty come from the
            // source item.
            this.shortenCode = s
            this.price = drawable.price
            this.qty = drawable.qty
        }
    }

    fun setBalanceSources(list: List<CachedEntry>?) {
        if (list == null) return
        list.forEach { cachep ->
            if (cachep.qty > BigDecimal.ZERO) {
                balanceList.add(BalanceItem(cachep))
            }
        }
    }

    /**
     * 수량이 0보다 큰 항목만 코드로 조회해서, 조회 결과가 있으면 잔고 목록에 추가한다.
     */
    suspend fun loadBalances(list: List<SourceItem>?) {
        if (list == null) return
        list.forEach {
            if (it.qty > BigDecimal.ZERO) {
                val code = it.extra?.code
                // Lookups run one after another in list order, since each call suspends before the
                // next item is handled.
                val seed = StockLookup.fetchSeed(code)
                if (seed != null) {
                    balanceList.add(BalanceItem(seed.shortenCode, it))
                }
            }
        }
    }
}
