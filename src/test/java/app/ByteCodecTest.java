package app;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * ByteCodec's block XOR: the first sixteen bytes of a block are XORed in place with the key,
 * which starts over from its first byte when a short key runs out.
 */
public class ByteCodecTest {

    @Test
    public void aShortKeyCyclesOverTheWholeBlock() {
        byte[] key = {1, 2, 3, 4};
        byte[] block = new byte[16];
        ByteCodec.xorWithKey(key, block, block.length);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4}, block);
    }
}
