/*
 * Wraps a 256-bit AES key held in a platform key store to encrypt and decrypt byte arrays in GCM
 * mode. The constructor opens the key store, generates the key under an alias the first time, and
 * keeps it in secretKey. encrypt and decrypt each build a Cipher from a name produced by
 * decodeString and run it once over the whole input. decodeString builds a string by shifting each
 * char, passing it through a helper method loaded by reflection and cached in MethodCache.methods,
 * then rotating and reversing. encrypt and decrypt both use the same static iv.
 */
package com.seltavel.cloud;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import o.DecodeState;
import o.MethodCache;

public class AesGcmCipher {
    /**
     * Returned as is by getInstance, which never creates an instance; nothing in this class
     * assigns it.
     */
    public static AesGcmCipher instance;
    private static final boolean assertionsDisabled;
    private static int decodeKey;
    private static final byte[] nameTable;
    private static final int nameBase;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    /**
     * Twelve-byte nonce shared by encrypt and decrypt; decryption needs the nonce used for
     * encryption, so both read this one array.
     */
    public static final byte[] iv;
    /**
     * Read back from the key store entry at the end of the constructor; a failure before that
     * point aborts construction instead of leaving it unset.
     */
    public final SecretKey secretKey;

    static {
        assertionsDisabled = true;
        nameTable = new byte[]{};
        nameBase = 173;
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        // Sets decodeKey, which decodeString passes to the cached helper with every char, so it
        // must run before any decodeString call.
        initDecodeKey();
        iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int next = callCounter + 87;
        callCounterNext = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes an obfuscated string into out[0], shifting each char by offset, passing it
     * through reflectively loaded helpers, then optionally rotating and reversing the result.
     */
    private static void decodeString(int offset, int rotation, boolean reverse, int length, char[] source,
            Object[] out) {
        try {
            int unused = 2 % 2;
            // state carries the loop index, the current source char and the rotation amount. The
            // loop body never changes state.index itself, so the loop ends only because of the
            // reflective call at the end of each pass.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            int next = decodeCounter + 69;
            decodeCounterNext = next % 128;
            int parity = next % 2;
            try {
                while (state.index < length) {
                    state.current = source[state.index];
                    // Each char is first shifted by offset, and the sum is cast back to char, so
                    // it wraps modulo 65536. The shifted value and decodeKey are then the two int
                    // arguments to the helper, whose Character result replaces it.
                    chars[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char c = chars[position];
                    int key = decodeKey;
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Helpers are looked up by an int key in MethodCache.methods. On a miss, the
                    // class is loaded, the method is resolved once by name and parameter types,
                    // and then stored so later chars reuse it.
                    Object method = MethodCache.methods.get(-126473159);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) MethodCache.loadClass(656
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                59 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (11422 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        // The helper's method name itself comes from decodeName, with both byte
                        // arguments zero.
                        decodeName(first, second, second, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                        MethodCache.methods.put(-126473159, method);
                    }
                    // Static invoke with a null receiver; the result is cast to Character, so a
                    // helper returning another type fails with ClassCastException.
                    chars[position] = (Character) ((Method) method).invoke(null, args);
                    // Advances state.index
                    Object[] stateArgs = {state, state};
                    Object advance = MethodCache.methods.get(-582734498);
                    if (advance == null) {
                        advance = ((Class) MethodCache.loadClass(1466
                                - ExpandableListView.getPackedPositionGroup(0L), 38 - Drawable.resolveOpacity(0, 0),
                                (char) KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-582734498, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                }
                // Rotates left by rotation places: for length 5 and rotation 2, copy[0..2) of
                // "abcde" lands at the end and copy[2..5) at the front, giving "cdeab". rotation
                // must not exceed length or the copies throw ArrayIndexOutOfBoundsException.
                if (rotation > 0) {
                    int rotateNext = decodeCounter + 55;
                    decodeCounterNext = rotateNext % 128;
                    int rotateParity = rotateNext % 2;
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                }
                if (reverse) {
                    int reverseNext = decodeCounterNext + 73;
                    decodeCounter = reverseNext % 128;
                    char[] reversed;
                    if (reverseNext % 2 != 0) {
                        reversed = new char[length];
                        state.index = 1;
                    } else {
                        reversed = new char[length];
                        state.index = 0;
                    }
                    while (state.index < length) {
                        int loopNext = decodeCounterNext + 35;
                        decodeCounter = loopNext % 128;
                        int loopParity = loopNext % 2;
                        // Position i takes the char at length - i - 1, so for length 4 position 0
                        // reads index 3 and position 3 reads index 0, reversing the array.
                        reversed[state.index] = chars[length - state.index - 1];
                        Object[] stateArgs = {state, state};
                        Object advance = MethodCache.methods.get(-582734498);
                        if (advance == null) {
                            advance = ((Class) MethodCache.loadClass(1465
                                    - TextUtils.lastIndexOf("", '0', 0), View.combineMeasuredStates(0, 0) + 38,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-582734498, advance);
                        }
                        ((Method) advance).invoke(null, stateArgs);
                    }
                    int doneNext = decodeCounterNext + 45;
                    decodeCounter = doneNext % 128;
                    int doneParity = doneNext % 2;
                    chars = reversed;
                }
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The result goes into out[0] instead of a return value; callers cast it to String.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        decodeKey = 1398395646;
    }

    public byte[] encrypt(byte[] data) {
        try {
            int unused = 2 % 2;
            // 128-bit authentication tag with the shared iv; decrypt builds the identical spec,
            // which GCM needs for the tag check to pass.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            int offset = 233 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int rotation = View.resolveSize(0, 0) + 16;
            int length = 17 - TextUtils.indexOf("", "", 0, 0);
            char[] source = {};
            Object[] out = new Object[1];
            decodeString(offset, rotation, true, length, source, out);
            // The transformation name is decoded again on every call; intern returns the canonical
            // String instance for it.
            Cipher cipher = Cipher.getInstance(((String) out[0]).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE; in GCM, doFinal returns the ciphertext with the tag
            // appended.
            cipher.init(1, secretKey, spec);
            byte[] result = cipher.doFinal(data);
            int next = callCounter + 45;
            callCounterNext = next % 128;
            int parity = next % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public byte[] decrypt(byte[] data) {
        try {
            int unused = 2 % 2;
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            int offset = 233 - TextUtils.indexOf("", "", 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int rotation = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char[] source = {};
            Object[] out = new Object[1];
            decodeString(offset, rotation, true, length, source, out);
            Cipher cipher = Cipher.getInstance(((String) out[0]).intern());
            // Mode 2 is Cipher.DECRYPT_MODE; doFinal checks the tag and throws AEADBadTagException
            // when the data or tag was altered, or when it was encrypted under another key or
            // nonce.
            cipher.init(2, secretKey, spec);
            byte[] result = cipher.doFinal(data);
            int next = callCounter + 75;
            callCounterNext = next % 128;
            int parity = next % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static AesGcmCipher getInstance() {
        int unused = 2 % 2;
        // assertionsDisabled is set true in the static block, so this null check is skipped and a
        // null instance is returned as is.
        if (!assertionsDisabled) {
            int next = callCounterNext + 73;
            callCounter = next % 128;
            int parity = next % 2;
            if (AesGcmCipher.instance == null) {
                throw new AssertionError();
            }
        }
        AesGcmCipher current = AesGcmCipher.instance;
        int next = callCounterNext + 77;
        callCounter = next % 128;
        int parity = next % 2;
        return current;
    }

    public AesGcmCipher() {
        try {
            int offset = 251 - android.os.Process.getGidForName("");
            int rotation = TextUtils.indexOf("", '0', 0) + 11;
            int length = android.os.Process.getGidForName("") + 16;
            char[] source = {};
            Object[] out = new Object[1];
            decodeString(offset, rotation, true, length, source, out);
            // The key store type name is decoded before use.
            KeyStore keyStore = KeyStore.getInstance(((String) out[0]).intern());
            // Loading with a null parameter initialises the store without an input stream.
            keyStore.load(null);
            // Key generation runs only when the alias is absent, so later constructions reuse the
            // stored key instead of replacing it.
            if (!keyStore.containsAlias("")) {
                // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2). Randomized
                // encryption is disabled so encrypt may supply its own iv, which the key store
                // would otherwise refuse.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("", 3).setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(false)
                        .build();
                int providerOffset = ExpandableListView.getPackedPositionGroup(0L) + 252;
                int providerRotation = Gravity.getAbsoluteGravity(0, 0) + 10;
                int providerLength = 14 - ImageFormat.getBitsPerPixel(0);
                char[] providerSource = {};
                Object[] providerOut = new Object[1];
                decodeString(providerOffset, providerRotation, true, providerLength, providerSource, providerOut);
                // The provider name is decoded separately from the key store type.
                KeyGenerator generator = KeyGenerator.getInstance("AES", ((String) providerOut[0]).intern());
                generator.init(spec);
                // The generated key is stored in the key store under the alias; the returned
                // object is not kept, and the key is read back below.
                generator.generateKey();
                int next = callCounterNext + 43;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    int unused = 4 % 4;
                } else {
                    int unused = 2 % 2;
                }
            }
            // Calls getEntry with a null protection parameter; the cast to SecretKeyEntry throws
            // ClassCastException if the alias holds another kind of entry.
            secretKey = ((KeyStore.SecretKeyEntry) keyStore.getEntry("", null)).getSecretKey();
            int next = callCounter + 103;
            callCounterNext = next % 128;
            int parity = next % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds a method name from nameTable into out[0]. */
    private static void decodeName(int base, int offset, short count, Object[] out) {
        // Builds bytes as running sums: the first byte is base * 4 + 107, and each later byte adds
        // the next table entry, starting at index 4 - offset * 3.
        int value = base * 4 + 107;
        byte[] table = nameTable;
        // A count of 0 gives one byte, and the loop returns before reading the table. A positive
        // count gives a negative length, and new byte[] throws NegativeArraySizeException.
        int length = 1 - count * 4;
        int tableIndex = 3 - offset * 3;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor String(byte[], int) with 0 maps each byte b to the char
                // (b & 0xff), so only chars 0 to 255 can result.
                out[0] = new String(result, 0);
                return;
            }
            value += table[tableIndex];
            position = nextPosition;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged without a throws clause. The RuntimeException return type only lets callers
        // write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
