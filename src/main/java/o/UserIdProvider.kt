package o

/**
 * Supplies the signed-in user's id, sent as the uId query parameter.
 */
fun interface UserIdProvider {
    fun userId(): String
}
