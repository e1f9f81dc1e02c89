package o

/** The request keys of EtfStockCache. */
object EtfCacheKeys {
    /**
     * The full address of the ETF-for-indices list. The tree does not hold it, so reading it fails
     * naming itself (EtfStockCache then keeps its stored list).
     */
    val predefinedCategories: String
        get() = throw UnsupportedOperationException("EtfCacheKeys.predefinedCategories: the ETF-for-indices address is not in the tree")
}
