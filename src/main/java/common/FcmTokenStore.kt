package common

/**
 * The push token Firebase handed out last; the push manager updates it each time it fetches one.
 */
class FcmTokenStore @Injected constructor() {

    /** The latest token; null until one was fetched. */
    @Volatile
    var token: String? = null
        private set

    fun updateToken(token: String) {
        this.token = token
    }
}
