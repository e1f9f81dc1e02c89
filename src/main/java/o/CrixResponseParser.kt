/*
 * Decodes one length-prefixed frame per call from a ByteBuffer that the caller fills in write
 * mode, and turns the frame body into a typed CrixData chosen by the frame's command byte. parse
 * flips the buffer and reads the header. It copies the body into a reused array and hands it to
 * parseBody. It then compacts the buffer in finally, so unread bytes stay for the next call.
 * Incomplete frames and unmapped type bytes yield null, and other failures surface as
 * RealTimeParser.ParseException.
 */
package o

import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.realtime.RealTimeParser
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer

class CrixResponseParser : RealTimeParser<ByteBuffer, CrixData> {
    companion object {
        const val HEADER_LENGTH = 8
    }

    /**
     * If two CrixCommandType constants shared a typeByte, associateBy would keep the last one.
     */
    private val commandTypeMap: Map<Byte, CrixCommandType> = enumValues<CrixCommandType>()
        .associateBy { it.typeByte }

    /**
     * Reused by every call, so the next parse overwrites it; the short-recent branch therefore
     * copies its bytes.
     */
    private val payloadBuffer = ByteArray(4096)

    @Throws(RealTimeParser.ParseException::class)
    override fun parse(byteBuffer: ByteBuffer): CrixData? {
        return try {
            byteBuffer.flip()
            if (!byteBuffer.hasRemaining()) return null

            // Frame: 2-byte body length, 1-byte command type, then the protobuf body
            val frameStart = byteBuffer.position()
            if (byteBuffer.remaining() < 3) return null
            val messageLength = byteBuffer.short.toInt()
            if (messageLength < 0 || messageLength > payloadBuffer.size) {
                throw IllegalStateException("invalid message length : $messageLength")
            }
            val typeByte = byteBuffer.get()
            // Example: a length of 5 with only 4 bytes left after the type byte rewinds to the
            // frame start, and compact keeps the partial frame for the next call.
            if (byteBuffer.remaining() < messageLength) {
                byteBuffer.position(frameStart)
                return null
            }
            byteBuffer.get(payloadBuffer, 0, messageLength)

            parseBody(typeByte, payloadBuffer, messageLength)
        } catch (e: Exception) {
            AppLog.error(e)
            throw RealTimeParser.ParseException("response encoding error", e)
        } finally {
            byteBuffer.compact()
        }
    }

    @Throws(RealTimeParser.ParseException::class)
    private fun parseBody(typeByte: Byte, body: ByteArray, messageLength: Int): CrixData? {
        return try {
            when (commandTypeMap[typeByte]) {
                CrixCommandType.crixTrade -> TradeData(
                    TradeProto.Trade.parser().parseFrom(body, 0, messageLength)
                )
                CrixCommandType.crixOrderbook -> OrderbookData(
                    OrderBookProto.OrderBook.parser().parseFrom(body, 0, messageLength)
                )
                CrixCommandType.recentCrix -> RecentData(
                    MarketDataProto.MarketDataMessage.parser().parseFrom(body, 0, messageLength)
                )
                CrixCommandType.shortRecentCrix -> ShortRecentData(body.copyOf(messageLength))
                CrixCommandType.crixEvent -> EventData(
                    MarketEventsProto.MarketEventsResponse.parser().parseFrom(body, 0, messageLength)
                )
                else -> {
                    AppLog.info("ping : $messageLength bytes")
                    null
                }
            }
        } catch (e: Exception) {
            AppLog.warn(e)
            // A malformed protobuf body drops only this frame, while other errors end in
            // ParseException.
            if (e is InvalidProtocolBufferException) {
                val buffer = ByteBuffer.wrap(body, HEADER_LENGTH - 2, messageLength)
                val bytesString = buffer.array().contentToString()
                AppLog.debug("InvalidProtocolBufferException : bytes = $bytesString")
                return null
            }
            throw RealTimeParser.ParseException("invalid protobuf", e)
        }
    }
}
