/*
 * Value object that pairs a write-queue message type with an optional event. Equality and hashing
 * both use type and event, so equal messages hash alike.
 */
package o

class WriteQueueMessage(
    @JvmField internal val type: WriteQueueMessageType,
    @JvmField internal val event: QueueEvent?
) {
    override fun toString(): String {
        return "WriteQueueMessage(type=$type, event=$event)"
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null event contributes 0 to the hash.
        result = 31 * result + (event?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteQueueMessage) return false
        if (type != other.type) return false
        if (event != other.event) return false
        return true
    }
}
