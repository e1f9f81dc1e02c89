package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torlavia.stockplus.realtime.RealTimeParser;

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
}
