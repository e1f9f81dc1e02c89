/*
 * Stores strings encrypted under a secret key kept in a KeyStore, using an alias kept in app
 * preferences. The constructor loads or creates the alias, then prepares the KeyStore, a
 * KeyGenerator and a key spec; encrypt creates the key on first use and returns Base64 ciphertext
 * with its IV, and decrypt reverses that with a 128-bit GCM tag. Constant strings passed to these
 * APIs are rebuilt at run time by the companion's decoders, which call helper methods found by
 * reflection and cached in ReflectionCache.methods under fixed integer keys.
 */
package app

import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Base64
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.KeyStore
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import o.ByteDecodeState
import o.CharDecodeState
import o.ErrorReporter

/**
 * Each instance reuses the alias saved in preferences, so separate instances encrypt and decrypt
 * with the same stored key.
 */
class KeystoreCipher {
    /**
     * Null or empty until init reads or creates it; encrypt and decrypt use it as the KeyStore
     * alias.
     */
    private var keyAlias: String? = null
    private lateinit var keyStore: KeyStore
    private lateinit var keyGenerator: KeyGenerator
    private lateinit var keySpec: KeyGenParameterSpec

    init {
        val settings = PreferencesProvider.preferences()
        this.keyAlias = settings.getString(decode(null, byteArrayOf(), 127, null).intern(), null, false)
        // A missing or empty preference gets a fresh random UUID as its alias, and the new value
        // is written back so later instances find it.
        if (TextUtils.isEmpty(this.keyAlias)) {
            val alias = UUID.randomUUID().toString()
            this.keyAlias = alias
            PreferenceStore.dispatch(
                arrayOf<Any?>(settings, decode(null, byteArrayOf(), 127, null).intern(), alias, false),
                1259836484, -1259836482, System.identityHashCode(settings)
            )
        }
        // If any step here throws, the failure is only reported and the remaining lateinit fields
        // stay unset. Later encrypt or decrypt calls then throw on access, which their own catch
        // blocks report before returning null.
        try {
            this.keyStore = KeyStore.getInstance(decodeChars(40423, charArrayOf()).intern())
            // Loading with null parameters is required before the KeyStore can be queried.
            this.keyStore.load(null)
            this.keyGenerator = KeyGenerator.getInstance(
                decodeChars(17293, charArrayOf()).intern(),
                decodeChars(40423, charArrayOf()).intern()
            )

            // Purpose 3 combines the encrypt and decrypt purpose flags, so one key serves both
            // methods.
            this.keySpec = KeyGenParameterSpec.Builder(this.keyAlias!!, 3)
                .setBlockModes(decodeChars(61, charArrayOf()).intern())
                .setEncryptionPaddings(decode(null, byteArrayOf(), 127, null).intern())
                .build()
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    fun encrypt(plainText: String): EncryptedValue? {
        try {
            // The generator is re-initialised on every call; it only produces a key when the alias
            // is absent.
            this.keyGenerator.init(this.keySpec)

            val secretKey: SecretKey = if (!this.keyStore.containsAlias(this.keyAlias)) {
                this.keyGenerator.generateKey()
            } else {
                val entry = this.keyStore.getEntry(this.keyAlias, null)
                (entry as KeyStore.SecretKeyEntry).secretKey
            }

            val cipher = Cipher.getInstance(decode(null, byteArrayOf(), 127, null).intern())
            // Mode 1 is encrypt mode. No IV is passed, so the cipher picks its own, which must be
            // read back with getIV and kept for decryption.
            cipher.init(1, secretKey)

            val iv = cipher.getIV()
            val encodedText = cipher.doFinal(
                plainText.toByteArray(Charset.forName(decode(null, byteArrayOf(), 127, null).intern()))
            )

            // Base64 flag 2 omits line breaks. Ciphertext and IV are returned together because
            // decrypt cannot work without the IV used here.
            return EncryptedValue(String(Base64.encode(encodedText, 2), Charsets.UTF_8), iv!!)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        return null
    }

    /**
     * A null argument returns null at once. Any failure, including a missing key entry or a failed
     * tag check, is reported and also yields null.
     */
    fun decrypt(representation: EncryptedValue?): String? {
        if (representation == null) {
            return null
        }
        try {
            // If the alias has no entry, getEntry gives null and the cast throws, which ends up in
            // the catch below.
            val key = (this.keyStore.getEntry(this.keyAlias, null) as KeyStore.SecretKeyEntry).secretKey
            val cipher = Cipher.getInstance(decode(null, byteArrayOf(), 127, null).intern())
            // The 128-bit tag length and the stored IV must match what encryption used, or doFinal
            // fails.
            val gcm = GCMParameterSpec(128, representation.iv)
            cipher.init(2, key, gcm)

            val text = EncryptedValue.dispatch(
                arrayOf<Any?>(representation), 2041466428, -2041466428, System.identityHashCode(representation)
            ) as String
            // The Base64 flag must match the one used in encrypt.
            val decoded = Base64.decode(text.toByteArray(Charsets.UTF_8), 2)
            val result = cipher.doFinal(decoded)

            return String(result, Charsets.UTF_8)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        return null
    }

    companion object {
        private val methodNameData = byteArrayOf()
        private const val CHAR_KEY = -5151343435566846467L
        private const val TABLE_SEED = -635250465
        private val useByteInput = true
        private val useCharInput = true
        private val charTable = charArrayOf()

        // Runs a reflective step and rethrows the underlying cause of any failure.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Advances the decode state by invoking a cached reflective method with the state as both
         * arguments. The decode loops end only once this step moves state.index past the last
         * element.
         */
        private fun nextCharIndex(state: CharDecodeState) {
            unwrapped {
                // The Method is looked up once and cached under this key; later calls skip the
                // class load and lookup.
                var method = ReflectionCache.methods[801759352]
                if (method == null) {
                    method = (ReflectionCache.loadClass(1293, 4, 22757.toChar()) as Class<*>)
                        .getMethod(methodName(3, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[801759352] = method
                }
                (method as Method).invoke(null, state, state)
            }
        }

        private fun nextByteIndex(state: ByteDecodeState) {
            unwrapped {
                var method = ReflectionCache.methods[1076070869]
                if (method == null) {
                    method = (ReflectionCache.loadClass(1504, 19, 0.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1076070869] = method
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Decodes a string constant stored as encoded chars.
        private fun decodeChars(seed: Int, chars: CharArray): String {
            // Two passes: the first turns each char code and the current state into a Long via a
            // reflective method and XORs it with a combined key; the second keeps the low 16 bits
            // of each Long as the output char.
            val state = CharDecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val mixed = unwrapped {
                    var method = ReflectionCache.methods[570271308]
                    if (method == null) {
                        val b = methodNameData.size.toByte()
                        val b1 = (b - 4).toByte()
                        method = (ReflectionCache.loadClass(998, 51, 64611.toChar()) as Class<*>)
                            .getMethod(
                                methodName(b, b1, b1.toInt()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                        ReflectionCache.methods[570271308] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                }
                // CHAR_KEY is XORed with a fixed constant here, so the effective mask is the XOR
                // of both values, not CHAR_KEY alone.
                values[position] = mixed xor (CHAR_KEY xor 0x77e78d67f0f91710L)
                nextCharIndex(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                nextCharIndex(state)
            }
            return String(result)
        }

        // Decodes a string constant through the reversed lookup table.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Builds a substitution table by passing each charTable entry through a reflective
            // char function, gets a shift from TABLE_SEED, then maps the input in reverse order.
            val state = ByteDecodeState()
            var table = charTable
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                mapped[i] = unwrapped {
                    var method = ReflectionCache.methods[96501822]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(99, 54, 0.toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[96501822] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                }
            }
            table = mapped
            val shift = unwrapped {
                var method = ReflectionCache.methods[1295991082]
                if (method == null) {
                    method = (ReflectionCache.loadClass(308, 11, 0.toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1295991082] = method
                }
                (method as Method).invoke(null, TABLE_SEED) as Int
            }
            // With both flags set true, the byte branch always returns first.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from the end: for a 3-byte input, result[0] comes from
                    // bytes[2], and each byte plus offset indexes the table before the shift is
                    // subtracted.
                    result[state.index] =
                        (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    nextByteIndex(state)
                }
                return String(result)
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    nextByteIndex(state)
                }
                return String(result)
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a reflective method name from methodNameData.
        private fun methodName(b: Byte, b1: Byte, count: Int): String {
            // Produces count * 4 + 1 bytes. The first byte is 121 - 4 * b, and each following byte
            // adds the next data entry, starting at index 4 - 4 * b1. With count 0 the loop stops
            // after that first byte, so methodName(0, 0, 0) gives a one-char name of code 121.
            val data = methodNameData
            var value = 121 - b * 4
            val last = count * 4
            var position = 3 - b1 * 4
            val out = ByteArray(last + 1)
            var i = -1
            while (true) {
                i++
                out[i] = value.toByte()
                position++
                if (i == last) {
                    // Masking with 0xff turns negative bytes into chars 128 to 255 rather than
                    // sign-extended values.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += data[position]
            }
        }
    }
}
