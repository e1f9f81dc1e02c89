/*
 * A realtime subscription holds a command type, a set of codes and a snapshot-only flag. A list of
 * subscriptions is serialized into one JSON array string. toJsonString first runs mergeByType, so
 * each command type appears at most twice: once for regular codes and once for snapshot-only
 * codes. It then appends a ticket object and a format object. The JSON key for the type field is
 * produced at runtime by decrypt, which passes each character through two methods looked up by
 * reflection, named by methodName and cached in ReflectionCache.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.realtime.CrixCommandType
import common.ErrorReporter
import o.CipherState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

data class CrixSubscription(
    val type: CrixCommandType,
    val codes: Set<String>,
    val isOnlySnapshot: Boolean = false
) {

    companion object {
        private val methodNameTable = byteArrayOf()
        /**
         * Every reflective lookup derives the arguments for methodName from this value.
         */
        private const val METHOD_NAME_SEED = 3
        private val cipherKey = -8266605197409182040L

        /**
         * JSON 직렬화
         */
        fun toJsonString(list: List<CrixSubscription>): String {
            // Merging happens before serialization, so duplicate entries of one type become a
            // single JSON object.
            val mergedList = mergeByType(list)
            val jsonArray = JSONArray()
            try {
                mergedList.forEach { setting ->
                    jsonArray.put(
                        JSONObject().apply {
                            // The type is written as the enum constant's name under a key returned
                            // by decrypt.
                            put(decrypt(4079 - View.resolveSize(0, 0), charArrayOf()).intern(), setting.type.name)
                            put("codes", JSONArray(setting.codes.toList()))

                            // The flag is written only when true, so an absent key means a regular
                            // subscription.
                            if (setting.isOnlySnapshot) {
                                put("isOnlySnapshot", true)
                            }
                        }
                    )
                }
                // The ticket and format objects always come after every subscription object. If a
                // JSONException occurs, it is reported, and whatever was built up to that point is
                // returned.
                jsonArray.put(JSONObject().put("ticket", TicketProvider.socketTicket()))
                jsonArray.put(JSONObject().put("format", "PRTBUF"))
            } catch (e: JSONException) {
                ErrorReporter.report(e)
            }
            return jsonArray.toString()
        }

        /**
         * 같은 CrixCommandType끼리 병합
         */
        private fun mergeByType(
            list: List<CrixSubscription>
        ): List<CrixSubscription> = synchronized(this) {
            val result = mutableListOf<CrixSubscription>()

            // The output follows CrixCommandType declaration order, not input order. HashSets
            // remove duplicate codes. For example, (A,{1,2}), (A,{2,3}) and (A,{4},snapshot)
            // become (A,{1,2,3}) and (A,{4},snapshot). A code listed both ways stays in both sets,
            // and a type with no codes produces nothing.
            CrixCommandType.entries.forEach { type ->
                val regularCodes = HashSet<String>()
                val snapshotCodes = HashSet<String>()

                list.filter { it.type == type }.forEach { setting ->
                    if (setting.isOnlySnapshot) {
                        snapshotCodes.addAll(setting.codes)
                    } else {
                        regularCodes.addAll(setting.codes)
                    }
                }

                // 일반 크릭스 설정
                if (regularCodes.isNotEmpty()) {
                    result.add(
                        CrixSubscription(
                            type = type,
                            codes = regularCodes,
                            isOnlySnapshot = false
                        )
                    )
                }

                // 스냅샷 전용 설정
                if (snapshotCodes.isNotEmpty()) {
                    result.add(
                        CrixSubscription(
                            type = type,
                            codes = snapshotCodes,
                            isOnlySnapshot = true
                        )
                    )
                }
            }

            result
        }

        // 암호화된 문자 배열을 런타임에 로드한 메서드로 복호화
        private fun decrypt(seed: Int, chars: CharArray): String {
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Methods are cached under integer keys, so class loading and getMethod happen
                    // only on the first use. The advancing call reuses one cache key in both
                    // loops.
                    var method = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            998 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            51 - Color.blue(0),
                            (64611 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>
                        val first = (METHOD_NAME_SEED - 4).toByte()
                        val second = (-first).toByte()
                        method = target.getMethod(
                            methodName(first.toInt(), second.toShort(), (second - 1).toByte()),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(570271308, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // This unwraps the reflection wrapper so that the invoked method's own
                    // exception propagates.
                    throw e.cause ?: e
                }
                values[position] = value xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1293 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Process.getGidForName("") + 5,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 22758).toChar()
                        ) as Class<*>
                        val first = (METHOD_NAME_SEED - 4).toByte()
                        val second = (first + 1).toByte()
                        method = target.getMethod(
                            methodName(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Converting to Int and then to Char keeps only the low 16 bits of each stored
                // value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1293 - (Process.myPid() shr 22),
                            Process.getGidForName("") + 5,
                            (KeyEvent.getDeadChar(0, 0) + 22757).toChar()
                        ) as Class<*>
                        val first = (METHOD_NAME_SEED - 4).toByte()
                        val second = (first + 1).toByte()
                        method = target.getMethod(
                            methodName(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // 리플렉션에 쓸 메서드 이름을 바이트 테이블로부터 생성
        private fun methodName(offset: Int, shift: Short, count: Byte): String {
            var position = offset + 4
            val table: ByteArray? = methodNameTable
            val extra = count * 3
            var current = 109 - shift * 4
            val bytes = ByteArray(1 - extra)
            val last = 0 - extra
            var i = -1
            if (table == null) {
                current = -position + last
            }
            while (true) {
                i++
                bytes[i] = current.toByte()
                position++
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current = -table!![position] + current
            }
        }
    }

    /**
     * Replaces the data class's generated text with its own fixed labels around the three property
     * values.
     */
    override fun toString(): String {
        return "FenvoZaKey65(BuiltInFictitiousFunctionClassFactory=$type, ProtoBufTypeBuilder=$codes, isValidPerfMetric=$isOnlySnapshot)"
    }
}
