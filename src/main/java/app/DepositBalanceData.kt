/*
 * Describes a deposit balance transaction: receivable and deposit quantities and amounts plus an
 * optional currency type, each mapped to a JSON key. It identifies itself by a fixed code, is not
 * realtime, needs an account, and is sent as the payload of one DataPacket, with nextPacket always
 * returning null.
 */
package app

import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonKey
import o.NameReader

class DepositBalanceData : TransactionData<Any>() {
    @JsonKey(name = "receivQuan")
    @JvmField
    var receivableQuantity = 0

    @JsonKey(name = "depositQuan")
    @JvmField
    var depositQuantity = 0

    @JsonKey(name = "receivMoney")
    @JvmField
    var receivableMoney = 0.0

    @JsonKey(name = "depositMoney")
    @JvmField
    var depositMoney = 0.0

    @JsonKey(name = "currencyType")
    @JvmField
    var currencyType: Int? = null

    override fun code(): String {
        return "FRAVLQN1"
    }

    override fun toPacket(): Packet {
        val packet = DataPacket()
        packet.payload = this
        return packet
    }

    override fun isRealtime(): Boolean {
        return false
    }

    override fun requiresAccount(): Boolean {
        return true
    }

    override fun nextPacket(): Packet? {
        return null
    }

    companion object {
        const val REQUEST_TYPE: Int = 8

        // Passes each field name to the reader and skips its value.
        @Throws(IOException::class)
        @JvmStatic
        fun readFields(
            jsonReader: JsonReader,
            nameReader: NameReader
        ) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                // readName is expected to consume only the name token, so that skipValue then
                // discards the value that belongs to it; beginObject and endObject bracket the
                // loop.
                nameReader.readName(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }
}
