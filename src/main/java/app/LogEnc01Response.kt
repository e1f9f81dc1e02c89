/*
 * Response message that carries one LogData under the serialized key "data". It wraps itself in a
 * MessagePacket for sending and reports message code LOGENC01. It has no follow-up packet, and
 * equality and hashing depend on data alone.
 */
package app

import o.SerializedField

class LogEnc01Response(data: LogData) : Message<MessageBody>() {

    @JvmField
    @SerializedField(name = "data")
    var data: LogData = data

    override fun toPacket(): Packet {
        val packet = MessagePacket()
        packet.message = this
        return packet
    }

    override fun getMessageCode(): String {
        return "LOGENC01"
    }

    override fun toString(): String {
        return "LOGENC01_RP(data=" + data + ")"
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LogEnc01Response) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    /**
     * Null means nothing follows the single packet from toPacket.
     */
    override fun nextPacket(): Packet? {
        return null
    }

    override fun isRequest(): Boolean {
        return false
    }

    override fun isResponse(): Boolean {
        return true
    }
}
