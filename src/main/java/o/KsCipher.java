/*
 * Wraps one KSClient per instance and turns each KSException into a printed stack trace plus a
 * fallback return value. The byte-array methods return null on failure, and finishKey returns 0.
 */
package o;

import com.selvetra.ks.KSClient;
import com.selvetra.ks.KSException;

public final class KsCipher {
    private final KSClient client = new KSClient();

    public final byte[] initKey() {
        byte[] keyBuffer = null;
        try {
            keyBuffer = this.client.keyInit();
        } catch (KSException e) {
            e.printStackTrace();
        }

        return keyBuffer;
    }

    public final int finishKey(final byte[] keyBuffer) {
        // A result of 0 means either that keyFinal threw or that it returned 0 itself; callers
        // cannot tell which.
        int isinit = 0;

        try {
            isinit = this.client.keyFinal(keyBuffer);
        } catch (KSException e) {
            e.printStackTrace();
        }

        return isinit;
    }

    public final byte[] encryptData(final byte[] srcBuffer) {
        byte[] enBuffer = null;

        try {
            // Callers must handle null, which is what an exception from encrypt or decrypt leaves
            // here.
            enBuffer = this.client.encrypt(srcBuffer);
        } catch (KSException e) {
            e.printStackTrace();
        }

        return enBuffer;
    }

    public final byte[] decryptData(final byte[] deBuffer) {
        byte[] deData = null;

        try {
            deData = this.client.decrypt(deBuffer);
        } catch (KSException e) {
            e.printStackTrace();
        }

        return deData;
    }
}
