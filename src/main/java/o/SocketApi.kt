/*
 * Defines a socket client contract in which subscribing, requesting and disconnecting are suspend
 * functions. The key, lookup, registration and clearing helpers run synchronously. Most calls are
 * keyed by tr_key, often paired with tr_type.
 */
package o

interface SocketApi {

    suspend fun subscribeWithQuery(
        tr_key: String,
        tr_type: String,
        query : String
    )

    suspend fun subscribe(
        tr_key: String,
        tr_type: String
    )

    suspend fun disconnect()

    fun keyOf(tr_key: String): String

    fun fetch(tr_key: String, codeLong: Long, tr_type: String): Any?

    fun register(tr_key: String, tr_type: String)

    fun clear()

    fun retrieve(it: String, tr_type: String): Any?

    suspend fun request(tr_key: String)

    companion object
}
