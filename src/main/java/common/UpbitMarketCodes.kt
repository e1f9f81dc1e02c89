package common

/**
 * The Upbit market codes UpbitLauncher opens an order with, per market. The codes are not in
 * this tree, so each lookup throws, naming itself.
 */
class UpbitMarketCodes {

    fun koreaCode(): String = throw IllegalStateException("UpbitMarketCodes.koreaCode: the Upbit market codes are not in the tree")

    fun defaultCode(): String = throw IllegalStateException("UpbitMarketCodes.defaultCode: the Upbit market codes are not in the tree")

    fun usaCode(): String? = throw IllegalStateException("UpbitMarketCodes.usaCode: the Upbit market codes are not in the tree")

    fun formatCode(code: String): String? = throw IllegalStateException("UpbitMarketCodes.formatCode($code): the Upbit code form is not in the tree")
}
