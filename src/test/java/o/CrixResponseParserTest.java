package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torlavia.stockplus.realtime.RealTimeParser;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.Test;

/** The crypto quote stream's frames: a two-byte body length, a command type byte, then the body. */
public class CrixResponseParserTest {

    @Test
    public void waitsForTheWholeFrameThenReadsItsBody() throws Exception {
        CrixResponseParser parser = new CrixResponseParser();
        ByteBuffer buffer = ByteBuffer.allocate(64);
        buffer.putShort((short) 3).put((byte) 0x05).put((byte) 7);
        assertNull(parser.parse(buffer));

        buffer.put(new byte[] {8, 9});
        CrixData data = parser.parse(buffer);
        assertTrue(data instanceof ShortRecentData);
        assertArrayEquals(new byte[] {7, 8, 9}, ((ShortRecentData) data).getBody());
        assertNull(parser.parse(buffer));
    }

    @Test
    public void aLengthBeyondTheBufferIsABrokenStream() {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putShort((short) 5000).put((byte) 0x02);
        try {
            new CrixResponseParser().parse(buffer);
            fail();
        } catch (RealTimeParser.ParseException expected) {
        }
    }

    @Test
    public void aFullQuoteFrameIsDecodedOneFrameACall() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream body = CodedOutputStream.newInstance(bytes);
        body.writeDouble(MarketDataProto.MarketDataMessage.TRADEPRICE_FIELD_NUMBER, 95_123_000.0);
        body.writeInt32(MarketDataProto.MarketDataMessage.TRADEDATE_FIELD_NUMBER, 20240305);
        body.writeEnum(MarketDataProto.MarketDataMessage.CHANGE_FIELD_NUMBER, 2);
        body.flush();
        byte[] message = bytes.toByteArray();

        // Two frames arrive together: the full quote (type 0x01), then a short quote.
        ByteBuffer buffer = ByteBuffer.allocate(128);
        buffer.putShort((short) message.length).put((byte) 0x01).put(message);
        buffer.putShort((short) 1).put((byte) 0x05).put((byte) 4);

        CrixResponseParser parser = new CrixResponseParser();
        CrixData first = parser.parse(buffer);
        MarketDataProto.MarketDataMessage quote = ((RecentData) first).getMessage();
        assertEquals(95_123_000.0, quote.tradePrice_, 0.0);
        assertEquals(20240305, quote.tradeDate_);
        assertEquals(2, quote.change_);

        CrixData second = parser.parse(buffer);
        assertArrayEquals(new byte[] {4}, ((ShortRecentData) second).getBody());
    }
}
