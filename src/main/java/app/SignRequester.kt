/*
 * Builds a signing result for a named protocol by looking up its role, packing name, label and
 * detail into a SignInfo, and running a multi-round exchange with SignClient. send finds the role
 * through a registry method located by reflection, then hands off to sendInfo, which starts a
 * fresh result and clears the session before the first request. Each reply stores its session and
 * adds any signature to the result, and the request repeats until the session is finished. The
 * caller's callback runs once, with the accumulated result.
 */
package app

import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import o.CipherCalls
import common.ValueConverter
import o.Role
import o.SignInfo

class SignRequester(private val context: Context) {
    /**
     * Result being built by the current exchange; sendInfo replaces it and every reply adds
     * signatures to it.
     */
    private var bounds: SignResult? = null

    /**
     * Session from the latest reply, passed back into the next request; null means the next
     * request starts a new session.
     */
    private var cachedLog: SignSession? = null

    fun send(protoName: String?, data: ByteArray?, resultCallback: ResultCallback<SignResult>) {
        val registry = AppState.roleRegistry()
        // 역할 정보는 이름으로 찾은 메서드를 통해 조회
        val role: Role? = try {
            // The reflected method is looked up once and kept in the cache under this fixed key,
            // so later calls skip the class and method resolution.
            var method = HiddenCalls.cache.get(1248838529)
            if (method == null) {
                method = (HiddenCalls.resolveClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    View.resolveSize(0, 0) + 38,
                    150 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                HiddenCalls.cache.put(1248838529, method)
            }
            (method as Method).invoke(registry, protoName) as Role?
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the target in an exception whose cause is the real
            // error, so the cause is rethrown; lookup failures with no cause are rethrown as they
            // are.
            throw e.cause ?: e
        }

        // A null protocol name or a role that was not found becomes empty strings rather than a
        // null inside SignInfo.
        val message = protoName ?: ""
        val label = role?.label ?: ""
        val detail = role?.detail ?: ""
        sendInfo(SignInfo(message, label, detail), data, resultCallback)
    }

    fun sendInfo(info: SignInfo?, data: ByteArray?, resultCallback: ResultCallback<SignResult>) {
        if (info != null) {
            // elapsedRealtime is positive on a running device, so signum gives 1 and the seed is
            // 0.
            val seed = 1 - java.lang.Long.signum(SystemClock.elapsedRealtime())
            bounds = SignResult(decodeString(seed, charArrayOf()).intern())
            // Clearing the session here makes the first request of this exchange start a new
            // session instead of continuing an earlier one.
            cachedLog = null

            // The encoded value is set only when an encoder exists and the mode is ENCODED;
            // otherwise encodedValue keeps whatever SignResult starts with.
            if (AppState.settingsStore().current()?.encoder != null &&
                AppState.settingsStore().current()!!.mode == Settings.Mode.ENCODED) {
                bounds!!.encodedValue = AppState.settingsStore().current()?.encoder?.encode(info.rawValue)
            }

            bounds?.run {
                convertedMessage = ValueConverter.convert(info.message)
            }

            // The converted message is stored on the result, but the raw message is what gets
            // sent.
            sendWithCallback(info.message, data, resultCallback)

        } else {
            // A null info sends nothing and never calls resultCallback; the user only sees a
            // toast.
            Toast.makeText(
                context,
                decodeString(-1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern(),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun sendWithCallback(protoName: String?, data: ByteArray?, resultCallback: ResultCallback<SignResult>) {
        // A non-null cachedLog is passed in so the server continues the same session.
        SignClient.request(protoName, data, cachedLog, object : ResultCallback<Any?> {
            override fun onResult(result: Any?) {
                // Any reply that is not a SignResultVO fails here with a ClassCastException.
                val signResultVO: SignResultVO = result as SignResultVO
                cachedLog = signResultVO.session

                // Signatures pile up across rounds: a session that finishes on its third reply can
                // add up to three signatures to the same result.
                signResultVO.signature?.let {
                    bounds?.addSignature(it)
                }

                // 세션이 끝나지 않았으면 같은 요청을 다시 보냄
                cachedLog?.let {
                    if (!it.isFinished()) {
                        // This round repeats with the same name and data, and returning here keeps
                        // the callback from running until the session is finished.
                        sendWithCallback(protoName, data, resultCallback)
                        return
                    }
                }

                // A null or finished session ends the exchange, and the session is cleared so it
                // is not reused.
                cachedLog = null
                resultCallback.onResult(bounds!!)
            }
        })
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val DECODE_KEY = 5840638018355114344L
        private val DECODE_MASK = 0xAFFB532E2249AB5EuL.toLong()

        // 암호화된 문자열 복호화
        private fun decodeString(seed: Int, encoded: CharArray): String {
            val state = CharDecoderState()
            val chars = CharDecoderState.prepare(DECODE_KEY xor DECODE_MASK, encoded, seed)
            // The first four characters act as a repeating key, so decoding starts at index 4.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the first four: for seven characters,
                // positions 4, 5 and 6 use keys 0, 1 and 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECODE_KEY
                val decoded: Char = try {
                    var method = CipherCalls.cache.get(886304751)
                    if (method == null) {
                        val cipherClass = CipherCalls.resolveClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1443,
                            java.lang.Long.signum(SystemClock.elapsedRealtime()) + 3,
                            (46078 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeName(0, 0, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        CipherCalls.cache.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded character overwrites the encoded one in place, at the index saved
                // before the call.
                chars[position] = decoded
                try {
                    var method = CipherCalls.cache.get(-789587392)
                    if (method == null) {
                        val cipherClass = CipherCalls.resolveClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1080,
                            10 - KeyEvent.getDeadChar(0, 0),
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        CipherCalls.cache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped: seven prepared characters give a
            // three-character string.
            return String(chars, 4, chars.size - 4)
        }

        // 리플렉션에 쓰는 메서드 이름 생성
        private fun decodeName(offset: Int, start: Byte, length: Int): String {
            var value = 66 - start
            // The output has length times 3 plus one bytes; each byte after the first adds the
            // next table byte to the previous value, starting at table index offset times 2 plus
            // 4.
            val count = length * 3
            var position = offset * 2 + 4
            val table = NAME_TABLE
            val out = ByteArray(count + 1)
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                // With length 0, the method returns after writing the first byte and never reads
                // the table.
                if (index == count) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table[position]
                position++
                value += step
            }
        }
    }
}
