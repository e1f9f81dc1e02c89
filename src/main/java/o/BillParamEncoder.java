/*
 * Runs a string's bytes through the native makeBillParam call and text-encodes the output,
 * returning null when the call reports a negative result.
 */
package o;

import com.selvetra.ks.KSNative;

public final class BillParamEncoder {
    public static String encode(String value) {
        byte[] bytes = value.getBytes();
        // The output buffer is 50 bytes longer than the input, and the native return value sets
        // how many of its bytes are kept; a result of 5 keeps buffer[0..4].
        int length = bytes.length + 50;
        byte[] buffer = new byte[length];
        int makeBillParam = KSNative.getInstance().makeBillParam(buffer, bytes, bytes.length);
        if (makeBillParam < 0) {
            return null;
        }
        byte[] result = new byte[makeBillParam];
        System.arraycopy(buffer, 0, result, 0, makeBillParam);
        return ByteArrayEncoder.encodeToString(result, 0, 0);
    }
}
