/*
 * Persists a session's user id, device id and key pair in a private SharedPreferences file and
 * reads them back into a CloudSession. Each value is encrypted with AesGcmCipher and stored
 * Base64-encoded. Construction opens the current file and then migrates a complete session from a
 * legacy file, deleting that file once saved. PrefsEditor stages encrypted writes that saveSession
 * commits together, while readBytes reverses the chain and readString adds UTF-8 decoding. One
 * more string value lives under a key name built at runtime by decodeName, and many methods also
 * advance the shared static counters.
 */
package com.seltavel.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import o.ShiftCipherState;
import o.ReflectionCache;

public class CredentialStore {
    // Control-flow counters; their parity decides several runtime branches.
    private static int sCursor = 0;
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay in 0..127.
     */
    private static int sCursorSeed = 1;
    /**
     * stepIndex and stepBase are used only by decodeName; stepBase is only read in this class, so
     * its steps always start from 1.
     */
    private static int stepIndex = 0;
    private static int stepBase = 1;
    static {
        initKeyConstant();
        // With sCursorSeed at 1, seed is 40, so sCursor starts at 40 and the even sum lets class
        // initialisation finish.
        int seed = sCursorSeed + 39;
        sCursor = seed % 128;
        if (seed % 2 != 0)
            throw null;
    }

    /**
     * Passed as the second argument to the per-character transform in decodeName; assigned by
     * initKeyConstant during static initialisation, before any decoding can run.
     */
    private static int keyConstant;
    public final SharedPreferences preferences;

    static void initKeyConstant() {
        keyConstant = 1398395616;
    }

    /**
     * getInstance returns whatever has been stored here; this class itself never assigns it.
     */
    public static CredentialStore instance;

    public CredentialStore(Context context) {
        preferences = context.getSharedPreferences("com.seltavel.cloud.j", Context.MODE_PRIVATE);
        // Must run after preferences is assigned: saveSession builds a PrefsEditor, which reads
        // this store's preferences field.
        migrateLegacyPrefs(context);
    }

    /**
     * assertionsDisabled is set to true in static initialisation, so the null check is skipped and
     * a null instance is returned as is.
     */
    public static CredentialStore getInstance() {
        int i = sCursorSeed;
        sCursor = (i + 1) % 128;
        if (!assertionsDisabled) {
            sCursor = (i + 71) % 128;
            if (instance == null)
                throw new AssertionError();
        }
        final CredentialStore store = instance;
        sCursor = (i + 61) % 128;
        return store;
    }

    // Moves a session stored in the legacy preferences file into the current one.
    public final void migrateLegacyPrefs(final Context context) {
        int i = sCursorSeed;
        sCursor = (i + 5) % 128;
        // Legacy values go through the same readString and readBytes, so they are expected in the
        // same Base64, encrypted form.
        final SharedPreferences legacyPreferences = context.getSharedPreferences("com.seltavel.cloud.i", Context.MODE_PRIVATE);
        final String userId = readString(legacyPreferences, "userId");
        final String deviceId = readString(legacyPreferences, "deviceId");
        final byte[] publicKey = readBytes(legacyPreferences, "publicKey");
        final byte[] privateKey = readBytes(legacyPreferences, "privateKey");
        final CloudSession oldSession;
        // If any one of the four values is missing, nothing is migrated and the legacy file is
        // left untouched.
        if (userId == null || deviceId == null || publicKey == null || privateKey == null) {
            oldSession = null;
        } else {
            // A migrated session gets status 1 and registered true, matching what loadSession
            // builds.
            oldSession = new CloudSession(userId, deviceId, new CloudSigner(publicKey, privateKey), 1, true);
            sCursorSeed = (sCursor + 15) % 128;
        }
        if (oldSession != null) {
            saveSession(oldSession);
            // Deletion comes only after saveSession has committed, so the legacy data is not lost
            // before the copy is written.
            context.deleteSharedPreferences("com.seltavel.cloud.i");
        }
    }

    /**
     * Static accessor for the store's preferences, used by PrefsEditor to open an editor.
     */
    public static SharedPreferences getPreferences(final CredentialStore store) {
        int i = sCursor;
        sCursorSeed = (i + 77) % 128;
        final SharedPreferences sharedPreferences = store.preferences;
        if (i % 2 != 0)
            throw null;
        return sharedPreferences;
    }

    /**
     * Inner class, so each editor belongs to one store; its puts are only staged until the caller
     * commits the editor.
     */
    public class PrefsEditor {
        public final SharedPreferences.Editor editor;

        public PrefsEditor() {
            editor = getPreferences(CredentialStore.this).edit();
        }

        // Stores the value encrypted and Base64-encoded; null removes the key.
        public PrefsEditor putBytes(final String key, final byte[] value) {
            if (value == null) {
                editor.remove(key);
            } else {
                // An empty array skips encryption and is stored as an empty string; only non-empty
                // arrays are encrypted and encoded.
                final Function<byte[], byte[]> encrypt = v -> AesGcmCipher.getInstance().encrypt(v);
                final String encoded = Optional.of(value)
                        .filter(v -> v.length > 0)
                        .map(encrypt)
                        .map(v -> Base64.encodeToString(v, Base64.NO_WRAP))
                        .orElse("");
                editor.putString(key, encoded);
            }
            return this;
        }
    }

    /**
     * Looks up a value under a key name produced by decodeName. An absent key, and also a stored
     * empty string, both come back as null.
     */
    public String readStoredString() {
        // readStoredString and saveStringValue each build these decodeName arguments on their own;
        // a change on one side must keep the resulting key name identical on the other.
        int start = 246 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int rotation = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length = 3 - TextUtils.lastIndexOf("", '0', 0);
        final Object[] key = new Object[1];
        decodeName(start, rotation, false, length, new char[]{}, key);
        final String storedData = Optional.ofNullable(readString(preferences, ((String) key[0]).intern()))
                .filter(v -> {
                    boolean m;
                    if (v != null && v.length() > 0) {
                        sCursor = (sCursorSeed + 59) % 128;
                        m = true;
                    } else {
                        sCursorSeed = (sCursor + 43) % 128;
                        m = false;
                    }
                    return m;
                })
                .orElse(null);
        int i2 = sCursor + 101;
        sCursorSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int n = 8 / 0;
        }
        return storedData;
    }

    /**
     * Writes data as UTF-8 bytes, encrypted, under the decoded key name. Whenever the filter or
     * null input leaves the Optional empty, putBytes receives null and removes the key instead.
     */
    public void saveStringValue(String data) {
        final PrefsEditor prefsEditor = new PrefsEditor();
        final Function<String, byte[]> getBytes = v -> {
            int h1 = sCursor + 107;
            sCursorSeed = h1 % 128;
            byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
            if (h1 % 2 == 0) {
                int n = 29 / 0;
            }
            sCursor = (sCursorSeed + 119) % 128;
            return bytes;
        };
        final Predicate<String> filter = v -> {
            boolean m = false;
            if (v != null) {
                int step = sCursorSeed + 5;
                sCursor = step % 128;
                if (step % 2 == 0)
                    m = true;
            } else {
                sCursor = (sCursorSeed + 75) % 128;
            }
            return m;
        };
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = 246 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int rotation = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = AndroidCharacter.getMirror('0') - 44;
        final Object[] key = new Object[1];
        decodeName(start, rotation, false, length, new char[]{}, key);
        final byte[] storableData = Optional.ofNullable(data).filter(filter).map(getBytes).orElse(null);
        final SharedPreferences.Editor editor = prefsEditor.putBytes(((String) key[0]).intern(), storableData).editor;
        // commit writes synchronously, so the value is on disk when this method returns.
        editor.commit();
        sCursorSeed = (sCursor + 73) % 128;
    }

    /**
     * Returns a session only when all four values are present and decode. It always gets status 1
     * and registered true; otherwise the result is null.
     */
    public CloudSession loadSession() {
        final String userId = readString(preferences, "userId");
        final String deviceId = readString(preferences, "deviceId");
        final byte[] publicKey = readBytes(preferences, "publicKey");
        final byte[] privateKey = readBytes(preferences, "privateKey");
        if (userId != null && deviceId != null) {
            int i = sCursor + 97;
            sCursorSeed = i % 128;
            if (i % 2 == 0)
                throw null;
            if (publicKey != null && privateKey != null) {
                final CloudSession session = new CloudSession(userId, deviceId, new CloudSigner(publicKey, privateKey), 1, true);
                i = sCursorSeed + 41;
                sCursor = i % 128;
                if (i % 2 != 0)
                    throw null;
                return session;
            }
        }
        return null;
    }

    /**
     * A null session clears all four keys. For a non-null session, each field is checked before
     * the editor exists, so a missing field throws NullPointerException with nothing staged.
     */
    public void saveSession(final CloudSession session) {
        int i = sCursorSeed + 105;
        sCursor = i % 128;
        if (i % 2 != 0)
            throw null;
        final byte[] userId;
        final byte[] deviceId;
        final byte[] publicKey;
        final byte[] privateKey;
        if (session == null) {
            userId = null;
            deviceId = null;
            publicKey = null;
            privateKey = null;
        } else {
            userId = Objects.requireNonNull(session.userId).getBytes(StandardCharsets.UTF_8);
            deviceId = Objects.requireNonNull(session.deviceId).getBytes(StandardCharsets.UTF_8);
            publicKey = Objects.requireNonNull(session.keyPair).publicKey;
            privateKey = Objects.requireNonNull(session.keyPair).privateKey;
        }
        // All four keys go through one editor and one commit, so they are written together.
        new PrefsEditor()
                .putBytes("userId", userId)
                .putBytes("deviceId", deviceId)
                .putBytes("publicKey", publicKey)
                .putBytes("privateKey", privateKey)
                .editor.commit();
        sCursorSeed = (sCursor + 53) % 128;
    }

    /**
     * Null bytes stay null, an empty array becomes an empty string, and anything else is decoded
     * as UTF-8.
     */
    public String readString(final SharedPreferences preferences, final String name) {
        final byte[] bytes = readBytes(preferences, name);
        final String str;
        if (bytes == null) {
            int h = sCursorSeed + 121;
            sCursor = h % 128;
            if (h % 2 != 0)
                throw null;
            str = null;
        } else if (bytes.length == 0) {
            sCursorSeed = (sCursor + 113) % 128;
            str = "";
        } else {
            str = new String(bytes, StandardCharsets.UTF_8);
            int h = sCursor + 69;
            sCursorSeed = h % 128;
            if (h % 2 == 0)
                throw null;
        }
        return str;
    }

    // Reads a Base64-encoded, encrypted value; null if the key is absent.
    public byte[] readBytes(SharedPreferences preferences, String name) {
        int h = sCursorSeed;
        sCursor = (h + 19) % 128;

        // An absent key returns null right away, without decoding or decryption.
        final String dataString = preferences.getString(name, null);
        final byte[] publicBytes;
        if (dataString == null) {
            publicBytes = null;
        } else {
            // Any exception from decryption becomes an empty Optional, so the fallback value is
            // returned instead of the error.
            final Function<byte[], Optional<byte[]>> decrypt = v -> {
                int i = sCursor;
                sCursorSeed = (i + 45) % 128;
                Optional<byte[]> optional;
                try {
                    optional = Optional.ofNullable(AesGcmCipher.getInstance().decrypt(v));
                } catch (Exception ex) {
                    return Optional.empty();
                }
                int k = sCursorSeed + 29;
                sCursor = k % 128;
                if (k % 2 != 0)
                    throw null;
                return optional;
            };
            // Decodes the captured dataString, which is the same value entering the chain.
            // Malformed Base64 throws IllegalArgumentException, which ends up as empty here.
            final Function<String, Optional<byte[]>> decode = v -> {
                int i = sCursor;
                sCursorSeed = (i + 47) % 128;
                Optional<byte[]> optional;
                try {
                    optional = Optional.ofNullable(Base64.decode(dataString, Base64.DEFAULT));
                } catch (Exception ex) {
                    return Optional.empty();
                }
                int j = sCursor + 13;
                sCursorSeed = j % 128;
                if (j % 2 == 0)
                    throw null;
                return optional;
            };
            final Predicate<byte[]> filter = v -> {
                int i = sCursorSeed;
                sCursor = (i + 109) % 128;
                boolean m = false;
                if (v.length > 0) {
                    sCursor = (i + 97) % 128;
                    sCursorSeed = (sCursor + 5) % 128;
                    m = true;
                }
                return m;
            };
            // The chain runs: non-empty string, then Base64 decode, then non-empty bytes, then
            // decrypt. A failure or empty result at any step falls through to orElseGet.
            publicBytes = Optional.of(dataString)
                    .filter(v -> {
                        int i = sCursorSeed;
                        sCursor = (i + 15) % 128;
                        boolean m = v.length() > 0;
                        int k = i + 91;
                        sCursor = k % 128;
                        if (k % 2 != 0) {
                            int n = 73 / 0;
                        }
                        return m;
                    })
                    .flatMap(decode)
                    .filter(filter)
                    .flatMap(decrypt)
                    .orElseGet(() -> {
                        int h1 = sCursorSeed;
                        sCursor = (h1 + 125) % 128;
                        byte[] fallback = new byte[(h1 + 125) % 2 != 0 ? 1 : 0];
                        sCursor = (h1 + 109) % 128;
                        return fallback;
                    });
            int mod = sCursorSeed + 21;
            sCursor = mod % 128;
        }
        return publicBytes;
    }

    private static final boolean assertionsDisabled;
    private static final byte[] encodedTable;
    private static final int encodedOffset;
    static {
        // Setting this to true turns off the null check in getInstance.
        assertionsDisabled = true;
        encodedTable = new byte[]{};
        encodedOffset = 74;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeName(int base, int rotation, boolean reverse, int length, char[] chars, Object[] out) {
        // Each output character is base plus chars[index], then replaced by a reflected (int, int)
        // method called with keyConstant. The loop relies on a second reflected call on state to
        // move state.index, since this method never increments it. chars must hold at least length
        // entries.
        try {
            ShiftCipherState state = new ShiftCipherState();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation, which must not exceed length or arraycopy throws.
                    // For example, "abcde" with rotation 2 becomes "cdeab".
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // stepBase is 1, so step is 6, which is even, and every pass takes the
                            // branch below at 457.
                            int step = stepBase + 5;
                            stepIndex = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = result[length % state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    // Reflected methods are cached in ReflectionCache.methods
                                    // under fixed ids, so each class and method lookup happens
                                    // only once per process.
                                    Object method = ReflectionCache.methods.get(-582734498);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 1466,
                                                38 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                (char) TextUtils.indexOf("", "", 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-582734498, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                // Mirrors the index, so position 0 takes the last character.
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(-582734498);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass(1466 - TextUtils.indexOf("", "", 0),
                                                38 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-582734498, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                int step = stepBase + 1;
                stepIndex = step % 128;
                state.current = chars[state.index];
                result[state.index] = (char) (base + state.current);
                int position = state.index;
                char value = result[position];
                int key = keyConstant;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = ReflectionCache.methods.get(-126473159);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(655 - Color.blue(0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 59,
                                (char) (Color.green(0) + 11422));
                        byte lengthKey = (byte) 0;
                        byte offsetKey = (byte) lengthKey;
                        Object[] methodName = new Object[1];
                        // The lookup name for the per-character transform comes from
                        // decodeTableString.
                        decodeTableString(lengthKey, offsetKey, (byte) offsetKey, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-126473159, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-582734498);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1466,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-582734498, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Any failure leaves the loop. The cause is rethrown when present, so callers see the
            // underlying exception rather than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a string from the encoded byte table into out[0].
    private static void decodeTableString(byte lengthKey, int offsetKey, short valueKey, Object[] out) {
        // Produces 1 - 2 * lengthKey bytes (lengthKey -2 gives 5). The first byte is value, and
        // each next one subtracts the following table entry; the loop stops once index reaches
        // last.
        int doubled = lengthKey * 2;
        int position = 3 - offsetKey * 3;
        byte[] table = encodedTable;
        int value = 107 - valueKey * 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // This String constructor sets each char's high byte from its second argument, so
                // each char equals its byte masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            index = next;
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original Throwable, even a checked one, is thrown
     * without wrapping; the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        //noinspection unchecked
        throw (T) t;
    }
}
