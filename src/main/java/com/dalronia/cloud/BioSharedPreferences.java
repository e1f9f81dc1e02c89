/*
 * Stores byte values in a private SharedPreferences file, encrypting each with AES-GCM under a key
 * kept in the Android keystore and saving the ciphertext as Base64 text. Writes go through the
 * inner Transaction, which stages edits on one SharedPreferences.Editor until commit, and get runs
 * the path in reverse: Base64 decode, then decrypt with the same key and the fixed 12-byte nonce.
 * A second pair, setBioCrypto and getBioCrypto, keeps one value under a fixed preference key with
 * Base64 only and no encryption. init creates the single instance and getInstance returns it. The
 * cipher, keystore type and provider names are built at runtime by helper routines that look
 * methods up by reflection and cache them in ReflectionCache.methodCache.
 */
package com.dalronia.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalronia.securedata.SecureData;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Optional;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import o.DecodeState;
import support.IndexState;
import o.ReflectionCache;

/**
 * Holds one SharedPreferences handle and one SecretKey, both fixed at construction; because the
 * fields are final, a key that failed to load stays null for the life of the instance.
 */
public class BioSharedPreferences {
    private static final int unusedConstant = 222;
    private static BioSharedPreferences theInstance;
    private static final byte[] decodeTable = {};
    private static final String KeyStoreName = "AndroidKeyStore";
    private static final String KeyStoreAlias = "Bio Cloud";
    /**
     * Twelve-byte GCM nonce used by both encrypt and decrypt; it is not stored with the
     * ciphertext, so decrypt can only open data that encrypt produced with these same bytes.
     */
    private static final byte[] CipherIV = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Key length in bits, passed to setKeySize when getSecretKey generates a new AES key.
     */
    private static final int KeyStoreKeySize = 256;
    private static final String CipherTransformation = "AES/GCM/NoPadding";
    /**
     * Preference key used by setBioCrypto and getBioCrypto; it lives in the same file as the
     * encrypted entries, so removeAllBio deletes it too.
     */
    private final String BIO_ENCRYPT_KEY = "BioCrypto";
    /**
     * Backing file opened by the constructor, named after this class's fully qualified name.
     */
    private final SharedPreferences sharedPref;
    /**
     * Keystore-backed AES key from getSecretKey, or null when getSecretKey caught one of its
     * checked exceptions.
     */
    private final SecretKey secretKey;
    // 흐름 제어용 카운터 (짝수/홀수 판정으로 분기)
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * These counters are static, so every instance and thread shares them; the methods below add a
     * small odd constant and reduce modulo 128, for example 120 + 49 = 169 and 169 % 128 = 41,
     * then branch on the parity of the sum.
     */
    private static int stateValue = 0;
    private static int stateCursor = 1;
    /**
     * Set only by initXorKey from the static initializer; decodeLookupString XORs it with a fixed
     * constant before DecodeState.prepare, so it has to be set before any name is built.
     */
    private static long xorKey;

    // 암호화된 문자열 복호화
    private static void decodeLookupString(int paramA, char[] inputChars, Object[] result) {
        try {
            DecodeState temp = new DecodeState();
            char[] data = DecodeState.prepare(xorKey ^ 0xaffb532e2249ab5eL, inputChars, paramA);

            // Start after the four-char prefix; positions 0 to 3 are never rewritten, so they stay
            // valid as XOR key material for the whole loop.
            temp.position = 4;
            while (temp.position < data.length) {
                int step = stateIndexB + 53;
                stateIndexA = step % 128;
                // offset is the index within the output string: at position 4 it is 0, at position
                // 9 it is 5.
                temp.offset = temp.position - 4;
                int currentIdx = temp.position;

                // position % 4 cycles through the prefix: position 4 uses data[0], 7 uses data[3],
                // and 8 wraps back to data[0].
                long result2 = (long) (data[temp.position] ^
                        data[temp.position % 4]);
                long indexOfTemp = temp.offset;
                long lookupKey2 = xorKey;

                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[0] = result2;
                    args[1] = indexOfTemp;
                    args[2] = lookupKey2;

                    // Methods are cached under fixed integer ids, so the class load and name
                    // building run once per process; later chars and later calls reuse the cached
                    // Method.
                    Object tempObj1 = ReflectionCache.methodCache.get(886304751);
                    if (tempObj1 == null) {
                        Class<?> kClass = (Class<?>) ReflectionCache.loadClass(1443 + (ViewConfiguration.getPressedStateDuration() >> 16),
                                4 - TextUtils.indexOf("", "", 0, 0),
                                (char) (46078 - (ViewConfiguration.getEdgeSlop() >> 16)));

                        byte byte3 = 0;
                        byte initialStateValue = (byte) (byte3 + 1);

                        // 동적으로 문자열 생성
                        Object[] result3 = new Object[1];
                        // The method name comes from decodeLookupText rather than a literal, and
                        // it must match a public static method taking three longs on the loaded
                        // class, or getMethod throws NoSuchMethodException.
                        decodeLookupText(byte3, initialStateValue, (byte) -initialStateValue, result3);
                        String methodName = (String) result3[0];

                        Method tempMethod = kClass.getMethod(
                                methodName,
                                long.class,
                                long.class,
                                long.class
                        );

                        tempObj1 = tempMethod;
                        ReflectionCache.methodCache.put(886304751, tempObj1);
                    }

                    // A null receiver works only because the target is static; the returned
                    // Character is unboxed into decodedChar.
                    decodedChar = (Character) ((Method) tempObj1).invoke(null, args);
                } catch (Throwable invokeError) {
                    // Reflection wraps the helper's own failure in InvocationTargetException;
                    // rethrowing the cause passes the original exception type on to the outer
                    // catch.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw invokeError;
                }

                // Writing back into data lets the final String constructor read the decoded chars
                // straight from the working buffer.
                data[currentIdx] = decodedChar;

                try {
                    Object[] args2 = new Object[2];
                    args2[0] = temp;
                    args2[1] = temp;

                    Object tempObj2 = ReflectionCache.methodCache.get(-789587392);
                    if (tempObj2 == null) {
                        Class<?> kClass2 = (Class<?>) ReflectionCache.loadClass(1080 - Drawable.resolveOpacity(0, 0),
                                10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));

                        byte shiftIdx = (byte) 0;
                        byte methodFactoryIndex = (byte) shiftIdx;

                        Object[] nameResult = new Object[1];
                        decodeLookupText(shiftIdx, methodFactoryIndex, (byte) (methodFactoryIndex - 1), nameResult);
                        String methodName2 = (String) nameResult[0];

                        // This second helper takes two Objects and receives the same DecodeState
                        // in both slots.
                        Method tempMethod2 = kClass2.getMethod(
                                methodName2,
                                Object.class,
                                Object.class
                        );

                        tempObj2 = tempMethod2;
                        ReflectionCache.methodCache.put(-789587392, tempObj2);
                    }

                    ((Method) tempObj2).invoke(null, args2);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw invokeError;
                }
            }

            // Skips the four prefix chars, so a buffer of length 9 yields a five-char string.
            String string = new String(data, 4, data.length - 4);
            int step = stateIndexB + 11;
            stateIndexA = step % 128;
            result[0] = string;
        } catch (Throwable error) {
            // Checked exceptions leave through rethrow unchanged, even though this method declares
            // none.
            throw rethrow(error);
        }
    }

    static {
        // The static block runs before any static method, so xorKey is set before getSecretKey can
        // call decodeLookupString during construction.
        initXorKey(); // xorKey 초기화
        int step = stateValue + 49;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initXorKey() {
        xorKey = 1409473085758825054L;
    }

    /**
     * Opens an AES-GCM ciphertext produced by encrypt. The transformation name is built at
     * runtime, the cipher is put in decrypt mode with the stored key and fixed nonce, and doFinal
     * checks the 128-bit tag before returning plaintext. Each caught checked exception, including
     * a tag mismatch from altered data or a different key, is printed and becomes a null return,
     * which get turns into an empty array.
     */
    private byte[] decrypt(byte[] ciphertext) {
        try {
            // 128 is the tag length in bits; it must equal the length used in encrypt, or every
            // tag check fails.
            GCMParameterSpec spec = new GCMParameterSpec(128, CipherIV);
            int xorWithZero = 0 ^ View.MeasureSpec.getMode(0);
            char[] emptyCharArray = new char[]{};
            Object[] stringNames = new Object[1];
            decodeLookupString(xorWithZero, emptyCharArray, stringNames);
            String cipherInstance = (String) stringNames[0];
            Cipher cipher = Cipher.getInstance(cipherInstance.intern());
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, spec);
            // doFinal expects the ciphertext followed by the 16-byte tag, so 26 input bytes give
            // 10 plaintext bytes.
            byte[] plaintext = cipher.doFinal(ciphertext);
            int step = stateValue + 25;
            stateCursor = step % 128;
            if (step % 2 == 0) {
                int divideByZero = 61 / 0;
            }
            return plaintext;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        int step = stateValue + 37;
        stateCursor = step % 128;
        return null;
    }

    /**
     * A non-static inner class, so each Transaction uses the enclosing instance's sharedPref and
     * secretKey; edits collect in one editor and reach the file only when commit runs.
     */
    class Transaction {
        private static final byte[] keyTable = {};
        private static final int reservedValue = 150;
        /**
         * These counters are separate from the outer class's but are likewise static and shared by
         * every Transaction and thread.
         */
        private static int decodeStepA = 0;
        private static int decodeStepB = 1;
        private static int flowValue = 0;
        private static int flowCursor = 1;
        /**
         * Source chars for decodeChars; when not null, each char is first mapped through a
         * reflective helper before slicing.
         */
        private static char[] decodeBuffer = {};
        /**
         * Obtained when the Transaction is constructed; put, putBioCrypto and remove all stage
         * their changes on this one editor.
         */
        private final SharedPreferences.Editor editor = sharedPref.edit();

        /**
         * Mirror of decrypt. The transformation name comes from decodeChars, the cipher runs in
         * encrypt mode with the same key, nonce and 128-bit tag length, and the result is the
         * ciphertext with the tag appended. Each caught checked exception is printed and yields
         * null.
         */
        private byte[] encrypt(byte[] plaintext) {
            try {
                GCMParameterSpec spec = new GCMParameterSpec(128, CipherIV);
                int[] indices = {};
                // One flag per char of the name being built; for each position, decodeChars uses 1
                // or 0 to choose between two reflective transforms.
                byte[] offsets = {1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                Object[] names = new Object[1];
                decodeChars(false, indices, offsets, names);
                Cipher cipher = Cipher.getInstance(((String) names[0]).intern());
                // 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, secretKey, spec);
                // GCM output is the input length plus 16 tag bytes: 10 bytes in, 26 out.
                byte[] ciphertext = cipher.doFinal(plaintext);
                int step = flowValue + 63;
                flowCursor = step % 128;
                if (step % 2 == 0) {
                    int divideByZero = 72 / 0;
                }
                return ciphertext;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Stages an encrypted value. A null array removes the key, and an empty array is stored as
         * an empty string. Any other array is encrypted and stored as Base64 without line breaks.
         * If encrypt returns null, the Optional becomes empty and an empty string is stored as
         * well, so a failed write reads back through get as an empty array rather than null.
         */
        public Transaction put(String key, byte[] plaintext) {
            int step = flowValue + 105;
            int cursor = step % 128;
            flowCursor = cursor;
            if (plaintext == null) {
                cursor += 113;
                flowValue = cursor % 128;
                if (cursor % 2 != 0) {
                    editor.remove(key);
                    throw null;
                }
                editor.remove(key);
                return this;
            }

            // plaintext is non-null past the check above, which Optional.of requires.
            String base64 = Optional.of(plaintext)
                    .filter(bytes -> {
                        int lambdaStep = flowCursor + 93;
                        int lambdaValue = lambdaStep % 128;
                        flowValue = lambdaValue;
                        boolean nonEmpty;
                        if (bytes.length > 0) {
                            lambdaValue += 109;
                            flowCursor = lambdaValue % 128;
                            nonEmpty = true;
                        } else {
                            nonEmpty = false;
                        }
                        return nonEmpty;
                    })
                    .map(bytes -> {
                        int lambdaStep = flowCursor + 89;
                        flowValue = lambdaStep % 128;
                        // A null from encrypt makes this map yield an empty Optional, which sends
                        // the chain to orElse.
                        byte[] encrypted = Transaction.this.encrypt(bytes);
                        int lambdaNext = flowValue + 103;
                        flowCursor = lambdaNext % 128;
                        return encrypted;
                    })
                    .map((byte[] bytes) -> {
                        int lambdaStep = flowValue + 9;
                        flowCursor = lambdaStep % 128;
                        // Flag 2 is Base64.NO_WRAP, so long values stay on one line in the
                        // preference string.
                        return Base64.encodeToString(bytes, 2);
                    })
                    .orElse("");

            // The empty string is a stored value, not a removal: get treats it as present and
            // returns an empty array.
            editor.putString(key, base64);
            return this;
        }

        /**
         * Stages deletion of key; nothing reaches the file until commit.
         */
        public Transaction remove(String key) {
            int step = flowCursor + 89;
            flowValue = step % 128;
            editor.remove(key);
            if (step % 2 != 0) {
                int divideByZero = 75 / 0;
            }
            return this;
        }

        /**
         * Unlike apply, commit writes synchronously on the calling thread; its boolean result is
         * not checked here.
         */
        public Transaction commit() {
            int step = flowCursor + 39;
            flowValue = step % 128;
            editor.commit();
            int next = flowCursor + 65;
            flowValue = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Stages a value with Base64 only and no encryption. A null array removes the key, and an
         * empty array stores an empty string.
         */
        public Transaction putBioCrypto(String key, byte[] plaintext) {
            int step = flowValue + 27;
            flowCursor = step % 128;
            if (step % 2 == 0) {
                int divideByZero = 54 / 0;
            }
            if (plaintext == null) {
                editor.remove(key);
                int next = flowCursor + 55;
                flowValue = next % 128;
                return this;
            }
            final String base64 = Optional.of(plaintext)
                    .filter(bytes -> {
                        int lambdaCursor = flowCursor;
                        int lambdaStep = lambdaCursor + 27;
                        flowValue = lambdaStep % 128;
                        boolean nonEmpty;
                        if (bytes.length > 0) {
                            lambdaCursor += 57;
                            flowValue = lambdaCursor % 128;
                            nonEmpty = true;
                        } else {
                            nonEmpty = false;
                        }
                        return nonEmpty;
                    })
                    .map(bytes -> {
                        int lambdaStep = flowValue + 25;
                        flowCursor = lambdaStep % 128;
                        // The Base64 flags depend on counter parity. Flag 2 is NO_WRAP, and flag 5
                        // is NO_PADDING with CRLF line endings, so the stored text format can
                        // differ between calls.
                        String encoded = lambdaStep % 2 == 0
                                ? Base64.encodeToString(bytes, 5)
                                : Base64.encodeToString(bytes, 2);
                        int lambdaNext = flowValue + 63;
                        flowCursor = lambdaNext % 128;
                        if (lambdaNext % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return encoded;
                    })
                    .orElse("");

            editor.putString(key, base64);
            return this;
        }

        // 암호화된 문자열 복호화
        private static void decodeChars(boolean flag, int[] indices, byte[] offsets, Object[] result) {
            try {
                IndexState temp = new IndexState();
                // indices must hold at least four entries, read in this order.
                int offset = indices[0];
                int length = indices[1];
                int subtract = indices[2];
                int rotate = indices[3];
                char[] data = decodeBuffer;

                if (data != null) {
                    int step = decodeStepA + 61;
                    decodeStepB = step % 128;
                    int count;
                    char[] decodedCopy;
                    if (step % 2 == 0) {
                        count = data.length;
                        decodedCopy = new char[count];
                    } else {
                        count = data.length;
                        decodedCopy = new char[count];
                    }

                    // Fills a separate copy, so decodeBuffer itself is never modified.
                    for (int i = 0; i < count; i++) {
                        char currentChar = data[i];
                        char decodedChar;
                        try {
                            Object[] saveResult = new Object[1];
                            saveResult[0] = (int) currentChar;
                            Object tempObj4 = ReflectionCache.methodCache.get(239555709);
                            if (tempObj4 == null) {
                                Class<?> kClass = (Class<?>) ReflectionCache.loadClass(
                                        1444 + android.os.Process.getGidForName(""),
                                        4 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (46078 + (ViewConfiguration.getJumpTapTimeout() >> 16))
                                );

                                // The helper's name is built by decodeMethodName from keyTable, so
                                // keyTable needs at least one entry.
                                byte initialValue = (byte) keyTable[0];
                                byte variable = (byte) (initialValue - 1);
                                Object[] stringNames = new Object[1];
                                decodeMethodName(initialValue, variable, variable, stringNames);
                                String methodName = (String) stringNames[0];

                                Method tempMethod = kClass.getMethod(
                                        methodName,
                                        int.class
                                );

                                tempObj4 = tempMethod;
                                ReflectionCache.methodCache.put(239555709, tempObj4);
                            }

                            decodedChar = (Character) ((Method) tempObj4).invoke(null, saveResult);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw invokeError;
                        }

                        decodedCopy[i] = decodedChar;
                    }

                    // From here on data is the mapped copy, not decodeBuffer.
                    data = decodedCopy;
                }

                char[] subArray = new char[length];
                // arraycopy throws if offset + length exceeds data.length; for example, offset 3
                // with length 5 needs at least 8 chars.
                System.arraycopy(data, offset, subArray, 0, length);
                data = subArray;

                // With offsets null, the slice passes unchanged to the rotation step.
                if (offsets != null) {
                    char[] resultChars = new char[length];
                    temp.index = 0;
                    char prevChar = 0;
                    // The loop body never increments temp.index; the reflective call that receives
                    // temp after each char is what moves it forward.
                    while (temp.index < length) {
                        int step = decodeStepA + 105;
                        decodeStepB = step % 128;

                        int currentIdx = temp.index;
                        char currentChar = data[temp.index];
                        char decodedChar;

                        // offsets must have at least length entries; a 1 picks the first helper
                        // and any other value picks the second.
                        if (offsets[temp.index] == 1) {
                            try {
                                Object[] saveArr = new Object[2];
                                saveArr[0] = (int) currentChar;
                                // prevChar is the previous output char, 0 for the first, so each
                                // result depends on the one before it and the chars must be
                                // processed in order.
                                saveArr[1] = (int) prevChar;

                                Object tempObject = ReflectionCache.methodCache.get(-1437533432);
                                if (tempObject == null) {
                                    Class<?> mClass = (Class<?>) ReflectionCache.loadClass(
                                            999 + TextUtils.lastIndexOf("", '0', 0),
                                            51 - KeyEvent.getDeadChar(0, 0),
                                            (char) (64612 + (byte) KeyEvent.getModifierMetaStateMask())
                                    );

                                    byte stateCharValue = (byte) (keyTable[0] - 1);
                                    byte stateLookupMethod = (byte) stateCharValue;
                                    Object[] methodNames = new Object[1];
                                    decodeMethodName(stateCharValue, stateLookupMethod, stateLookupMethod, methodNames);
                                    String methodName = (String) methodNames[0];

                                    Method tempMethod = mClass.getMethod(
                                            methodName,
                                            int.class,
                                            int.class
                                    );

                                    tempObject = tempMethod;
                                    ReflectionCache.methodCache.put(-1437533432, tempObject);
                                }

                                decodedChar = (Character) ((Method) tempObject).invoke(null, saveArr);
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }

                                throw invokeError;
                            }
                            resultChars[currentIdx] = decodedChar;
                        } else {
                            try {
                                Object[] intResult = new Object[2];
                                intResult[0] = (int) currentChar;
                                intResult[1] = (int) prevChar;

                                Object tempObject = ReflectionCache.methodCache.get(1470903126);
                                if (tempObject == null) {
                                    int classId = 1504 + TextUtils.getOffsetBefore("", 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class<?> kClass2 = (Class<?>) ReflectionCache.loadClass(
                                            classId,
                                            18 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (16777216 + Color.rgb(0, 0, 0))
                                    );

                                    Method tempMethod4 = kClass2.getMethod(
                                            "",
                                            int.class,
                                            int.class
                                    );

                                    tempObject = tempMethod4;
                                    ReflectionCache.methodCache.put(1470903126, tempObject);
                                }

                                decodedChar = (Character) ((Method) tempObject).invoke(null, intResult);
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }

                                throw invokeError;
                            }
                            resultChars[currentIdx] = decodedChar;
                            int next = decodeStepB + 103;
                            decodeStepA = next % 128;
                        }

                        // Carries the char just produced forward as the chaining input for the
                        // next position.
                        prevChar = resultChars[temp.index];

                        try {
                            Object[] abc = new Object[2];
                            abc[0] = temp;
                            abc[1] = temp;

                            Object tempObject2 = ReflectionCache.methodCache.get(1614150256);
                            if (tempObject2 == null) {
                                int classId = 98 - (byte) KeyEvent.getModifierMetaStateMask();
                                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> kClassAbc = (Class<?>) ReflectionCache.loadClass(
                                        classId,
                                        54 - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                );

                                Method tempAbcKey = kClassAbc.getMethod(
                                        "",
                                        Object.class,
                                        Object.class
                                );

                                tempObject2 = tempAbcKey;
                                ReflectionCache.methodCache.put(1614150256, tempObject2);
                            }

                            ((Method) tempObject2).invoke(null, abc);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw invokeError;
                        }
                    }

                    // data now holds the transformed slice, exactly length chars long.
                    data = resultChars;
                }

                // 배열 회전
                if (rotate > 0) {
                    int step = decodeStepA + 9;
                    decodeStepB = step % 128;
                    char[] rotateBuffer = new char[length];

                    if (step % 2 != 0) {
                        System.arraycopy(data, 0, rotateBuffer, 0, length);
                        // A left rotation: with length 5 and rotate 2, "abcde" becomes "cdeab",
                        // because the first rotate chars move to the end and the rest shift to the
                        // front.
                        int elementIndex = length - rotate;
                        System.arraycopy(rotateBuffer, 0, data, elementIndex, rotate);
                        System.arraycopy(rotateBuffer, rotate, data, 0, elementIndex);
                    } else {
                        System.arraycopy(data, 1, rotateBuffer, 1, length);
                        System.arraycopy(rotateBuffer, 1, data, length >> rotate, rotate);
                        System.arraycopy(rotateBuffer, rotate, data, 1, length / rotate);
                    }
                }

                // 문자열 뒤집기
                if (flag) {
                    // Reverses into a new array, so "abc" becomes "cba".
                    char[] reversed = new char[length];
                    for (temp.index = 0; temp.index < length; temp.index++) {
                        reversed[temp.index] = data[length - temp.index - 1];
                    }
                    data = reversed;
                }

                // 각 문자에서 값 감소
                if (subtract > 0) {
                    int step = decodeStepA + 51;
                    decodeStepB = step % 128;
                    for (temp.index = 0; temp.index < length; temp.index++) {
                        int next = decodeStepB + 115;
                        decodeStepA = next % 128;
                        // The subtraction wraps within char's 16-bit range; with subtract 3, 'd'
                        // becomes 'a'.
                        data[temp.index] = (char) (data[temp.index] - subtract);
                    }
                }

                result[0] = new String(data);
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        /**
         * Produces paramC * 3 + 1 bytes. The first byte is 120 - 3 * paramA, and each next byte is
         * the previous one minus the next keyTable entry, starting at index 4 - 3 * paramB. With
         * paramB 0 and paramC 2, it writes 7 bytes and reads keyTable[4] through keyTable[9]. new
         * String(bytes, 0) gives each char a zero high byte, so each char's value is the byte's
         * value from 0 to 255.
         */
        private static void decodeMethodName(int paramA, short paramB, byte paramC, Object[] result) {
            int resultValue = 120 - paramA * 3;
            int offsetValue = 3 - paramB * 3;
            byte[] data = keyTable;
            int targetSize = paramC * 3 + 1;
            byte[] resultChars = new byte[targetSize];
            int charIndex = 0;

            if (data == null) {
                resultValue = -resultValue + targetSize;
            }

            while (true) {
                int nextIndex = charIndex + 1;
                resultChars[charIndex] = (byte) resultValue;
                offsetValue++;

                // The check comes after the write and before the next table read, so no table
                // entry is read after the last byte is written.
                if (nextIndex == targetSize) {
                    result[0] = new String(resultChars, 0);
                    return;
                }

                resultValue = -data[offsetValue] + resultValue;
                charIndex = nextIndex;
            }
        }
    }

    /**
     * Private, so init is the only path to an instance; because the key is fetched here, a
     * keystore problem shows up as a null secretKey instead of an exception.
     */
    private BioSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app's uid.
        sharedPref = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
        secretKey = getSecretKey();
    }

    /**
     * Returns null only when no entry exists under key. Otherwise it Base64-decodes, decrypts and
     * returns the plaintext. Any stage that fails or yields nothing gives an empty array instead:
     * an empty string, malformed Base64, empty decoded bytes, or null from decrypt. Callers must
     * treat an empty result as unreadable, not as absent.
     */
    public byte[] get(String key) {
        int step = stateCursor + 49;
        stateValue = step % 128;
        if (step % 2 != 0) {
            sharedPref.getString(key, null);
            throw null;
        }
        // SharedPreferences.getString throws ClassCastException if key holds a non-string value.
        String base64 = sharedPref.getString(key, null);
        if (base64 == null)
            return null;
        byte[] decoded = Optional.of(base64)
                .filter(s -> {
                    int lambdaStep = stateValue + 1;
                    stateCursor = lambdaStep % 128;
                    if (lambdaStep % 2 == 0) {
                        s.length();
                        throw null;
                    }
                    boolean nonEmpty = s.length() > 0;
                    int lambdaNext = stateCursor + 115;
                    stateValue = lambdaNext % 128;
                    if (lambdaNext % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return nonEmpty;
                })
                .flatMap(s -> {
                    int lambdaStep = stateCursor + 79;
                    stateValue = lambdaStep % 128;
                    try {
                        // Flag 0 is Base64.DEFAULT and flag 1 is NO_PADDING, picked by counter
                        // parity; decode throws IllegalArgumentException on bad input, which the
                        // catch turns into an empty Optional.
                        return lambdaStep % 2 != 0
                                ? Optional.ofNullable(Base64.decode(base64, 1))
                                : Optional.ofNullable(Base64.decode(base64, 0));
                    } catch (Exception e) {
                        return Optional.empty();
                    }
                })
                .filter(bytes -> {
                    boolean nonEmpty;
                    if (bytes.length > 0) {
                        int lambdaStep = stateValue + 29;
                        stateCursor = lambdaStep % 128;
                        nonEmpty = true;
                    } else {
                        nonEmpty = false;
                    }
                    int lambdaNext = stateCursor + 5;
                    stateValue = lambdaNext % 128;
                    return nonEmpty;
                })
                .flatMap(bytes -> {
                    int lambdaStep = stateValue + 97;
                    stateCursor = lambdaStep % 128;
                    Optional<byte[]> decrypted;
                    try {
                        // decrypt reports failure as null, which ofNullable turns into an empty
                        // Optional, so orElseGet supplies the empty array.
                        decrypted = Optional.ofNullable(decrypt(bytes));
                    } catch (Exception e) {
                        return Optional.empty();
                    }
                    int lambdaNext = stateValue + 39;
                    stateCursor = lambdaNext % 128;
                    if (lambdaNext % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return decrypted;
                })
                .orElseGet(() -> {
                    int lambdaStep = stateValue + 19;
                    stateCursor = lambdaStep % 128;
                    byte[] empty = new byte[0];
                    int lambdaNext = stateCursor + 15;
                    stateValue = lambdaNext % 128;
                    return empty;
                });
        int next = stateCursor + 57;
        stateValue = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return decoded;
    }

    /**
     * Decodes the plaintext as UTF-8. null means no entry, while an empty string covers both a
     * stored empty value and one that could not be read.
     */
    public String getString(String key) {
        int step = stateCursor + 81;
        stateValue = step % 128;
        byte[] result = get(key);
        if (result == null) {
            int next = stateCursor + 61;
            stateValue = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        if (result.length == 0) {
            int next = stateCursor + 51;
            stateValue = next % 128;
            return "";
        }
        // String(byte[], Charset) replaces malformed UTF-8 sequences with replacement chars rather
        // than throwing.
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Wraps the plaintext in SecureData and zeroes the local array in finally, whether or not the
     * constructor throws, so SecureData must take what it needs during construction. An entry that
     * fails to decrypt still arrives here as an empty array, not null.
     */
    public SecureData getBio(String key) {
        int step = stateValue + 5;
        stateCursor = step % 128;
        byte[] bytes = get(key);
        if (bytes == null) {
            int next = stateValue + 119;
            stateCursor = next % 128;
            return null;
        }
        try {
            return new SecureData(bytes);
        }  finally {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    /**
     * True whenever an entry exists under key, including one that reads back empty because
     * decryption failed; the decrypted bytes are zeroed before returning.
     */
    public boolean hasBio(String key) {
        int step = stateValue + 107;
        stateCursor = step % 128;
        byte[] bytes = get(key);
        if (step % 2 == 0) {
            int divideByZero = 97 / 0;
        }
        if (bytes == null)
            return false;
        int next = stateCursor + 17;
        stateValue = next % 128;
        Arrays.fill(bytes, (byte) 0);
        int last = stateValue + 113;
        stateCursor = last % 128;
        return true;
    }

    /**
     * Each call stages and commits through its own Transaction, giving one synchronous write per
     * call; a null data array removes the key.
     */
    public void setBio(String key, byte[] data) {
        Transaction transaction = new Transaction();
        transaction.put(key, data).commit();
        int step = stateValue + 5;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            int divideByZero = 22 / 0;
        }
    }

    /**
     * Removes the key and commits at once, through a fresh Transaction.
     */
    public void removeBio(String key) {
        new Transaction().remove(key).commit();
        int step = stateValue + 5;
        stateCursor = step % 128;
    }

    /**
     * Deletes each key in the file, including the one written by setBioCrypto, and commits once
     * per key through removeBio.
     */
    public void removeAllBio() {
        int step = stateCursor + 11;
        stateValue = step % 128;
        int next = stateValue + 101;
        stateCursor = next % 128;
        for (String key : sharedPref.getAll().keySet()) {
            removeBio(key);
        }
        int last = stateCursor + 113;
        stateValue = last % 128;
        if (last % 2 != 0) {
            int divideByZero = 80 / 0;
        }
    }

    /**
     * Returns the instance set by init, or null if init has not run.
     */
    public static BioSharedPreferences getInstance() {
        int step = stateCursor + 33;
        stateValue = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        BioSharedPreferences instance = theInstance;
        int next = stateValue + 37;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            int divideByZero = 72 / 0;
        }
        return instance;
    }

    /**
     * The first call wins, and later calls return without effect even when given a different
     * Context. The outer check skips locking once setup is done. The inner check stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static void init(Context context) {
        if (theInstance != null)
            return;
        synchronized (BioSharedPreferences.class) {
            if (theInstance != null)
                return;
            theInstance = new BioSharedPreferences(context);
        }
    }

    /**
     * Loads a keystore whose type is built by decodeLookupString and returns the existing secret
     * entry under the Bio Cloud alias. If none exists, it generates a 256-bit AES key for GCM with
     * no padding under that alias and reads it back from the same KeyStore. Both branches of the
     * parity test do the same lookup and differ only in the first argument passed to
     * decodeLookupString. Each caught checked exception is printed and null is returned.
     */
    private static SecretKey getSecretKey() {
        int step = stateValue + 113;
        stateCursor = step % 128;
        try {
            KeyStore keyStore;
            if (step % 2 == 0) {
                SystemClock.currentThreadTimeMillis();
                char[] emptyChars = new char[]{};
                Object[] result0 = new Object[1];
                decodeLookupString(0, emptyChars, result0);
                String storeType = (String) result0[0];

                keyStore = KeyStore.getInstance(storeType.intern());
                // Loading with a null parameter opens a keystore that has no password or stream,
                // and it must happen before containsAlias.
                keyStore.load((KeyStore.LoadStoreParameter) null);
                if (keyStore.containsAlias("Bio Cloud")) {
                    // getEntry gives a SecretKeyEntry for a key made by KeyGenerator; a different
                    // entry type under this alias would cause ClassCastException.
                    return ((KeyStore.SecretKeyEntry) keyStore.getEntry("Bio Cloud", (KeyStore.ProtectionParameter) null)).getSecretKey();
                }
            } else {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int tempResult = 1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
                char[] emptyChars = new char[]{};
                Object[] result2 = new Object[1];
                decodeLookupString(tempResult, emptyChars, result2);
                String storeType = (String) result2[0];

                keyStore = KeyStore.getInstance(storeType.intern());
                keyStore.load((KeyStore.LoadStoreParameter) null);
                if (keyStore.containsAlias("Bio Cloud")) {
                    return ((KeyStore.SecretKeyEntry) keyStore.getEntry("Bio Cloud", (KeyStore.ProtectionParameter) null)).getSecretKey();
                }
            }

            // Allows both encryption and decryption, so the one key serves encrypt and decrypt.
            // Turning off randomized encryption is what lets encrypt supply its own nonce; with it
            // on, Android Keystore rejects a caller-supplied IV in encrypt mode.
            AlgorithmParameterSpec algorithmParameterSpec = new KeyGenParameterSpec.Builder(
                    "Bio Cloud",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(KeyStoreKeySize)
                    .setRandomizedEncryptionRequired(false)
                    .build();
            char[] providerChars = new char[]{};
            Object[] result3 = new Object[1];
            decodeLookupString(-1 - ImageFormat.getBitsPerPixel(0), providerChars, result3);
            String providerName = (String) result3[0];

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", providerName.intern());
            keyGenerator.init(algorithmParameterSpec);
            // The returned key is discarded and the entry is read back from keyStore by alias,
            // which finds it when the generator's provider stores keys in that same keystore.
            keyGenerator.generateKey();
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry("Bio Cloud", (KeyStore.ProtectionParameter) null)).getSecretKey();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        }
        int next = stateValue + 35;
        stateCursor = next % 128;
        return null;
    }

    /**
     * Stores data Base64-encoded and unencrypted under BIO_ENCRYPT_KEY, then commits; an exception
     * thrown by the transaction is printed and reported as false.
     */
    public boolean setBioCrypto(byte[] data) {
        try {
            Transaction transaction = new Transaction();
            transaction.putBioCrypto(BIO_ENCRYPT_KEY, data).commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        int step = stateCursor + 101;
        stateValue = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Reads the setBioCrypto value back with Base64.DEFAULT decoding and no decryption. It returns
     * null when absent, an empty array when the string is empty or malformed, and otherwise the
     * decoded bytes.
     */
    public byte[] getBioCrypto() {
        int step = stateCursor + 39;
        stateValue = step % 128;
        String base64 = sharedPref.getString(BIO_ENCRYPT_KEY, null);
        if (step % 2 != 0) {
            int divideByZero = 7 / 0;
        }
        if (base64 == null) {
            int next = stateCursor + 7;
            stateValue = next % 128;
            return null;
        }
        return Optional.of(base64)
                .filter(s -> {
                    boolean nonEmpty = true;
                    if (s.length() > 0) {
                        int lambdaStep = stateValue + 75;
                        stateCursor = lambdaStep % 128;
                    } else {
                        int lambdaStep = stateValue + 1;
                        stateCursor = lambdaStep % 128;
                        nonEmpty = false;
                    }
                    return nonEmpty;
                })
                .flatMap(s -> {
                    int lambdaStep = stateValue + 89;
                    stateCursor = lambdaStep % 128;
                    Optional<byte[]> decoded;
                    try {
                        decoded = Optional.ofNullable(Base64.decode(base64, 0));
                    } catch (Exception e) {
                        return Optional.empty();
                    }
                    int lambdaNext = stateValue + 125;
                    stateCursor = lambdaNext % 128;
                    if (lambdaNext % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return decoded;
                })
                .filter(bytes -> {
                    boolean nonEmpty;
                    if (bytes.length > 0) {
                        int lambdaStep = stateCursor + 93;
                        stateValue = lambdaStep % 128;
                        nonEmpty = true;
                    } else {
                        nonEmpty = false;
                    }
                    int lambdaNext = stateCursor + 75;
                    stateValue = lambdaNext % 128;
                    return nonEmpty;
                })
                .orElseGet(() -> {
                    int lambdaCursor = stateCursor;
                    int lambdaStep = lambdaCursor + 49;
                    stateValue = lambdaStep % 128;
                    byte[] empty = new byte[0];
                    int lambdaNext = lambdaCursor + 99;
                    stateValue = lambdaNext % 128;
                    if (lambdaNext % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return empty;
                });
    }

    /**
     * Produces 1 - 2 * paramA bytes. The first byte is paramB + 65, and each next byte is the
     * previous one plus the next decodeTable entry, starting at index paramC + 5. With paramA 0,
     * the first write is also the last and decodeTable is not read. With paramA -1, it writes
     * three bytes and reads the table at paramC + 5 and paramC + 6. Chars get a zero high byte, as
     * in decodeMethodName.
     */
    private static void decodeLookupText(byte paramA, byte paramB, int paramC, Object[] result) {
        int offsetValue = paramC + 4;
        int resultValue = paramB + 65;

        int xorValue = paramA * 2;
        byte[] data = decodeTable;
        byte[] resultChars = new byte[1 - xorValue];
        // 대상 배열의 마지막 인덱스 계산
        int targetSize = 0 - xorValue;
        int charIndex = 0;

        if (data == null) {
            resultValue = resultValue + targetSize;
        }

        while (true) {
            offsetValue++;
            resultChars[charIndex] = (byte) resultValue;

            // The post-increment compares the index just written against the last index, so the
            // loop ends right after writing the final byte.
            if (charIndex++ == targetSize) {
                result[0] = new String(resultChars, 0);
                return;
            }

            resultValue = resultValue + data[offsetValue];
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
