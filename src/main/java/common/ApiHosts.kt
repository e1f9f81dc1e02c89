package common

/**
 * The server hosts and base URLs that ApiModule builds its REST clients on (the header
 * interceptor and the token authenticator match request hosts against them). They are among the
 * app's hidden strings and their table is not in the tree, so each lookup fails naming itself.
 */
object ApiHosts {

    private fun missing(name: String): Nothing =
        throw IllegalStateException("ApiHosts.$name: the hidden host table is not in the tree")

    @JvmStatic
    fun gatewayHost(): String = missing("gatewayHost")

    @JvmStatic
    fun apiHost(): String = missing("apiHost")

    @JvmStatic
    fun dataHost(): String = missing("dataHost")

    @JvmStatic
    fun contentHost(): String = missing("contentHost")

    @JvmStatic
    fun mediaHost(): String = missing("mediaHost")

    @JvmStatic
    fun socialHost(): String = missing("socialHost")

    @JvmStatic
    fun promotionHost(): String = missing("promotionHost")

    @JvmStatic
    fun authBaseUrl(): String = missing("authBaseUrl")

    @JvmStatic
    fun logBaseUrl(): String = missing("logBaseUrl")

    @JvmStatic
    fun primaryHost(): String = missing("primaryHost")

    @JvmStatic
    fun secondaryHost(): String = missing("secondaryHost")

    @JvmStatic
    fun authHost(): String = missing("authHost")

    @JvmStatic
    fun partnerHost(): String = missing("partnerHost")

    /** Hidden call: picks a host by its numeric keys. */
    @JvmStatic
    fun resolveHost(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any = missing("resolveHost")
}
