/*
 * Manages one RSA key pair in a platform key store under a fixed alias, and signs byte arrays with
 * it. Key store access goes through getKeyStore, whose type name comes from decodeString. Lookups
 * call hasKeyPair first and then read the entry from the store again. ensureKeyPair replaces any
 * existing pair with a new 2048-bit one, and removeKeyPair deletes it. Signing enters through
 * transformBytes or signBytes, and invokeCipher routes both to signPayload, which signs and then
 * checks the result against the stored certificate. Most failures are printed and become null or
 * false, while the static counters stateA and stateB are shared and advanced by most calls.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import o.DecodeCursor;
import o.ReflectionCache;

public final class CertKeySigner {

    /**
     * Byte source read by decodeText, which indexes it only when its span argument is non-zero.
     */
    private static final byte[] encodedBytes;
    private static final int encodedOffset;
    /**
     * Each update of stateA and stateB takes the result modulo 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counterparts of stateA and stateB used only inside decodeString, kept in the same range.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * Combined with a fixed constant and XORed into every value that decodeString transforms, so
     * changing it changes every decoded string.
     */
    private static long keyMask;

    static  {
        encodedBytes = new byte[]{};
        encodedOffset = 31;
        offsetA = 0;
        offsetB = 1;
        stateB = 0;
        stateA = 1;
        keyMask = 2740262275975890393L;
    }

    /**
     * Returns the public key from the certificate of the stored entry. It returns null when
     * hasKeyPair finds no key or when the store lookup throws, and exceptions are printed rather
     * than propagated.
     */
    public static PublicKey fetchPublicKey() {
        int next;
        PublicKey key = null;
        boolean found = false;
        try {
            if (hasKeyPair()) {
                next = stateB + 91;
                stateA = next % 128;
                // The cast assumes the alias holds a private key entry, and any exception it
                // raises is caught below.
                key = ((KeyStore.PrivateKeyEntry) getKeyStore().getEntry("kakaopayCertKeyPair", null))
                        .getCertificate().getPublicKey();
                if (next % 2 != 0) {
                    return key;
                }
                found = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (found) {
            int trap = 70 / 0;
            return key;
        }
        next = stateA + 9;
        stateB = next % 128;
        return null;
    }

    /**
     * Returns true only after an entry was actually deleted. It returns false when the alias is
     * absent or any exception occurs.
     */
    private static boolean deleteKeyPairIfExists() {
        int next = stateB + 93;
        stateA = next % 128;
        try {
            if (next % 2 != 0) {
                KeyStore keyStore = getKeyStore();
                if (!keyStore.containsAlias("kakaopayCertKeyPair")) {
                    return false;
                }
                next = stateA + 27;
                stateB = next % 128;
                keyStore.deleteEntry("kakaopayCertKeyPair");
                return true;
            }
            getKeyStore().containsAlias("kakaopayCertKeyPair");
            ((Object) null).hashCode();
            throw null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the alias without reporting a result, and an absent alias is not treated as an
     * error.
     */
    public static void removeKeyPair() {
        int next = stateA + 13;
        stateB = next % 128;
        try {
            KeyStore keyStore = getKeyStore();
            if (keyStore.containsAlias("kakaopayCertKeyPair")) {
                keyStore.deleteEntry("kakaopayCertKeyPair");
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        next = stateB + 125;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Replaces the key pair. An existing pair is deleted first, and if deleteKeyPairIfExists
     * returns false the method returns early and the old pair stays. Otherwise a new pair is
     * generated under the same alias.
     */
    public static void ensureKeyPair() {
        int next;
        if (hasKeyPair()) {
            next = stateA + 45;
            stateB = next % 128;
            if (next % 2 != 0) {
                boolean deleted = deleteKeyPairIfExists();
                int trap = 4 / 0;
                if (!deleted) {
                    return;
                }
            } else if (!deleteKeyPairIfExists()) {
                return;
            }
        }
        // Reached only when no pair existed or the deletion succeeded.
        generateKeyPair();
        next = stateB + 99;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    // The arithmetic on the selector arguments evaluates to 1 for the signing path.
    public static Object invokeCipher(Object[] args, int selector, int mode, int bits) {
        int notSelector = ~selector;
        int mixed = ~(notSelector | bits) | ~(~mode | notSelector);
        // The expression reduces to selector + mode, and bits cancels out. Checking every bit
        // combination of (selector, mode, bits) gives 0, 1 or 2, which always equals the sum of
        // the selector and mode bits. signBytes passes -1174395160 and 1174395161, which sum to 1.
        // transformBytes passes 708841373 and -708841373, which sum to 0.
        int result = selector * -495 + mode * -495 + mixed * 992
                + (~(selector | ~bits | mode) | mixed) * -496 + (mode | bits) * 496;

        boolean isSigning = result == 1;

        if (isSigning) {
            return signPayload(args);
        }

        // signData calls signBytes, which re-enters here with a result of 1, so this branch also
        // ends in signPayload after its null checks.
        return signData(args);
    }

    /**
     * Opens the key store whose type name is produced by decodeString and loads it with a null
     * parameter before use. On any failure it returns null, and a caller's chained call then
     * throws inside that caller's own try block.
     */
    private static KeyStore getKeyStore() {
        int selector = stateA + 61;
        stateB = selector % 128;
        KeyStore keyStore;
        try {
            // indexOf on an empty string finds nothing and yields -1, so the seed passed is 52511.
            int seed = TextUtils.indexOf("", '0') + 52512;
            char[] encoded = {};
            Object[] type = new Object[1];
            decodeString(seed, encoded, type);
            keyStore = KeyStore.getInstance(((String) type[0]).intern());
            keyStore.load(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        selector = stateB + 25;
        stateA = selector % 128;
        return keyStore;
    }

    /**
     * Returns the whole private key entry, which signPayload uses for the certificate to verify
     * against. It returns null when no key exists or the lookup fails.
     */
    private static KeyStore.PrivateKeyEntry fetchKeyPairEntry() {
        int next = stateA + 55;
        stateB = next % 128;
        KeyStore.PrivateKeyEntry entry;
        try {
            if (next % 2 != 0) {
                hasKeyPair();
                ((Object) null).hashCode();
                throw null;
            }
            if (!hasKeyPair()) {
                return null;
            }
            entry = (KeyStore.PrivateKeyEntry) getKeyStore().getEntry("kakaopayCertKeyPair", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        next = stateA + 23;
        stateB = next % 128;
        return entry;
    }

    /**
     * Tests for the pair by asking the store for the key under the alias with no password. A null
     * key or any exception counts as absent.
     */
    private static boolean hasKeyPair() {
        boolean hasKey = false;
        Key key;
        try {
            key = getKeyStore().getKey("kakaopayCertKeyPair", null);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        int next;
        if (key != null) {
            next = stateA + 33;
            stateB = next % 128;
            next = stateB + 97;
            stateA = next % 128;
            hasKey = true;
        }
        next = stateB + 91;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hasKey;
    }

    /**
     * Generates a 2048-bit RSA pair for signing and verifying with SHA-256 digests and PKCS#1
     * padding, using the provider name from decodeString. The generated pair is not kept here. The
     * other methods reach it only through the key store under the same alias, so generation must
     * store it there for them to find it.
     */
    private static void generateKeyPair() {
        try {
            int seed = (ViewConfiguration.getTouchSlop() >> 8) + 52511;
            char[] encoded = {};
            Object[] provider = new Object[1];
            decodeString(seed, encoded, provider);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ((String) provider[0]).intern());

            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    "kakaopayCertKeyPair",
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setKeySize(2048)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build();

            generator.initialize(spec);
            generator.generateKeyPair();
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        int selector = stateA + 55;
        stateB = selector % 128;
    }

    /**
     * Returns the private key from the stored entry for signPayload, or null when the key is
     * absent or the lookup fails.
     */
    private static PrivateKey fetchPrivateKey() {
        int next;
        boolean retrieved = false;
        try {
            if (hasKeyPair()) {
                next = stateA + 31;
                stateB = next % 128;
                PrivateKey key = ((KeyStore.PrivateKeyEntry) getKeyStore().getEntry("kakaopayCertKeyPair", null))
                        .getPrivateKey();
                if (next % 2 == 0) {
                    return key;
                }
                retrieved = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (retrieved) {
            throw null;
        }
        next = stateB + 65;
        stateA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Signs the bytes in args[0] with the private key and then verifies the signature with the
     * stored certificate. It returns the signature only when verification succeeds and null
     * otherwise.
     */
    private static Object signPayload(Object[] args) {
        byte[] data = (byte[]) args[0];
        int next = stateA + 117;
        stateB = next % 128;

        try {
            PrivateKey privateKey = fetchPrivateKey();
            fetchPublicKey();
            Signature signature = Signature.getInstance("");
            signature.initSign(privateKey);
            signature.update(data);
            byte[] signed = signature.sign();

            // Only the three listed checked exceptions are caught, so a null key or entry reaches
            // the caller as an unchecked exception.
            KeyStore.PrivateKeyEntry entry = fetchKeyPairEntry();

            // initVerify takes the public key from the certificate, so the new signature is
            // checked against the key that the store reports for the alias.
            signature.initVerify(entry.getCertificate());
            // initVerify resets the Signature object, so the data must be fed again before verify.
            signature.update(data);
            boolean verified = signature.verify(signed);
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return verified ? signed : null;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException ex) {
            ex.printStackTrace();
            next = stateB + 11;
            stateA = next % 128;
            return null;
        }
    }

    /**
     * Entry point from transformBytes. Null data gives null, and otherwise the bytes go to
     * signBytes, with any exception or null result mapped to null.
     */
    private static Object signData(Object[] args) {
        byte[] data = (byte[]) args[0];

        int next = stateA + 15;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (data == null) {
            return null;
        }
        byte[] signed;
        try {
            signed = signBytes(data);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        if (signed == null) {
            next = stateA + 19;
            stateB = next % 128;
            return null;
        }
        next = stateB + 9;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return signed;
    }

    // Decodes an obfuscated string, stepping the cursor through reflectively resolved helpers.
    private static void decodeString(int flags, char[] buffer, Object[] output) {
        try {
            // The cursor carries the seed and the current index into both reflective helpers,
            // which read and advance it. Its index is reset to 0 before each pass.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = flags;
            int length = buffer.length;
            // Holds one long per input char. The first pass fills these values and the second
            // turns them into chars.
            long[] values = new long[length];
            cursor.index = 0;
            int next = offsetA + 13;
            offsetB = next % 128;
            Throwable failure;
            decode:
            while (true) {
                // Once the first pass has covered every char, the second pass below copies the
                // values into the result.
                if (cursor.index >= buffer.length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    while (cursor.index < buffer.length) {
                        next = offsetA + 79;
                        offsetB = next % 128;
                        if (next % 2 == 0) {
                            decoded[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                // Each helper method is looked up once by reflection and cached in
                                // ReflectionCache.methodCache under a fixed integer key, so later
                                // calls skip both the class load and the name lookup.
                                Object advance = ReflectionCache.methodCache.get(801759352);
                                if (advance == null) {
                                    Class helper = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 1293, TextUtils.indexOf("", "", 0) + 4,
                                            (char) (22757 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // With a span of 0, decodeText yields a one-character method
                                    // name.
                                    decodeText(first, second, (byte) second, name);
                                    advance = helper.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(801759352, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            throw null;
                        }
                        decoded[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advance = ReflectionCache.methodCache.get(801759352);
                            if (advance == null) {
                                Class helper = (Class) ReflectionCache.loadClass(1293
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22757));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) second, name);
                                advance = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(801759352, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        next = offsetA + 3;
                        offsetB = next % 128;
                    }
                    // The string is returned through output[0] because the method itself returns
                    // nothing.
                    output[0] = new String(decoded);
                    return;
                }
                next = offsetA + 39;
                offsetB = next % 128;
                int position = cursor.index;
                char key = buffer[cursor.index];
                long raw;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = cursor;
                    transformArgs[1] = cursor;
                    // Each char is passed as an int together with the cursor to the transform
                    // method, whose result is unboxed from a Long.
                    transformArgs[0] = (int) key;
                    Object transform = ReflectionCache.methodCache.get(570271308);
                    if (transform == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class helper = (Class) ReflectionCache.loadClass(999
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64611));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second + 1), name);
                        transform = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(570271308, transform);
                    }
                    raw = (Long) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // keyMask is assigned only in the static block, so this mask is the same for every
                // call and every char.
                values[position] = raw ^ (keyMask ^ 0x77e78d67f0f91710L);
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectionCache.methodCache.get(801759352);
                    if (advance == null) {
                        Class helper = (Class) ReflectionCache.loadClass(1293
                                - Color.argb(0, 0, 0, 0), 3 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22757));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) second, name);
                        advance = helper.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(801759352, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to expose the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the data to invokeCipher with selector and mode summing to 1. The time-based bits
     * argument has no effect on which branch is taken.
     */
    private static byte[] signBytes(byte[] data) {
        return (byte[]) invokeCipher(new Object[]{data}, -1174395160, 1174395161, (int) System.currentTimeMillis());
    }

    /**
     * Selector and mode sum to 0 here, so invokeCipher takes the signData path.
     */
    public static byte[] transformBytes(byte[] data) {
        return (byte[]) invokeCipher(new Object[]{data}, 708841373, -708841373, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string of 1 - 4*span bytes. The first byte is 109 - 4*seed, or an index-based value
     * when encodedBytes is null, and each later byte subtracts the next encodedBytes value
     * starting at start + 5. With a span of 0 the loop writes one byte and stops before reading
     * the buffer.
     */
    private static void decodeText(short start, short span, byte seed, Object[] output) {
        int offset = 109 - seed * 4;
        int idx = start + 4;
        int scaled = span * 4;
        byte[] buffer = encodedBytes;
        byte[] decoded = new byte[1 - scaled];
        int count = 0 - scaled;
        int out = -1;
        if (buffer == null) {
            offset = idx + -count;
        }
        while (true) {
            out++;
            decoded[out] = (byte) offset;
            idx++;
            if (out == count) {
                break;
            }
            offset += -buffer[idx];
        }
        // The hibyte constructor with 0 turns each byte into a char with a zero high byte, so
        // values are read as unsigned 0..255.
        output[0] = new String(decoded, 0);
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
     * declared RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
