/*
 * Shows a confirmation dialog for a remembered search result and reports the user's choice through
 * SearchResultCallback. The constructor inflates the binding. onCreate fills the binding with the
 * selected account's display name and the current profile name. When the result holds exactly one
 * item, it also shows that item and a formatted value, each wrapped in text produced by decode.
 * The negative button reports null and the positive button reports the stored result, and each
 * disables itself and dismisses the dialog. The companion holds counters that the methods step as
 * shared state, plus decode, which resolves its helper methods reflectively through
 * ReflectionCache.
 */
package o

import realtime.DialogThemes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.torlavia.stockplus.trade.fcl.data.CommonUtil

import java.lang.reflect.Method
import realtime.DialogThemes

class SearchResultDialog(context: Context, private val callback: SearchResultCallback, private val rememberSearch: SearchResult) : BaseDialog(context, DialogThemes.Style.Theme_Realtime2AppCompat_Dialog) {
    /**
     * Created in init from the dialog's context, so it already exists when onCreate attaches its
     * root as the content view.
     */
    private val binding: DialogSearchResultBinding

    /**
     * Returns the result given at construction, which the positive button hands to the callback;
     * as a side effect it steps checkCounter and checkState, each kept modulo 128.
     */
    fun rememberSearchValue(): SearchResult {
        val unusedRemainder = 2 % 2
        val step = checkCounter + 17
        checkState = step % 128
        val state = checkState
        val parity = step % 2
        val rememberSearch = this.rememberSearch
        val nextStep = state + 41
        checkCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return rememberSearch
    }

    init {
        val from = LayoutInflater.from(context)
        this.binding = DialogSearchResultBinding.inflate(from)
    }

    /**
     * The buttons are wired only when the remembered result has at least one item; a null or empty
     * item list falls through to dismiss at the end.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val unusedRemainder = 2 % 2
        super.onCreate(savedInstanceState)
        // The back key cancels the dialog but a tap outside leaves it open, so apart from back the
        // two buttons are the only ways to close it.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(this.binding.root)
        val binding = this.binding
        // With no selected account the binding gets a null account name; displayName is read only
        // from a non-null account.
        val account = SessionState.accountStore().selectedAccount()
        val accountName: String?
        if (account != null) {
            val step = checkCounter + 51
            checkState = step % 128
            if (step % 2 == 0) {
                account.displayName()
                throw NullPointerException()
            }
            accountName = account.displayName()
        } else {
            accountName = null
        }
        binding.setAccountName(accountName)
        // A missing profile passes null through the safe call instead of failing.
        val profile = SessionState.profileStore().currentProfile
        binding.setProfileName(profile?.name)
        if (!this.rememberSearch.items.isNullOrEmpty()) {
            val step = checkState + 41
            checkCounter = step % 128
            val parity = step % 2
            // Exactly one item shows its selected item, name and value; with two or more items the
            // selected item and value are cleared and the item name is left unset.
            if (this.rememberSearch.items.size == 1) {
                binding.setSelectedItem(this.rememberSearch.selectedItem)
                val name = this.rememberSearch.target.name
                // decode keeps only the first length chars of what it produces, so this computed
                // length decides how much of the decoded pair becomes the prefix.
                val prefixLength = KeyEvent.getDeadChar(0, 0) + 1
                val prefixChars = charArrayOf('\uc0a8', '\u76d4')
                val prefixOut = arrayOfNulls<Any>(1)
                decode(prefixLength, prefixChars, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                binding.setItemName(StringBuilder(prefix).append(name).toString())
                // The value is run through CommonUtil.format before the decoded suffix is appended
                // to it.
                val formatted = CommonUtil.format(this.rememberSearch.value)
                val builder = StringBuilder().append(formatted)
                val suffixLength = 1 - View.getDefaultSize(0, 0)
                val suffixChars = charArrayOf('\uf2e5', '\u0e39')
                val suffixOut = arrayOfNulls<Any>(1)
                decode(suffixLength, suffixChars, suffixOut)
                binding.setItemValue(builder.append((suffixOut[0] as String).intern()).toString())
            } else {
                binding.setSelectedItem(null)
                binding.setItemValue(null)
            }
            // Disabling the clicked view before calling back stops a further tap on that button
            // from reporting again while the dialog closes.
            val negativeButton = binding.negativeButton
            ClickUtils.onClick(negativeButton) { view ->
                view.isEnabled = false
                // The negative button passes null, while the positive button below passes the
                // stored result.
                callbackOf(this).onResult(null)
                dismiss()
            }
            val positiveButton = binding.positiveButton
            ClickUtils.onClick(positiveButton) { view ->
                view.isEnabled = false
                callbackOf(this).onResult(rememberSearchValue())
                dismiss()
            }
            val finalStep = checkCounter + 11
            checkState = finalStep % 128
            if (finalStep % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Reached only when the remembered result has a null or empty item list.
        dismiss()
    }

    /**
     * Reads the callback held by the given dialog; both click handlers call it with this, and it
     * also steps checkCounter modulo 128.
     */
    private fun callbackOf(dialog: SearchResultDialog): SearchResultCallback {
        val unusedRemainder = 2 % 2
        val step = checkState + 67
        checkCounter = step % 128
        val parity = step % 2
        val callback = dialog.callback
        if (parity != 0) {
            throw NullPointerException()
        }
        return callback
    }

    /**
     * These fields are shared by every instance: checkCounter and checkState are stepped by
     * additions kept modulo 128, decodeCounter is stepped inside decode, and the four key and mask
     * chars feed decode's rounds.
     */
    companion object {
        /**
         * decodeName reads this table only when the length it computes exceeds 1; both callers
         * pass a lengthSeed of 0, so length is 1 - 0 * 2 = 1 and the table is never read.
         */
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 44
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var checkCounter = 0
        private var checkState = 1
        private var secondRoundKey = '\ua9a5'
        private var secondRoundMask = '\u1315'
        private var firstRoundMask = '\u7d6a'
        private var firstRoundKey = '\u623a'

        // Decodes two-char blocks in 16 rounds each; the round and advance steps run through reflectively loaded methods.
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val cursor = CipherCursor()
            // decoded is as long as the input, but only its first length chars become the output,
            // so length must not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads the char at the cursor and the one after it, then writes the
            // processed pair back at those same two positions.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                val step = decodeSeed + 15
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val unusedBranchRemainder = 4 % 2
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round 0
                // uses 58224, round 1 uses 17721 and round 2 uses -22782; it stays an Int and is
                // not cut to 16 bits.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeSeed + 7
                    decodeCounter = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // toInt().toChar() keeps only the low 16 bits of the XOR, so the mask is
                    // always a single 16-bit char.
                    val firstMask = (firstRoundMask.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar()
                    // The mixed value, the left half shifted right by 5 and firstRoundKey are
                    // passed with the right half to the cached method, whose Char result replaces
                    // block[1].
                    val firstMixed = (left.code + sum) xor ((left.code shl 4) + firstMask.code)
                    val firstShifted = left.code ushr 5
                    val firstKey = firstRoundKey
                    val firstResult: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShifted
                        args[1] = firstMixed
                        args[0] = right.code
                        // The Method is resolved once under this key and then cached in
                        // ReflectionCache.methods; both half-rounds use the same key and therefore
                        // the same method.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(287 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 21, (Color.green(0) + 17865).toChar()) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        firstResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause wrapped by the reflective call so callers see the
                        // underlying exception; a Throwable without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = firstResult
                    // The second half-round mixes the new block[1] (firstResult), so the two calls
                    // must run in this order within each round.
                    val current = block[0]
                    val secondMask = (secondRoundMask.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar()
                    val secondMixed = (firstResult.code + sum) xor ((firstResult.code shl 4) + secondMask.code)
                    val secondShifted = firstResult.code ushr 5
                    val secondKey = secondRoundKey
                    val secondResult: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val classId = 286 - TextUtils.lastIndexOf("", '0', 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(classId, (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21, ((ViewConfiguration.getEdgeSlop() shr 16) + 17865).toChar()) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        secondResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // After all 16 rounds the pair is stored at the same indices it was read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // The outer loop ends only once cursor.position reaches encoded.size, and this
                    // reflective call, given the cursor twice, is the only step in the loop that
                    // can move it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - MotionEvent.axisFromString(""), 27 - TextUtils.getTrimmedLength(""), ExpandableListView.getPackedPositionType(0L).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(decoded, 0, length) throws if length is negative or larger than decoded.size.
            out[0] = String(decoded, 0, length)
        }

        // Builds the reflective method name from NAME_TABLE, one byte per character.
        private fun decodeName(base: Short, offset: Int, lengthSeed: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            var index = offset * 3 + 4
            val table = NAME_TABLE
            // The first byte is base * 2 + 98, and each later byte adds the next table entry, so
            // every character is a running sum over the table.
            var value = base * 2 + 98
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = length + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte is widened with and 0xff, so every resulting char lies in 0..255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table[index]
                index++
                position = next
            }
        }
    }
}
