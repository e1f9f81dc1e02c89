/*
 * Shows a dialog whose view is a Compose screen built from a SyleVikDialogType passed in through
 * the fragment arguments. Factory.newInstance stores the type in a Bundle under a key string
 * produced at run time by decodeInts. onCreateView reads it back under a key produced by
 * decodeString, then hands the type's title, summary, formula, sector-average and financial fields
 * to SyleVikContent inside AppTheme. Both decoders look up helper methods by reflection through
 * MethodRegistry and cache each Method under a fixed int id, so each lookup runs once per id.
 * Factory and the companion each keep their own step counters, updated modulo 128.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import common.AppTheme
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.fundamental.guide.SyleVikDialogType
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharCipherState
import sylevik.Root as SyleVikContent

/**
 * Create instances through Factory.newInstance, so that requireArguments in onCreateView finds a
 * Bundle holding the dialog type.
 */
class SyleVikDialogFragment : DialogFragment() {

    /**
     * Holds the creation entry point and the int-block decoder that produces the argument key; its
     * counters are separate from the companion's fields of the same names.
     */
    object Factory {
        /**
         * Byte source for decodeName, which subtracts each byte it reads from a running value to
         * form the next output byte.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private val encodedLength: Int = 212

        /**
         * Counters updated inside decodeInts; every write stores a non-negative sum modulo 128, so
         * they stay within 0..127.
         */
        private var opCounterA: Int = 0

        private var opCounterB: Int = 1

        /**
         * Read and written by newInstance only, with the same modulo-128 stepping.
         */
        private var opStateA: Int = 0
        private var opStateB: Int = 1
        /**
         * Read twice by decodeInts: once to size the round-key array and once as the source copied
         * into it, each entry first passing through a reflectively found int-to-int method.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Puts extras in the new fragment's arguments under a decoded key; onCreateView must
         * decode the same string, or getSerializable finds nothing and every field falls back to
         * its empty or null default.
         */
        @JvmStatic
        fun newInstance(
            extras: SyleVikDialogType,
        ): SyleVikDialogFragment {
            var parity: Int = 2 % 2
            val fragment: SyleVikDialogFragment = SyleVikDialogFragment()
            // View.getDefaultSize(0, 0) returns its size argument when the spec mode is
            // UNSPECIFIED, which a spec of 0 is, so length is 0 + 4 = 4.
            val length: Int = View.getDefaultSize(0, 0) + 4
            val key: Array<Any?> = arrayOfNulls(1)
            // Two ints form one block of four chars, so the result array holds exactly the four
            // chars that length keeps.
            decodeInts(length, intArrayOf(1024524384, 1663597939), key)
            fragment.arguments = bundleOf((key[0] as String).intern() to extras)
            val step: Int = opStateB + 47
            opStateA = step % 128
            parity = step % 2
            return fragment
        }

        // Decodes the packed int blocks into a string of the given length and stores it in out[0].
        private fun decodeInts(
            length: Int,
            data: IntArray,
            out: Array<Any?>,
        ) {
            var step: Int
            var parity: Int = 2 % 2
            val state: BlockCipherState = BlockCipherState()
            val block: CharArray = CharArray(4)
            val result: CharArray = CharArray(data.size * 2)
            var keys: IntArray? = keyTable
            if (keys != null) {
                val keyCount: Int = keys.size
                val resolvedKeys: IntArray = IntArray(keyCount)
                var i: Int = 0
                // opCounterA is not written inside this loop, so step has the same parity on every
                // pass and every entry takes the same branch; with opCounterA at its starting 0,
                // step is 65, which is odd, so the lower path runs and i advances by one.
                while (i < keyCount) {
                    step = opCounterA + 65
                    opCounterB = step % 128
                    if (step % 2 == 0) {
                        val keyValue: Int = keys[i]
                        val intValue: Int = try {
                            val args: Array<Any?> = arrayOf(keyValue)
                            // A Method cached under this id skips resolveClass, decodeName and
                            // getMethod on later calls; the first call resolves and stores it.
                            var method: Any? = MethodRegistry.methodCache[-762911441]
                            if (method == null) {
                                val owner: Class<*> = MethodRegistry.resolveClass(
                                    TextUtils.indexOf("", "", 0, 0) + 1049,
                                    4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (64569 - Color.blue(0)).toChar(),
                                ) as Class<*>
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeName(-1, 0, 0, name)
                                // The target is a public method taking one int; Method.invoke with
                                // a null receiver only works if it is static.
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                MethodRegistry.methodCache[-762911441] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            // Method.invoke wraps what the target throws in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original exception, or the throwable itself when it has no cause.
                            throw th.cause ?: th
                        }
                        resolvedKeys[i] = intValue
                        i = i shr 1
                        continue
                    }
                    val keyValue: Int = keys[i]
                    val intValue: Int = try {
                        val args: Array<Any?> = arrayOf(keyValue)
                        var method: Any? = MethodRegistry.methodCache[-762911441]
                        if (method == null) {
                            val owner: Class<*> = MethodRegistry.resolveClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1049,
                                TextUtils.indexOf("", "", 0, 0) + 4,
                                (64569 - TextUtils.indexOf("", "")).toChar(),
                            ) as Class<*>
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeName(-1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            MethodRegistry.methodCache[-762911441] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    resolvedKeys[i] = intValue
                    i++
                }
                keys = resolvedKeys
            }
            // keyTable must be non-null here, otherwise keys!! throws a NullPointerException.
            val keySize: Int = keys!!.size
            val roundKeys: IntArray = IntArray(keySize)
            var table: IntArray? = keyTable
            if (table != null) {
                val tableSize: Int = table.size
                val resolvedTable: IntArray = IntArray(tableSize)
                var i: Int = 0
                // Applies the same per-entry transform as the loop above; the first keySize
                // entries of the resulting table become the round keys.
                while (i < tableSize) {
                    step = opCounterB + 19
                    opCounterA = step % 128
                    if (step % 2 != 0) {
                        val keyValue: Int = table[i]
                        val intValue: Int = try {
                            val args: Array<Any?> = arrayOf(keyValue)
                            var method: Any? = MethodRegistry.methodCache[-762911441]
                            if (method == null) {
                                val classOffset: Int = -16776167 - Color.rgb(0, 0, 0)
                                val classLength: Int = 4 - Drawable.resolveOpacity(0, 0)
                                val threadTime: Long = SystemClock.currentThreadTimeMillis()
                                val owner: Class<*> = MethodRegistry.resolveClass(
                                    classOffset,
                                    classLength,
                                    (
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) +
                                            64568
                                        ).toChar(),
                                ) as Class<*>
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeName(-1, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                MethodRegistry.methodCache[-762911441] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        resolvedTable[i] = intValue
                    } else {
                        val keyValue: Int = table[i]
                        val intValue: Int = try {
                            val args: Array<Any?> = arrayOf(keyValue)
                            var method: Any? = MethodRegistry.methodCache[-762911441]
                            if (method == null) {
                                val owner: Class<*> = MethodRegistry.resolveClass(
                                    TextUtils.getOffsetBefore("", 0) + 1049,
                                    4 - TextUtils.getOffsetAfter("", 0),
                                    ((Process.myTid() shr 22) + 64569).toChar(),
                                ) as Class<*>
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeName(-1, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                MethodRegistry.methodCache[-762911441] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        resolvedTable[i] = intValue
                        i++
                    }
                    step = opCounterB + 105
                    opCounterA = step % 128
                    parity = step % 2
                }
                table = resolvedTable
            }
            // Both arrays are built from keyTable and have its size, so copying keySize entries
            // stays in bounds.
            System.arraycopy(table, 0, roundKeys, 0, keySize)
            state.blockIndex = 0
            // Each pass handles one block, data[blockIndex] and data[blockIndex + 1]. Nothing else
            // in the loop changes blockIndex, so the loop relies on the reflected call on state at
            // its end to move the index forward. The writes at blockIndex * 2 to blockIndex * 2 +
            // 3 fill result exactly when that index steps by 2; for example, 2 ints give one block
            // and 4 chars.
            while (state.blockIndex < data.size) {
                step = opCounterA + 85
                opCounterB = step % 128
                parity = step % 2
                // Splits each int into its high and low 16 bits as chars; for example, 0x00410042
                // gives 0x41 and 0x42.
                block[0] = (data[state.blockIndex] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                // Rejoining the halves gives back the original ints, so left equals
                // data[blockIndex] and right equals data[blockIndex + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is rotated once before the rounds and once after the output is
                // written, so the key order changes twice per block.
                BlockCipherState.rotateKeys(roundKeys)
                // Sixteen Feistel-style rounds: left is XORed with roundKeys[round] and mixed by
                // BlockCipherState.round, the reflected method combines that with state into the
                // new right half, and the old right becomes left. Indices 0..17 are read, so
                // roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    step = opCounterB + 7
                    opCounterA = step % 128
                    parity = step % 2
                    state.left = state.left xor roundKeys[round]
                    val mixed: Int = BlockCipherState.round(state.left)
                    val next: Int = try {
                        val args: Array<Any?> = arrayOf(state, mixed, state, state)
                        var method: Any? = MethodRegistry.methodCache[-522361418]
                        if (method == null) {
                            val owner: Class<*> = MethodRegistry.resolveClass(
                                TextUtils.indexOf("", '0', 0, 0) + 288,
                                21 - View.MeasureSpec.getMode(0),
                                (TextUtils.getTrimmedLength("") + 17865).toChar(),
                            ) as Class<*>
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeName(-1, 0, 2, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java,
                            )
                            MethodRegistry.methodCache[-522361418] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the last round the halves are swapped back, then XORed with roundKeys[16]
                // and roundKeys[17].
                val swap: Int = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high 16 bits without sign extension, and toChar keeps only the
                // low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(roundKeys)
                result[state.blockIndex * 2] = block[0]
                result[state.blockIndex * 2 + 1] = block[1]
                result[state.blockIndex * 2 + 2] = block[2]
                result[state.blockIndex * 2 + 3] = block[3]
                try {
                    val args: Array<Any?> = arrayOf(state, state)
                    var method: Any? = MethodRegistry.methodCache[-917877453]
                    if (method == null) {
                        val packedPosition: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner: Class<*> = MethodRegistry.resolveClass(
                            1296 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            3 - Process.getGidForName(""),
                            TextUtils.indexOf("", "", 0).toChar(),
                        ) as Class<*>
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeName(-1, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-917877453] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Only the first length chars are kept; a length larger than result makes the String
            // constructor throw IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the encoded bytes and stores it in out[0].
        private fun decodeName(
            first: Byte,
            second: Byte,
            third: Int,
            out: Array<Any?>,
        ) {
            // Every call in this document passes second 0, so size is 1 and the loop returns after
            // writing third + 102 as its only byte, without reading encodedData.
            val size: Int = second * 3 + 1
            var index: Int = first + 4
            var value: Int = third + 102
            val data: ByteArray = encodedData
            val bytes: ByteArray = ByteArray(size)
            var position: Int
            if (data == null) {
                value = -value + size
                position = 0
            } else {
                position = 0
            }
            // Writes the running value, stops once size bytes exist, and otherwise subtracts the
            // next encodedData byte, starting at index first + 5 because index is incremented
            // before its first read.
            while (true) {
                index++
                val next: Int = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // java.lang.String(bytes, 0) is the hibyte constructor: each char is the
                    // byte's value & 0xff, with 0 as its high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -data[index] + value
                position = next
            }
        }
    }

    /**
     * setStyle has to run before onCreateDialog builds the dialog, which is why it is called here;
     * style 0 is STYLE_NORMAL, themed with BaseDialogTheme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var parity: Int = 2 % 2
        var step: Int = opStateA + 27
        opStateB = step % 128
        parity = step % 2
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BaseDialogTheme)
        step = opStateB + 57
        opStateA = step % 128
        parity = step % 2
    }

    /**
     * The suppression covers the single-argument getSerializable used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        var parity: Int = 2 % 2
        var step: Int = opStateB + 115
        opStateA = step % 128
        parity = step % 2
        val bundle: Bundle = requireArguments()
        // API 33 added the typed getSerializable overload; older releases use the untyped call
        // with a safe cast, which gives null for a value of another type.
        val type: SyleVikDialogType? = if (Build.VERSION.SDK_INT >= 33) {
            val key: Array<Any?> = arrayOfNulls(1)
            // TextUtils.getCapsMode returns 0 when no modes are requested, and
            // TextUtils.indexOf("", '0') + 1 is -1 + 1 = 0, so both branches decode with offset 0
            // and an empty buffer.
            decodeString(TextUtils.getCapsMode("", 0, 0), charArrayOf(), key)
            bundle.getSerializable((key[0] as String).intern(), SyleVikDialogType::class.java)
        } else {
            val key: Array<Any?> = arrayOfNulls(1)
            decodeString(TextUtils.indexOf("", '0') + 1, charArrayOf(), key)
            bundle.getSerializable((key[0] as String).intern()) as? SyleVikDialogType
        }
        // With a null type, the strings fall back to empty text, the headers and average to null,
        // the formula list to empty and the financial list to null.
        val title: String = type?.title ?: ""
        val summary: String = type?.summary ?: run {
            step = opStateA + 71
            opStateB = step % 128
            parity = step % 2
            ""
        }
        val formulaHeader: String = type?.formulaHeader ?: ""
        var formulaItems: List<String>? = null
        if (type != null) {
            step = opStateA + 3
            opStateB = step % 128
            if (step % 2 == 0) {
                type.formulaArray
                throw NullPointerException()
            }
            // formulaArray can itself be null, so the safe call leaves formulaItems null and the
            // list falls back to empty below; toList copies the array.
            formulaItems = type.formulaArray?.toList()
        }
        val formulaArray: List<String> = if (formulaItems != null) {
            formulaItems
        } else {
            step = opStateA + 37
            opStateB = step % 128
            parity = step % 2
            emptyList()
        }
        val avgHeader: String? = if (type != null) {
            step = opStateB + 31
            opStateA = step % 128
            parity = step % 2
            type.sectorAverageHeader
        } else {
            null
        }
        val avg: String? = type?.sectorAverage
        val financeHeader: String? = if (type != null) {
            step = opStateB + 87
            opStateA = step % 128
            val header: String? = type.financialHeader
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            header
        } else {
            null
        }
        val financialArray = type?.financialArray
        // Unlike the formula list, a missing financial array stays null, and SyleVikContent
        // receives that null.
        val finArray: List<String>? = if (financialArray != null) {
            step = opStateA + 99
            opStateB = step % 128
            val list: List<String> = financialArray.toList()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            step = opStateB + 101
            opStateA = step % 128
            parity = step % 2
            list
        } else {
            null
        }
        val context: Context = requireContext()
        val composeView: ComposeView = ComposeView(context)
        // Disposes the composition when the view tree's lifecycle owner, the fragment's view
        // lifecycle, is destroyed, not when the view leaves the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                // The arguments are positional, so their order must match SyleVikContent's
                // parameter list.
                SyleVikContent(
                    title,
                    summary,
                    formulaHeader,
                    formulaArray,
                    avgHeader,
                    avg,
                    financeHeader,
                    finArray,
                    remember(this@SyleVikDialogFragment) {
                        {
                            // remember keyed on this fragment keeps one lambda instance across
                            // recompositions, so the content gets a stable callback that dismisses
                            // this dialog.
                            dismiss()
                        }
                    },
                )
            }
        }
        return composeView
    }

    /**
     * Holds the key for decodeString and its own counters, separate from Factory's fields of the
     * same names.
     */
    companion object {
        /**
         * Byte source for decodeBytes, read at indices from first * 2 + 4 upward.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private val encodedLength: Int = 223

        private var opCounterA: Int = 0

        private var opCounterB: Int = 1

        /**
         * Stepped by init, onCreate and onCreateView; every write stores a non-negative sum modulo
         * 128.
         */
        private var opStateA: Int = 0

        private var opStateB: Int = 1

        /**
         * decodeString uses this in two ways: XORed with a constant, it seeds
         * CharCipherState.prepare, and it is also passed unchanged to the reflected per-char
         * decoder.
         */
        private var encodedKey: Long = 0L

        /**
         * Runs when the class is initialized, so encodedKey is set before any decodeString call
         * reads it.
         */
        init {
            initEncodedKey()
            val step: Int = opStateB + 45
            opStateA = step % 128
            val parity: Int = step % 2
        }

        private fun initEncodedKey() {
            encodedKey = -3820814938349846163L + 1L
        }

        /**
         * Method.invoke wraps failures in InvocationTargetException; returning the cause, or the
         * throwable itself when there is none, rethrows what the target method threw.
         */
        private fun unwrap(throwable: Throwable): Throwable {
            val cause: Throwable? = throwable.cause
            return cause ?: throwable
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            offset: Int,
            buf: CharArray,
            out: Array<Any?>,
        ) {
            var step: Int
            var parity: Int = 2 % 2
            // CharCipherState.prepare builds the working array from the derived key, buf and
            // offset. Its first four chars act as a header, and every char from index 4 on is
            // replaced in place.
            val cursor: CharCipherState = CharCipherState()
            val chars: CharArray = CharCipherState.prepare(
                encodedKey xor -0x5004acd1ddb654a2L,
                buf,
                offset,
            )
            // Each char from index 4 on is XORed with header char position % 4 before decoding;
            // for example, position 9 uses chars[1].
            cursor.position = 4
            while (cursor.position < chars.size) {
                step = opCounterA + 29
                opCounterB = step % 128
                parity = step % 2
                cursor.blockOffset = cursor.position - 4
                // The index is captured before the reflected calls, because the second call takes
                // cursor and may change its position.
                val index: Int = cursor.position
                val mixed: Long = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val blockOffset: Long = cursor.blockOffset.toLong()
                val key: Long = encodedKey
                val decoded: Char = try {
                    val args: Array<Any?> = arrayOf(mixed, blockOffset, key)
                    var method: Any? = MethodRegistry.methodCache[886304751]
                    if (method == null) {
                        val maxVolume: Float = AudioTrack.getMaxVolume()
                        val owner: Class<*> = MethodRegistry.resolveClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1442,
                            4 - TextUtils.indexOf("", "", 0, 0),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 46078).toChar(),
                        ) as Class<*>
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                        )
                        MethodRegistry.methodCache[886304751] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    throw unwrap(th)
                }
                chars[index] = decoded
                // No other line changes cursor.position, so the loop ends only if this reflected
                // call on cursor advances it.
                try {
                    val args: Array<Any?> = arrayOf(cursor, cursor)
                    var method: Any? = MethodRegistry.methodCache[-789587392]
                    if (method == null) {
                        val classOffset: Int = 1079 - Process.getGidForName("")
                        val classLength: Int = ImageFormat.getBitsPerPixel(0) + 11
                        val maxVolume: Float = AudioTrack.getMaxVolume()
                        val owner: Class<*> = MethodRegistry.resolveClass(
                            classOffset,
                            classLength,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                        ) as Class<*>
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeBytes(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-789587392] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw unwrap(th)
                }
            }
            // Drops the four header chars, so the text is chars.size - 4 long.
            val text: String = String(chars, 4, chars.size - 4)
            step = opCounterA + 95
            opCounterB = step % 128
            parity = step % 2
            out[0] = text
        }

        // Builds a reflective method name from the encoded bytes and stores it in out[0].
        private fun decodeBytes(
            first: Short,
            count: Int,
            third: Short,
            out: Array<Any?>,
        ) {
            // Both calls here pass count 0, so last is 0, the array holds one byte, 66 - third,
            // and the method returns before reading encodedData.
            var index: Int = first * 2 + 4
            var value: Int = 66 - third
            val data: ByteArray = encodedData
            val last: Int = count * 2
            val bytes: ByteArray = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            // For a larger count, each later byte subtracts encodedData[index] from the running
            // value, and the loop stops after last + 1 bytes.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += -data[index]
                index++
            }
        }
    }
}
