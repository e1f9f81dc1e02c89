package common

/** Private account data (tokens, user ids, pin code) kept in encrypted storage; "" means not set. */
interface PrivateDataStore {
    var quotationAccessToken: String
    var stockPlusUid: String
    var kakaoStockUserId: String
    var kakaoNickName: String
    var kakaoUserId: String
    var kakaoStockAuthToken: String
    var kakaoStockRefreshToken: String
    var holdingStockPinCode: String

    fun clearAll()

    /** The stock plus uid, under the other names its readers use. */
    val spUid: String get() = stockPlusUid
    val spuid: String get() = stockPlusUid

    fun stockPlusUid(): String = stockPlusUid

    fun readUserId(): String = stockPlusUid
}
