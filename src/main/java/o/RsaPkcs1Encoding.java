/*
 * Turns a message into a padded block and into int word arrays. padMessage frames the bytes.
 * bytesToWords and wordsToBytes convert between big-endian bytes and words whose index 0 holds the
 * least significant bits. toRepresentative size-checks a word array before passing it to c.a.
 */
package o;

import com.selvetra.ks.KSException;
import com.selvetra.ks.c;
import com.selvetra.ks.m;
import com.selvetra.ks.q;

import java.io.Serializable;

public final class RsaPkcs1Encoding implements Serializable {
    public static int[] toRepresentative(m publicKey, int[] message) throws KSException {
        c calculator = new c();
        // The length check counts int words against publicKey.c, and a longer message throws a
        // KSException naming both sizes.
        if (message.length <= publicKey.c) {
            return calculator.a(message, message.length, publicKey.b, publicKey.b.length, publicKey.a, publicKey.a.length);
        }
        StringBuilder sb = new StringBuilder("message representative out of range : m.length = ");
        sb.append(message.length);
        sb.append(", pubKey.nWordSize = ");
        sb.append(publicKey.c);
        throw new KSException(sb.toString());
    }

    public static byte[] padMessage(byte[] message, int emLen) throws KSException {
        int length = message.length;
        // This limit leaves at least 8 padding bytes. Example: emLen 16 with a 5-byte message
        // gives padLength 9, byte 0 = 2, bytes 1-9 non-zero, byte 10 = 0 and the message at bytes
        // 11-15.
        if (length <= emLen - 10) {
            int padLength = (emLen - length) - 2;
            q random = new q((short) 1);
            byte[] padding = random.a(padLength);
            // Padding bytes must be non-zero; redraw any zero byte
            for (int index = 0; index < padLength; index++) {
                while (padding[index] == 0) {
                    padding[index] = random.a(1)[0];
                }
            }
            byte[] encoded = new byte[emLen];
            encoded[0] = 2;
            System.arraycopy(padding, 0, encoded, 1, padLength);
            encoded[(emLen - length) - 1] = 0;
            System.arraycopy(message, 0, encoded, emLen - length, length);
            return encoded;
        }
        StringBuilder sb = new StringBuilder("message too long : mLen = ");
        sb.append(length);
        sb.append(", emLen = ");
        sb.append(emLen);
        throw new KSException(sb.toString());
    }

    public static int[] bytesToWords(byte[] bytes) {
        int[] words = new int[((bytes.length + 3) / 4)];
        for (int i = 0; i < bytes.length; i++) {
            // Byte i counted from the end lands in word i / 4 at bit (i % 4) * 8, so {1,2,3,4,5}
            // gives words {0x02030405, 0x01}.
            words[i >>> 2] = words[i >>> 2] ^ ((bytes[(bytes.length - i) - 1] & 255) << ((i & 3) * 8));
        }
        return words;
    }

    /**
     * words must have at least (length + 3) / 4 entries, and any word bytes beyond length are
     * dropped.
     */
    public static byte[] wordsToBytes(int[] words, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[(length - i) - 1] = (byte) ((words[i >>> 2] >>> ((i & 3) << 3)) & 255);
        }
        return bytes;
    }
}
