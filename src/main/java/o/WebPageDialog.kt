/*
 * A dialog that cannot be cancelled and shows either a text message or a web page, chosen by mode,
 * with two buttons that run their callbacks and then dismiss. onCreate wires the inflated binding,
 * sets each button's accessibility text, then hands off to showMessage or showWeb. The suffix on
 * the button descriptions comes from decodeString in the companion. decodeString turns pairs of
 * ints into characters with a 16-round Feistel network, whose subkeys and round function are
 * reached by reflection and cached in ReflectionCache.methods, with decodeName building the
 * reflected method names.
 */
package o

import realtime.DialogThemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Method
import realtime.DialogThemes

class WebPageDialog(
    @JvmField val activity: FragmentActivity,
    @JvmField val mode: DialogMode,
    @JvmField val title: String?,
    @JvmField val url: String?,
    @JvmField val message: String? = null,
    @JvmField val headerText: String? = null,
    @JvmField val positiveAction: () -> Unit,
    @JvmField val dismissAction: (() -> Unit)? = null,
) : BaseDialog(activity, DialogThemes.Style.Theme_Realtime2AppCompat_Dialog) {
    /**
     * Inflated when the dialog is constructed, using the dialog's context, so every method can use
     * the binding; it is attached only by setContentView in onCreate.
     */
    private val binding = WebDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog, so the buttons below are its
        // exits.
        setCancelable(false)
        binding.setHeaderText(headerText)
        binding.titleView.text = title
        // positiveAction runs before dismiss, so if the callback throws, the dialog stays open.
        binding.positiveButton.setOnClickListener { positiveAction(); dismiss() }
        // With a null dismissAction the negative button only dismisses.
        binding.negativeButton.setOnClickListener { dismissAction?.invoke(); dismiss() }
        val positiveSuffix = arrayOfNulls<Any>(1)
        // With length 3, only the first three of the four characters decoded from the two ints are
        // kept. The negative button decodes the same input below, so both get the same suffix.
        decodeString(3, intArrayOf(2076457328, -2060257447), positiveSuffix)
        binding.positiveButton.contentDescription =
            "${binding.positiveButton.text}${(positiveSuffix[0] as String).intern()}"
        val negativeSuffix = arrayOfNulls<Any>(1)
        decodeString(3, intArrayOf(2076457328, -2060257447), negativeSuffix)
        binding.negativeButton.contentDescription =
            "${binding.negativeButton.text}${(negativeSuffix[0] as String).intern()}"
        // Any other mode leaves the message and web views as the layout defines them.
        when (mode) {
            DialogMode.MESSAGE -> showMessage()
            DialogMode.WEB -> showWeb()
            else -> {}
        }
    }

    private fun showWeb() {
        // With a null url nothing changes, so the views keep their layout visibility.
        if (url != null) {
            binding.messageView.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            // DOM storage and JavaScript are set before loadUrl, so they apply from the first page
            // load.
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(url)
        }
    }

    private fun showMessage() {
        binding.root.visibility = View.VISIBLE
        binding.messageView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        // A null message clears the text view.
        binding.messageView.text = message
    }


    companion object {
        private val keyMask = 78
        private val dataBytes = byteArrayOf(
        )

        // Builds a method name from dataBytes, starting at the given offset.
        private fun decodeName(
            base: Byte,
            offset: Short,
            length: Short,
            outputString: Array<Any?>
        ) {
            // The byte count is 1 - 4 * length. Every call site passes length = offset + 1 with
            // offset -1, so length is 0 and size is 1. The loop then writes one byte and exits
            // before reading dataBytes.
            val size = 1 - length * 4
            // position is pre-incremented before each read, so the first byte read is
            // dataBytes[offset + 5].
            var position = offset + 4
            // The first byte is 104 - base. Each later byte adds the next dataBytes entry to the
            // running value, truncated by toByte.
            var value = 104 - base
            val _data = dataBytes
            val _result = ByteArray(size)
            var _resultIndex = 0
            do {
                _result[_resultIndex] = value.toByte()
                // The check comes before the read, so exactly size bytes are written and size - 1
                // entries of dataBytes are consumed.
                if (++_resultIndex == size) break
                value += _data[++position]
            } while (true)
            // ISO-8859-1 maps each byte to exactly one char.
            outputString[0] = String(_result, Charsets.ISO_8859_1)
        }

        private val decodeTable = intArrayOf(
        )

        // Decodes pairs of ints with a 16-round Feistel cipher keyed by decodeTable.
        private fun decodeString(
            length: Int,
            inputStringOfInts: IntArray,
            outputString: Array<Any?>
        ) {
            // Holds the two 32-bit halves and the block index, and is passed to the reflected
            // round and step methods.
            val decodeState = DecodeState()
            val inputSubStringChars = CharArray(4)
            // Each input int yields two 16-bit chars.
            val chars = CharArray(inputStringOfInts.size * 2)

            val sizedTable = IntArray(decodeTable.size)
            for (i in decodeTable.indices) {
                sizedTable[i] = try {
                    // The Method is resolved once and stored under its int key, so later
                    // iterations and calls reuse it without a class lookup.
                    var method: Any? = ReflectionCache.methods.get(-762911441)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1049, 4, 64569.toChar()) as Class<*>
                        val nameBase = (keyMask and 3).toByte()
                        val nameOffset = (nameBase - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameOffset.toShort(), (nameOffset + 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    (method as Method).invoke(null, decodeTable[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present, and otherwise the original throwable.
                    throw e.cause ?: e
                }
            }

            val _result = IntArray(sizedTable.size)
            // These values become the subkeys. The rounds index them from 0 to 17, so decodeTable
            // needs at least 18 entries.
            val keyArray = IntArray(decodeTable.size)
            for (i in decodeTable.indices) {
                keyArray[i] = try {
                    var method: Any? = ReflectionCache.methods.get(-762911441)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1049, 4, 64569.toChar()) as Class<*>
                        val nameBase = (keyMask and 3).toByte()
                        val nameOffset = (nameBase - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameOffset.toShort(), (nameOffset + 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    (method as Method).invoke(null, decodeTable[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(keyArray, 0, _result, 0, sizedTable.size)

            decodeState.index = 0
            // Each pass consumes two ints, so an odd-length input would index past the end at
            // index + 1.
            while (decodeState.index < inputStringOfInts.size) {
                // Each int is split into its high and low 16 bits; for example, 0x00410042 gives
                // chars 0x41 and 0x42.
                inputSubStringChars[0] = (inputStringOfInts[decodeState.index] shr 0x10).toChar()
                inputSubStringChars[1] = inputStringOfInts[decodeState.index].toChar()
                inputSubStringChars[2] = (inputStringOfInts[decodeState.index + 1] shr 0x10).toChar()
                inputSubStringChars[3] = inputStringOfInts[decodeState.index + 1].toChar()
                // toChar keeps only 16 bits, so rejoining the halves reproduces the original int,
                // negative values included.
                decodeState.left = (inputSubStringChars[0].code shl 0x10) + inputSubStringChars[1].code
                decodeState.right = (inputSubStringChars[2].code shl 0x10) + inputSubStringChars[3].code
                DecodeState.expandKey(_result)
                var subIndex = 0
                // Each round XORs the left half with subkey subIndex, mixes it, feeds it to the
                // reflected round method, then shifts right into left and the result into right.
                while (subIndex < 16) {
                    decodeState.left = decodeState.left xor _result[subIndex]
                    val mixedValue = DecodeState.mix(decodeState.left)
                    val roundValue = try {
                        var method: Any? = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(287, 21, 17865.toChar()) as Class<*>
                            val nameBase = 0.toByte()
                            val nameOffset = (nameBase - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameBase, nameOffset.toShort(), (nameOffset + 1).toShort(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        (method as Method).invoke(null, decodeState, mixedValue, decodeState, decodeState) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The halves move after roundValue is computed, because the round method
                    // receives decodeState and may read both halves.
                    decodeState.left = decodeState.right
                    decodeState.right = roundValue
                    subIndex++
                }
                // This undoes the swap left by the last round, and subkeys 16 and 17 are then
                // XORed into the halves.
                val leftBeforeSwap = decodeState.left
                decodeState.left = decodeState.right
                decodeState.right = leftBeforeSwap
                decodeState.right = decodeState.right xor _result[16]
                decodeState.left = decodeState.left xor _result[17]
                // ushr keeps the high char free of sign extension.
                inputSubStringChars[0] = (decodeState.left ushr 0x10).toChar()
                inputSubStringChars[1] = decodeState.left.toChar()
                inputSubStringChars[2] = (decodeState.right ushr 0x10).toChar()
                inputSubStringChars[3] = decodeState.right.toChar()
                DecodeState.expandKey(_result)
                // The block at index i fills chars 2i through 2i + 3, matching the two ints it
                // came from.
                chars[decodeState.index * 2] = inputSubStringChars[0]
                chars[decodeState.index * 2 + 1] = inputSubStringChars[1]
                chars[decodeState.index * 2 + 2] = inputSubStringChars[2]
                chars[decodeState.index * 2 + 3] = inputSubStringChars[3]
                // Nothing else in this loop changes decodeState.index, so advancing to the next
                // block depends on this reflected call.
                try {
                    var method: Any? = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1297, 4, 0.toChar()) as Class<*>
                        val nameBase = 1.toByte()
                        val nameOffset = (-nameBase).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameOffset.toShort(), (nameOffset + 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, dropping any padding in the last block.
            outputString[0] = String(chars, 0, length)
        }
    }
}
