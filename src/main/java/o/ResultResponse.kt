package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class ResultResponse : BaseResponse() {
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "resultCode")
    var resultCode = 0

    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "resultMessage")
    var resultMessage: String? = null

    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "result")
    var result: AutoValue_CrashlyticsReport_Session_Event_Log1? = null

    /**
     * Wraps this response as the packet's payload.
     */
    override fun toPacket(): Packet {
        return PacketWrapper().also { packet ->
            packet.response = this
        }
    }

    /**
     * Always reports success and validity, so resultCode never decides the outcome.
     */
    override fun isSuccess(): Boolean {
        return true
    }

    override fun isValid(): Boolean {
        return true
    }

    override fun trCode(): String {
        return "FRWTRDRG"
    }

    override fun fallback(): Packet? {
        return null
    }

    companion object {
        const val VERSION = 8

        /**
         * Each key is passed to the adapter, then its value is skipped, so values stay unread.
         */
        @Throws(IOException::class)
        fun read(reader: JsonReader, adapter: ElementParser) {
            reader.beginObject()
            while (reader.hasNext()) {
                adapter.parse(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
