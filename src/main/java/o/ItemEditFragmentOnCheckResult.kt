/*
 * Reacts to the check result for one edit item. A passing result marks the item checked at once. A
 * failing result looks up related item info in the session customer store by the item's trxno. If
 * that info is found, a CheckNoticeDialog is shown with the result's notices and detail. A result
 * listener on the parent fragment manager then marks the item checked only when the request key
 * matches and a flag in the result bundle is false. The companion's decode and decodeName produce
 * the string keys and reflected method names used along the way.
 */
package o

import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentResultListener
import java.lang.reflect.Method
import kotlin.math.sign

class ItemEditFragmentOnCheckResult(
    private val fragment: ItemEditFragment,
    private val position: Int,
    private val edit: EditItem
) : ResultCallback {
    /**
     * The untyped value is cast to CheckResult, so any other type fails here with
     * ClassCastException.
     */
    override fun onResult(o: Any?) {
        val it = o as CheckResult
        if(it.isPassed()) {
            ItemEditFragment.checkItem(fragment, position, edit)
        }
        else {
            val store = AppSession.getCustomerStore()
            val collectionInfo = try {
                // This lookup method takes one String argument, the item's trxno; its Method is
                // cached under its own key in storeMethods after the first resolution.
                var method = StoreReflection.storeMethods[912400323]
                if (method == null) {
                    method = (StoreReflection.loadStoreClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 38,
                        150 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod("findIgnoreUnknownProperties", String::class.java)
                    StoreReflection.storeMethods[912400323] = method
                }
                (method as Method).invoke(store, edit.trxno) as EditItem?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When the store has no entry for this trxno, nothing happens: no dialog appears and
            // the item stays unchecked.
            if (collectionInfo != null) {
                showCollectionDialog(collectionInfo, fragment, position, edit, it)
            }
        }
    }

    /**
     * Shows the notice dialog on the parent fragment manager, then registers a result listener on
     * that same manager with the activity as lifecycle owner. The listener is therefore dropped
     * when the activity is destroyed. A later registration under the same key replaces this one,
     * so only the latest item's callback stays active.
     */
    private fun showCollectionDialog(collectionInfo: EditItem,
                                     fragment: ItemEditFragment,
                                     position: Int,
                                     edit: EditItem,
                                     checkResult: CheckResult) {
        val dialog = CheckNoticeDialog(collectionInfo, null, NoticeType.CHECK, checkResult.notices, checkResult.detail)
        dialog.show(fragment.parentFragmentManager, null)

        val listenerKey = arrayOfNulls<Any>(1)
        decode(38011 - (Process.myTid() shr 22), charArrayOf(), listenerKey)
        fragment.parentFragmentManager.setFragmentResultListener(
            (listenerKey[0] as String).intern(),
            fragment.requireActivity(),
            object : FragmentResultListener {
                override fun onFragmentResult(requestKey: String, result: Bundle) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val expectedKey = arrayOfNulls<Any>(1)
                    // The received request key is compared with a freshly produced one, and
                    // results for any other key are ignored.
                    decode((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 38011, charArrayOf(), expectedKey)
                    if (requestKey != (expectedKey[0] as String).intern()) return

                    val checkedKey = arrayOfNulls<Any>(1)
                    decode(KeyEvent.getDeadChar(0, 0) + 51871, charArrayOf(), checkedKey)
                    // Only a false value marks the item checked; Bundle.getBoolean also returns
                    // false for a missing key, so a result without this entry marks it too.
                    if (!result.getBoolean((checkedKey[0] as String).intern())) {
                        ItemEditFragment.checkItem(fragment, position, edit)
                    }
                }
            })
    }

    /**
     * Helpers that turn fixed inputs into strings. decodeTable, decodeSeed and cipherKey are
     * constant inputs read only by decode and decodeName.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private const val decodeSeed = 63
        private const val cipherKey = -8996222679507877139L

        // Decodes the encoded characters into a string stored in out[0]
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // The loops never change state.index themselves, so each loop ends only because the
            // second reflected call, which receives the state, moves the index forward.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass: each char is passed with the state to one reflected method, and the Long
            // it returns is masked before it is stored at the same index.
            while (state.index < chars.size) {
                val i = state.index
                val c = chars[state.index]
                val value = try {
                    // Both reflected methods are static, since they are invoked with a null
                    // receiver. Each is cached in cipherMethods under a fixed key after its first
                    // lookup, and their names come from decodeName.
                    var method = CipherReflection.cipherMethods[570271308]
                    if (method == null) {
                        val cipherClass = CipherReflection.loadCipherClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 999,
                            TextUtils.getTrimmedLength("") + 51,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 64611).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1.toShort(), name)
                        method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherReflection.cipherMethods[570271308] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The two constants are combined by xor into one mask, and that same mask is
                // applied to every value.
                values[i] = value xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    var method = CipherReflection.cipherMethods[801759352]
                    if (method == null) {
                        val cipherClass = CipherReflection.loadCipherClass(
                            View.getDefaultSize(0, 0) + 1293,
                            4 - (Process.myTid() shr 22),
                            (TextUtils.getCapsMode("", 0, 0) + 22757).toChar()
                        ) as Class<*>
                        val b = (decodeSeed and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1.toShort(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherReflection.cipherMethods[801759352] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is narrowed to Int and then to Char, which keeps only
            // its low 16 bits. The same reflected call steps the state between chars.
            val decoded = CharArray(length)
            // The index is reset because the first pass left it at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = CipherReflection.cipherMethods[801759352]
                    if (method == null) {
                        val cipherClass = CipherReflection.loadCipherClass(
                            1293 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            4 - Gravity.getAbsoluteGravity(0, 0),
                            (22757 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar()
                        ) as Class<*>
                        val b = (decodeSeed and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1.toShort(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherReflection.cipherMethods[801759352] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the decode table into out[0]
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            var value = b * 4 + 105
            val last = i * 2
            val table = decodeTable
            var pos = 3 - s * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The (byte[], hibyte) String constructor with hibyte 0 maps each byte to one
                    // char with a zero high byte, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                val delta = table[pos]
                index = next
                value += delta
            }
        }
    }
}
