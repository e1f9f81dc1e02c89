package o

/** A trading account, as far as its taxation goes: tax-exempt or tax-deferred accounts pay no tax on a sale. */
interface TradeAccount {
    fun isTaxExempt(): Boolean

    fun isTaxDeferred(): Boolean
}
