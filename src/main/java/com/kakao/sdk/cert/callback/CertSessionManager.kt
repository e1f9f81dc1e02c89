/*
 * Keeps the stored session for each of the two certificate types, K2220 and K3220, in an in-memory
 * map. The map is filled from shared preferences when the manager is built. isSessionValid checks
 * a session against a key store entry and the session end time. When the check fails,
 * removeSession drops the session from both the map and preferences. The companion object holds a
 * lazy singleton and a private decoder that produces the key store type name at run time. The
 * decoder maps a character table and a key through cached reflective methods, substitutes input
 * characters in pairs, then xors every result character.
 */
package com.kakao.sdk.cert.callback

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.cert.model.SessionInfo
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.common.util.SdkLog
import com.kakao.sdk.common.util.SdkLogLevel
import com.kakao.sdk.common.util.SharedPrefsWrapper
import com.kakao.sdk.network.ApiFactory
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.PublicKey
import java.util.Date
import java.util.HashMap
import kotlin.Lazy
import kotlin.collections.setOf
import okhttp3.OkHttpClient
import o.CertApi
import o.CipherState
import o.MethodCache
import retrofit2.Retrofit
import com.kakao.sdk.auth.TokenManager

/**
 * 세션 유효성 확인 및 세션 정보 관리를 담당합니다.
 */
class CertSessionManager(
    apiFactory: Retrofit = ApiFactory.withClientAndAdapter(
        "https://${KakaoSdk.hosts.kapi}",
        OkHttpClient.Builder()
            .addInterceptor(ApiFactory.kakaoAgentInterceptor)
            .addInterceptor(ApiFactory.loggingInterceptor)
    ),
    @JvmField val tokenManager: TokenManager = TokenManagerProvider.instance.manager,
    @JvmField val claimProvider: CertApi = apiFactory.create(CertApi::class.java),
    @JvmField val prefs: SharedPrefsWrapper = SharedPrefsWrapper(KakaoSdk.applicationContextInfo.sharedPreferences)
) {
    @JvmField
    val publicKeys = hashMapOf<String, PublicKey>()

    /**
     * Keyed by CertType.value. It is filled once in init, read by isSessionValid and shrunk by
     * removeSession.
     */
    @JvmField
    var sessions: HashMap<String, SessionInfo>

    /**
     * prefs is a constructor property, so it is already set when this block runs.
     */
    init {
        val sessionInfoMap = hashMapOf<String, SessionInfo>()

        // Only these two types pass the require checks in loadSession and sessionKey, so looping
        // over exactly these avoids an IllegalArgumentException.
        val certtypes = setOf(CertType.K2220, CertType.K3220)
        for (type in certtypes) {
            // A type with no stored JSON yields null and gets no map entry, so a later lookup for
            // it returns null.
            loadSession(prefs, type)?.let {
                sessionInfoMap[type.value] = it
            }
        }
        sessions = sessionInfoMap
    }

    /**
     * 유효한 세션이 저장되어있는지 확인합니다.
     * * @return 세션이 유효하면 true, 아니면 false
     */
    fun isSessionValid(type: CertType): Boolean {
        // This uses the same key, type.value, that init and removeSession use.
        val sessionInfo = sessions[type.value]
        if (sessionInfo == null) {
            // With no session in memory, the method returns false without touching the key store
            // or preferences.
            SdkLog.ProtoBufTypeBuilder().log("validation fail : session is null. request session info first", SdkLogLevel.D)
            return false
        } else {
            val sessionEndAt = sessionInfo.sessionEndAt
            val storeType = arrayOfNulls<Any>(1)
            // decode writes the key store type name into storeType[0]. Its shift and length are
            // computed from view and text helper calls rather than written as literals.
            decode(
                (56 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
                charArrayOf(),
                15 - TextUtils.indexOf("", "", 0),
                storeType
            )
            // The cast relies on decode always storing a String in out[0]. load(null) initialises
            // a store that needs no input stream.
            val keyStore = KeyStore.getInstance((storeType[0] as String).intern())
            keyStore.load(null)

            // The alias choice per type matches the one used for deletion below, so the two must
            // change together.
            val alias = if (type == CertType.K2220) "" else ""

            var isValid = false
            // getEntry returns null for an unknown alias, which fails the PrivateKeyEntry check
            // and leaves isValid false.
            val keyEntry = keyStore.getEntry(alias, null)
            if (keyEntry is KeyStore.PrivateKeyEntry) {
                // Dates are compared with compareTo. If the session ended at 10:00 and it is now
                // 10:01, the key entry is deleted and the method returns false.
                if (Date() > sessionEndAt) {
                    val deleteStoreType = arrayOfNulls<Any>(1)
                    // A second decode, with its own shift and length, yields the store type used
                    // for the deletion.
                    decode(
                        (56 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                        charArrayOf(),
                        14 - TextUtils.lastIndexOf("", '0', 0, 0),
                        deleteStoreType
                    )
                    // This local shadows the keyStore declared above; only this instance is used
                    // for deleteEntry.
                    val keyStore = KeyStore.getInstance((deleteStoreType[0] as String).intern())
                    keyStore.load(null)
                    keyStore.deleteEntry(if (type == CertType.K2220) "" else "")
                } else {
                    // This is the only path to true: a private key entry exists and the current
                    // time is not after sessionEndAt.
                    isValid = true
                }
            }
            // A missing entry, an entry of another kind and an expired session all end here. The
            // session is cleared from memory and preferences, and the same "expired" message is
            // logged in every case.
            if (!isValid) {
                removeSession(type)
                SdkLog.ProtoBufTypeBuilder().log("validation fail : session is expired ", SdkLogLevel.D)
            }
            return isValid
        }
    }

    /**
     * Any other type throws IllegalArgumentException. A missing preference returns null, and
     * otherwise the stored JSON is parsed into a SessionInfo.
     */
    fun loadSession(prefs: SharedPrefsWrapper, type: CertType): SessionInfo? {
        require(type in setOf(CertType.K2220, CertType.K3220)) { "certType must be K2220 or K3220" }
        val json = prefs.getString(sessionKey(type), null) ?: return null
        return KakaoJson.fromJson(json, SessionInfo::class.java)
    }

    /**
     * This is the preference key that loadSession reads and removeSession deletes. It is chosen
     * per type under the same type check as loadSession.
     */
    fun sessionKey(type: CertType): String {
        require(type in setOf(CertType.K2220, CertType.K3220)) { "certType must be K2220 or K3220" }
        return if (type == CertType.K2220) "" else ""
    }

    /**
     * Removes the session from the map and from preferences. The result of commit is not checked.
     */
    fun removeSession(type: CertType) {
        sessions.remove(type.value)
        prefs.remove(sessionKey(type)).commit()
    }

    /**
     * Shared by every instance: the decoder state and the lazily created singleton.
     */
    companion object {
        private var decodeKey = '\u0000'
        private var decodeTable: CharArray? = null
        /**
         * Read only by decodeName as a run of byte increments.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Runs when the class is first loaded, so decodeTable and decodeKey are set before any
         * instance can call decode.
         */
        init {
            initDecodeTable()
        }

        /**
         * The default lazy mode is synchronized, so concurrent first accesses still build a single
         * manager.
         */
        @JvmField
        val instance: Lazy<CertSessionManager> = lazy { CertSessionManager() }

        fun getInstance(): CertSessionManager = instance.value

        /**
         * Sets the table and key that decode reads on every call.
         */
        internal fun initDecodeTable() {
            decodeTable = charArrayOf()
            decodeKey = '\u50a1'
        }

        /**
         * Decodes [length] chars of [input] with a pair substitution over the decoded table,
         * then xors them; the result is stored in out[0].
         */
        private fun decode(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // state carries the pair index, the two characters and their rows and columns. It is
            // passed by reference to the reflective helpers, which read and update it.
            val state = CipherState()
            var table = decodeTable
            // Each table character is mapped through a reflective method into a new array.
            // decodeTable itself is left unchanged.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached under an int id. On a miss, the class is loaded and
                        // the method looked up once, and later calls reuse the cached entry. The
                        // key below uses the same id.
                        var method: Any? = MethodCache.methods.get(-1802992752)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27,
                                38 - View.resolveSizeAndState(0, 0, 0),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException from
                        // reflection, so callers see the underlying error.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }

            // The key goes through the same mapping as the table. Its code is used below as the
            // row width of the table grid.
            val key = try {
                val args = arrayOf<Any?>(decodeKey.code)
                var method: Any? = MethodCache.methods.get(-1802992752)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (MethodCache.loadClass(
                        28 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        38 - (Process.myPid() shr 22),
                        (Color.rgb(0, 0, 0) + 16777216).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length the last character has no partner and is only shifted. With length
            // 5, pairEnd is 4, result[4] is input[4] minus shift, and pairs (0,1) and (2,3)
            // follow.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 has no pair, so only the xor step below applies.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Two equal characters are not substituted; each is shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper takes state and the row width and returns a column. The row
                        // and column fields of state read below are not set anywhere else in this
                        // method.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method: Any? = MethodCache.methods.get(1832306056)
                            if (method == null) {
                                val classId = 1297 - TextUtils.indexOf("", "")
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val methodClass = MethodCache.loadClass(
                                    classId,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3,
                                    (-1 - TextUtils.indexOf("", '0')).toChar()
                                ) as Class<*>
                                val seed: Byte = 1
                                val offset = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With length 0, decodeName stores a single byte derived from the
                                // seed and returns without reading nameBytes.
                                decodeName(seed, offset.toShort(), offset.toInt(), name)
                                method = methodClass.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The table is read as a row-major grid whose width is the key code. With
                        // width 5, row 2 and column 3 give index 13.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method: Any? = MethodCache.methods.get(-1385506336)
                                if (method == null) {
                                    val methodClass = MethodCache.loadClass(
                                        KeyEvent.normalizeMetaState(0) + 1443,
                                        View.resolveSizeAndState(0, 0, 0) + 4,
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 46079).toChar()
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val offset = seed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, offset.toShort(), offset.toInt(), name)
                                    method = methodClass.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // and wraps. With width 5, column 0 becomes (0+5-1)%5 = 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // Otherwise the two characters swap columns. With width 5, first (row
                            // 1, column 2) and second (row 3, column 4) give indices 9 and 17.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Each step consumes one pair, so pairEnd, which is even, is reached exactly.
                    state.index += 2
                }
            }
            // Every output character is xored here, including the odd tail and the shifted equal
            // pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        /**
         * Builds a method name from [nameBytes]; the result is stored in out[0].
         */
        private fun decodeName(seed: Byte, offset: Short, length: Int, out: Array<Any?>) {
            // value is a running byte sum. Each step adds the next nameBytes entry, and toByte
            // keeps only the low 8 bits, so sums wrap around.
            var value = 114 - seed * 6
            // Reading starts at offset*2+4, so offset 0 starts at index 4.
            var position = offset * 2 + 4
            val bytes = nameBytes
            // The loop writes length*4+1 bytes; length 2 gives 9 bytes and reads 8 entries of
            // nameBytes.
            val last = length * 4
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte 0..255 to the character with the same code, giving
                    // one character per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = bytes[position] + value
                position++
            }
        }
    }
}
