/*
 * Handles an EntriesResponse in a fixed order. It applies the entries to the owner under the
 * current account, hands them to a consumer obtained through ComponentProvider.dispatch and logs
 * the update. It then stores a Gson JSON snapshot of the settings under a key decoded at runtime
 * and starts a follow-up ApiClient request. The key comes from decodeString, which runs a
 * per-character cipher whose two steps are static methods found by reflection and cached in
 * ClassDecoder.methodCache. decodeString relies on decodeMethodName to build those step names from
 * a byte table.
 */
package app
import com.tnkfactory.ad.pub.device.ApiClient

import o.ComponentProvider
import o.GsonProvider

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.ClassDecoder

class ValidPerfMetricCallback internal constructor(
    private val owner: AppViewModel,
    private val key: String,
    private val label: String
) : ResultCallback {
    override fun onResult(result: Any?) {
        handleEntries(result as EntriesResponse)
    }

    private fun handleEntries(entries: EntriesResponse) {
        // A missing current session fails here with a NullPointerException before anything is
        // applied, logged or stored.
        val profile = ServiceLocator.sessionStore().current()!!
        owner.applyEntries(profile.accountId(), entries)
        (ComponentProvider.dispatch(arrayOfNulls<Any>(0), -1324758544, 1324758545,
            System.currentTimeMillis().toInt()) as EntriesConsumer).accept(entries)
        EventLogger.log(LoggedEvent.ENTRIES_UPDATED)
        // The settings snapshot is fetched after the entries are applied, so the saved JSON
        // reflects settings at that point.
        val gson = GsonProvider.gson()
        val settings = ServiceLocator.settingsStore()
        // The snapshot getter is resolved by reflection once and then cached.
        val snapshot = try {
            var method = ClassLookup.methodCache.get(1604200470)
            if (method == null) {
                method = (ClassLookup.lookup(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    View.MeasureSpec.getMode(0) + 38, TextUtils.getTrimmedLength("") + 150) as Class<*>)
                    .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                ClassLookup.methodCache.put(1604200470, method)
            }
            (method as Method).invoke(settings)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val json = gson.toJson(snapshot)
        val store = ServiceLocator.keyValueStore() as KeyValueStore
        val storeKey = arrayOfNulls<Any>(1)
        // decodeString writes its result into storeKey[0] instead of returning it; the seed is the
        // shifted edge slop.
        decodeString(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), storeKey)
        // The decoded key is interned, then passed with the store and the JSON through
        // KeyValueStore.dispatch.
        KeyValueStore.dispatch(arrayOf<Any?>(store, (storeKey[0] as String).intern(), json), 109005105,
            -109005102, System.currentTimeMillis().toInt())
        // The follow-up request carries the same key and is issued only after the store call
        // returns.
        ApiClient.request(key, label, ValidPerfMetricFollowUpCallback(owner, key))
    }

    companion object {
        private val methodNameTable = byteArrayOf()
        private const val CIPHER_KEY = -6199793808211127054L

        // Decodes an encrypted string; each character step is a reflectively resolved, cached method.
        private fun decodeString(seed: Int, input: CharArray, out: Array<Any?>) {
            // The loop body never increments state.index itself, so the loop advances only when
            // the second reflective step, which receives state twice, updates it.
            val state = StringCipher()
            // The first four chars of the prepared array act as a rolling mask: they are read but
            // never overwritten and are left out of the result.
            val chars = StringCipher.prepare(CIPHER_KEY xor 0xaffb532e2249ab5eUL.toLong(), input, seed)
            state.index = 4
            while (state.index < chars.size) {
                // offset counts the chars decoded so far, for example 0 at index 4 and 1 at index
                // 5.
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the four mask chars chosen by index modulo 4, so
                // index 6 uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val cipherKey = CIPHER_KEY
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, cipherKey)
                    var method = ClassDecoder.methodCache.get(886304751)
                    if (method == null) {
                        // On a cache miss the step class is decoded and its three-long static
                        // method is found by a generated name, then cached.
                        val stepClass = ClassDecoder.decode((android.os.Process.myTid() shr 22) + 1443,
                            3 - TextUtils.lastIndexOf("", '0'),
                            (46078 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>
                        val nameBase: Byte = 0
                        val nameStart = (nameBase - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // Here nameBase 0 gives start -1 and half 0, so decodeMethodName builds a
                        // one-character name.
                        decodeMethodName(nameBase.toInt(), nameStart.toInt(), (nameStart + 1).toShort(), names)
                        method = stepClass.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ClassDecoder.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char replaces the masked one in place, so by the end chars from
                // index 4 on hold the plain text.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ClassDecoder.methodCache.get(-789587392)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val stepClass = ClassDecoder.decode(1079
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            TextUtils.lastIndexOf("", '0') + 11,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>
                        val nameBase: Byte = 1
                        val nameStart = (-nameBase).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // Here nameBase 1 gives start -1 and half 0, which again yields a
                        // one-character name, this time for a method taking two objects.
                        decodeMethodName(nameBase.toInt(), nameStart.toInt(), (nameStart + 1).toShort(), names)
                        method = stepClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ClassDecoder.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is chars.size - 4 long, and it is empty when prepare returns exactly four
            // chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the byte table; each byte maps to the char with a zero high byte.
        private fun decodeMethodName(base: Int, start: Int, half: Short, out: Array<Any?>) {
            // The buffer holds half*2+1 bytes, and value starts at 66 minus base. Each pass stores
            // value, then adds the next table byte. With half 0, last is 0, so one byte is stored
            // and the table is never read.
            var value = 66 - base
            val last = half * 2
            var tableIndex = start + 4
            val table = methodNameTable
            val buffer = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value += last
            } else {
                pos = 0
            }
            while (true) {
                buffer[pos] = value.toByte()
                tableIndex++
                if (pos == last) {
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                pos++
                value += table[tableIndex]
            }
        }
    }
}
