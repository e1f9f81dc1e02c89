package common

/**
 * Any asset master (stock, forex, crypto, future) as the share screens use it: the name and the
 * code that a shared link carries.
 */
interface Master {
    fun shareName(): String

    fun shareCode(): String
}
