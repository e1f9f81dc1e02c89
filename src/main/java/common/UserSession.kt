package common

import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in user's session: its access token and nickname, kept in the private data store. */
@Singleton
class UserSession @Inject constructor(
    private val store: PrivateDataStore,
) {
    init {
        current = this
    }

    /** The access token; "" when no one is signed in. */
    fun getAccessToken(): String = store.kakaoStockAuthToken

    fun getNickname(): String = store.kakaoNickName

    /** The signed-in user's numeric id, as [setUserId] keeps it (the data store's Kakao-stock user id). */
    fun getUserId(): String = store.kakaoStockUserId

    /** The signed-in user's service id (the data store's spuid). */
    fun spuid(): String = store.spuid

    fun getSpUid(): String = store.spuid

    /** The signed-in user as the level screens' event properties name it: the uid. */
    fun user(): String = store.spuid

    /** Keeps the nickname the user and profile responses carry. */
    fun setNick(nick: String) {
        store.kakaoNickName = nick
    }

    /** Keeps the service id (spUid) the session responses carry (the data store's spuid). */
    fun setSpUid(spUid: String) {
        store.stockPlusUid = spUid
    }

    /** Keeps the numeric user id the user responses carry (the data store's Kakao-stock user id). */
    fun setUserId(id: String) {
        store.kakaoStockUserId = id
    }

    /** The signed-in account as the hidden account lookup hands it out (see o.MenuActivity). */
    class Account(private val active: Boolean) {
        fun isActive(): Boolean = active

        companion object {
            /** The hidden keyed calls on an account; their table is not in the tree. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, salt: Int): Any? =
                throw UnsupportedOperationException("UserSession.Account.dispatch($key, $keyComplement): method table not in tree")
        }
    }

    companion object {
        @Volatile
        private var current: UserSession? = null

        /** The session the app created; null before it has. */
        @JvmStatic
        fun current(): UserSession? = current

        /** Drops the stored session (logout). */
        @JvmStatic
        fun clear() {
            current?.store?.clearAll()
        }

        /** Drops the stored session (leaving the service). */
        @JvmStatic
        fun reset() = clear()
    }
}
