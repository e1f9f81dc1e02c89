/*
 * SHA-256 digest built on BaseDigest. digest() resets the state and feeds the input through update
 * and finish, which this class supports through its processWord, processLength and processBlock
 * overrides. It then copies the eight state words big-endian into 32 bytes and resets again. Words
 * collect in w until 16 are present, processBlock then mixes them into h0–h7 and clears the
 * buffer, and processLength places the 64-bit bit count in the last two slots of the final block.
 */
package o;

public final class Sha256Digest
        extends BaseDigest
 {
    /**
     * Sixty-four round constants; round t of processBlock adds K[t].
     */
    private static int[] K = {1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993,
        -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388,
        -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628,
        770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947,
        -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
        666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051,
        -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525,
        -778901479, -694614492, -200395387, 275423344, 430227734, 506948616,
        659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
        1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109,
        -1090935817, -965641998
    };
    
     private int h0;
     private int h1;
     private int h2;
     private int h3;
     private int h4;
     private int h5;
     private int h6;
     private int h7;
     /**
      * Message schedule: processWord fills slots 0–15 and processBlock expands them into 16–63.
      * wordIndex counts the words filled so far.
      */
     private int[] w;
     private int wordIndex;
    
    public Sha256Digest()
    {
         // w must exist before reset(), because reset() clears it.
         w = new int[64];
        
         reset();
    }
    
    
     @Override
     public  byte[] digest(byte[] input) {
        byte[] out = null;
        try {
            // Resetting first keeps state from an earlier partial use out of this result.
            reset();
            update(input, input.length);
            out = new byte[32];
    
            // The state words are copied only after finish(), h0 to h7 in order, 4 bytes each,
            // filling offsets 0 to 28 of the 32-byte result.
            finish();
    
            writeInt(h0, out, 0);
            writeInt(h1, out, 4);
            writeInt(h2, out, 8);
            writeInt(h3, out, 12);
            writeInt(h4, out, 16);
            writeInt(h5, out, 20);
            writeInt(h6, out, 24);
            writeInt(h7, out, 28);
            // Resetting after use leaves the instance ready for the next call.
            reset();
        } catch (Exception e) {
            // A null input throws at input.length before out is allocated, so the caught exception
            // leads to a null return.
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Writes n big-endian. For example, 0x01020304 gives bytes 1, 2, 3, 4; the byte casts keep
     * only the low 8 bits, so >> and >>> give the same bytes here.
     */
    private static void writeInt(int n, byte[] bs, int off) {
        bs[off + 0] = (byte)(n >> 24);
        bs[off + 1] = (byte)(n >>> 16);
        bs[off + 2] = (byte)(n >>> 8);
        bs[off + 3] = (byte)(n);
    }
    
    /// <summary>
    /// Resets the hash to initial values
    /// </summary>
     @Override
     public  void reset() {
        super.reset();
        
        // Fixed starting state that every digest begins from.
        h0 = 0x6A09E667;
        h1 = 0xBB67AE85;
        h2 = 0x3C6EF372;
        h3 = 0xA54FF53A;
        h4 = 0x510E527F;
        h5 = 0x9B05688C;
        h6 = 0x1F83D9AB;
        h7 = 0x5BE0CD19;
        
        wordIndex = 0;
        for(int i=0; i != w.length; i++)
        {
            w[i] = 0;
        }
    }

    /// <summary>
    /// Stores one big-endian word; a full block of 16 words is processed
    /// </summary>
    @Override
    protected    void processWord(byte[] input, int offset) {
        // The post-increment stores into the current slot and advances the count. For example,
        // bytes 00 00 01 02 give the word 258.
        int index = wordIndex++;
        w[index] = ((input[offset] & 0xff) << 24) | ((input[offset + 1] & 0xff) << 16)
                | ((input[offset + 2] & 0xff) << 8) | (input[offset + 3] & 0xff);

        // Sixteen 4-byte words make a 64-byte block, which is mixed at once.
        if (wordIndex == 16) {
            processBlock();
        }
    }
    
    @Override
    protected    void processLength(long bitLength) {
        // The length needs slots 14 and 15. If 15 words are already present, that block is
        // processed and cleared first, so the length goes into a fresh block. For a 3-byte
        // message, w[14] is 0 and w[15] is 24.
        if (wordIndex > 14) {
            processBlock();
        }

        w[14] = (int) (bitLength >>> 32);
        w[15] = (int) bitLength;
    }

    /// <summary>
    /// Processes a block
    /// </summary>
    @Override
     protected    void processBlock()
    {
        int a, b, c, d, e, f, g, h;
        
        // Each new word combines w[t-2] rotated right by 17 and 19 and shifted right by 10,
        // w[t-7], w[t-15] rotated right by 7 and 18 and shifted right by 3, and w[t-16], with int
        // overflow wrapping.
        for(int t=16; t <= 63; t++)
        {
            w[t] =  ((((w[t-2] << 15) | (w[t-2] >>> 17)) ^ ((w[t-2] << 13) | (w[t-2] >>> 19)) ^ (w[t-2] >>> 10)) + w[t-7]
            +
            ( ((w[t-15] << 25) | (w[t-15] >>> 7)) ^ ((w[t-15] << 14) | (w[t-15] >>> 18)) ^ (w[t-15] >>> 3) ) + w[t-16]);
        }
        
        a = h0;
        b = h1;
        c = h2;
        d = h3;
        e = h4;
        f = h5;
        g = h6;
        h = h7;
        
        // Each round adds e's rotations by 6, 11 and 25, the choose of e, f and g, K[t] and w[t],
        // along with a's rotations by 2, 13 and 22 and the majority of a, b and c, then shifts the
        // eight working values down one place.
        for(int t=0; t <= 63; t++)
        {
            int t1 = h +  ( ((e << 26) | (e >>> 6)) ^ ((e << 21) | (e >>> 11)) ^ ((e << 7) | (e >>> 25))) + ((e & f) ^ (~e & g)) + K[t] + w[t];
            int t2 =  ( ((a << 30) | (a >>> 2)) ^ ((a << 19) | (a >>> 13)) ^ ((a << 10) | (a >>> 22))) + ((a & b) ^ (a & c) ^ (b & c)) ;
            
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        
        // The round results are added onto the previous state, so each block builds on all earlier
        // blocks.
        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;
        h5 += f;
        h6 += g;
        h7 += h;
        
        // Clearing w and wordIndex lets the next block start from slot 0 with expansion slots
        // zeroed.
        wordIndex = 0;
        for(int i=0; i != w.length; i++)
        {
            w[i] = 0;
        }
    }
    
}
