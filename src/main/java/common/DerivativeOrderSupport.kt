package common

/**
 * Whether Upbit takes orders for a derivative symbol. The service that answers it is not in this
 * tree, so the lookup throws, naming itself.
 */
class DerivativeOrderSupport {

    suspend fun isOrderSupported(symbol: String): Boolean =
        throw IllegalStateException("DerivativeOrderSupport.isOrderSupported($symbol): the order support service is not in the tree")
}
