/*
 * Describes a serializable request for one snapshot type's codes, which can be split into batches
 * and mapped to Redis keys, optionally per board.
 */
package com.torlavia.quot.realtime.front.request

import com.torlavia.quot.realtime.front.snapshot.SnapshotType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("RequestNode")
@Serializable
data class RequestNode(
    val type: String,
    var codes: List<String>,
    val gBoard: String? = null,
    val isOnlySnapshot: Boolean? = null,
    val isOnlyRealtime: Boolean? = null
) : AbstractNode() {
    /**
     * Copies keep every other field; 250 codes at the default size give batches of 100, 100 and
     * 50.
     */
    fun chunked(size: Int = 100) = codes.chunked(size).map { copy(codes = it) }

    // Keys are "<prefix>.<code>", or "<prefix>.<gBoard>.<code>" when a board is set
    val redisKeys: List<String>
        get() {
            // Unknown types yield no keys.
            val prefix = SnapshotType.find(type)?.redisPrefix ?: return emptyList()
            return if (gBoard == null) codes.map { "$prefix.$it" } else codes.map { "$prefix.$gBoard.$it" }
        }

    /**
     * A missing board filters as "ALL".
     */
    val filterGBoard
        get() = if (gBoard == null) "ALL" else gBoard
}
