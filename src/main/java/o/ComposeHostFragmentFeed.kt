/*
 * Hosts a Compose screen inside a fragment. create packs a title, a second string and a boolean
 * into the arguments bundle under keys produced by decodeArgKey. onCreateView reads the title and
 * the boolean back under keys produced by decodeString, then sets content on a ComposeView. The
 * companion's tables are filled once by initDecoderData, and its decoders resolve helper methods
 * by reflection through ReflectionCache, caching each Method under a fixed int. The Compose state
 * fields isChecked and dpValue drive recomposition of createCardView, while onResume, onPause and
 * loadState update dpValue and the view model's flags.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import java.lang.reflect.Method

/**
 * The lifecycle order matters here: onCreateView sets isChecked before it calls loadState, and
 * onResume later sets dpValue from viewModel.certification.
 */
class ComposeHostFragmentFeed : BaseFragment() {

    /**
     * Shared static state for every instance; the init block runs initDecoderData when the
     * companion is first initialized, so seed, offsetKey, indexKey and encodedBytes are set before
     * create or decodeString read them.
     */
    companion object FragmentArgs {
        /**
         * Each table read below is xored with this mask and then truncated to a byte or short, so
         * only the mask's low 8 or 16 bits affect those results.
         */
        private const val DECODE_MASK = 0x103f3a52078152f1L
        private const val METHOD_NAME_SEED = 52
        private const val CIPHER_NAME_SEED = 37

        /**
         * Read by decodeString, which picks the byte-table path when this is non-null and the
         * encodedShorts path otherwise.
         */
        private var encodedBytes: ByteArray? = null
        private var indexKey = 0
        private var offsetKey = 0
        private var encodedShorts: ShortArray? = null
        private var seed = 0
        private val methodNameBytes = byteArrayOf()

        private val cipherNameBytes = byteArrayOf()
        /**
         * decodeArgKey dereferences this with !! when it sizes the round keys, so it must be
         * non-null whenever a key is decoded.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        init {
            initDecoderData()
        }

        /**
         * Convenience entry that always stores false for the boolean argument.
         */
        fun newInstance(
            param1: String?,
            param2: String? = null,
        ): ComposeHostFragmentFeed =
            create(param1, param2, false)

        /**
         * Each bundle key comes from decodeArgKey writing a String into a one-slot array. The
         * value passed as the key's length is computed from platform calls rather than written as
         * a literal.
         */
        fun create(
            title: String?,
            param2: String?,
            paramAs: Boolean,
        ): ComposeHostFragmentFeed {
            val fragment = ComposeHostFragmentFeed()
            // decodeArgKey returns through out[0], so a one-element array is allocated per key and
            // cast back to String.
            val titleKey = arrayOfNulls<Any>(1)
            decodeArgKey(KeyEvent.getDeadChar(0, 0) + 10, intArrayOf(), titleKey)
            // intern() returns the canonical String instance for the decoded key, so equal keys
            // share one object.
            val titlePair = (titleKey[0] as String).intern() to title
            val length = PointF.length(0.0f, 0.0f)
            // The sign of PointF.length is mapped to 1, 0 or -1 and subtracted from 10, so a
            // zero-length vector gives 10 and a positive one gives 9.
            val param2Length = 10 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val param2Key = arrayOfNulls<Any>(1)
            decodeArgKey(param2Length, intArrayOf(), param2Key)
            val param2Pair = (param2Key[0] as String).intern() to param2
            // The double-tap timeout shifted right by 16 is added to 17, so any timeout below
            // 65536 ms contributes 0.
            val flagLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17
            val flagKey = arrayOfNulls<Any>(1)
            decodeArgKey(flagLength, intArrayOf(), flagKey)
            // The title, param2 and paramAs values go under the first, second and third decoded
            // keys. onCreateView reads back only the title and the boolean.
            fragment.arguments = bundleOf(
                titlePair,
                param2Pair,
                (flagKey[0] as String).intern() to paramAs,
            )
            return fragment
        }

        /**
         * Assigns fixed key values and an empty byte table. decodeString later xors indexKey and
         * offsetKey with DECODE_MASK before using them as an index and an offset.
         */
        private fun initDecoderData() {
            seed = 2074672507
            offsetKey = 125915805
            indexKey = 442281314
            encodedBytes = byteArrayOf()
        }

        // Rebuilds an obfuscated string from the encoded tables; the result is placed in out[0].
        private fun decodeString(start: Int, shift: Short, lengthSeed: Int, mask: Byte, seedOffset: Int, out: Array<Any?>) {
            // Builds the string in three stages: a reflected call computes the length; when that
            // call returns -1 the length is instead read from the byte or short table; then the
            // characters are rebuilt by walking a table backwards from a computed index. A length
            // of zero or less leaves out[0] as an empty string.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            // Calls the cached two-int method with lengthSeed and offsetKey. Its Int result
            // becomes the string length unless it equals -1.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthSeed
                // ReflectionCache.methodCache is checked first, so the class lookup and getMethod
                // run only on the first miss for this int key. Later calls reuse the stored
                // Method.
                var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        1301 - View.combineMeasuredStates(0, 0),
                        ImageFormat.getBitsPerPixel(0) + 5,
                        (1050 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                    // Looked up as a static method taking two primitive ints, matching the two
                    // boxed Integer arguments passed to invoke(null, ...).
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exceptions in InvocationTargetException, so
                // rethrowing the cause lets the original exception reach the caller. When there is
                // no cause, the Throwable itself is rethrown.
                throw e.cause ?: e
            }
            // -1 is the sentinel that switches to table-based length decoding. useTable also adds
            // one to the starting index further down.
            val useTable = length == -1
            if (useTable) {
                // Each byte goes through a reflected single-int method into a fresh copy. Only the
                // copy's nullness decides the next branch, and the length byte is read from
                // encodedBytes itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (idx in 0 until size) {
                        val source = bytes[idx]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(source.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    224 - (ViewConfiguration.getTapTimeout() shr 16),
                                    KeyEvent.getDeadChar(0, 0) + 63,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[idx] = value
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = encodedBytes!!
                    val tableIndex = indexKey
                    // The table position comes from the same cached two-int method as the length,
                    // here applied to start and indexKey.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableIndex
                        args[0] = start
                        var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1301 - Gravity.getAbsoluteGravity(0, 0),
                                4 - (KeyEvent.getMaxKeyCode() shr 16),
                                (1049 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b1.toShort(), b2.toShort(), b2.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked table byte plus the masked offsetKey is truncated back to a byte,
                    // so a length decoded on this path always lies in -128..127.
                    length = ((table[position].toLong() xor DECODE_MASK).toInt().toByte() +
                            (offsetKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes encodedShorts at start plus the masked indexKey
                    // and truncates to a short, which gives a range of -32768..32767.
                    length = ((encodedShorts!![start + (indexKey.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (offsetKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The walk starts near the end of the encoded run and moves downward. For example,
                // start 10, length 5 and a masked indexKey of 0 give index 13, or 14 on the table
                // path.
                val base = start + length - 2 + (indexKey.toLong() xor DECODE_MASK).toInt()
                val extra = if (useTable) 1 else 0
                state.index = base + extra
                val seedValue = seed
                // A reflected four-argument method receives the state, seedOffset, seed and
                // builder. It must leave the first character in state.current, because the
                // returned StringBuilder is cast and has that character appended.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seedOffset
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val first = 1427 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            first,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is produced relative to the previous one, so previous has
                // to be seeded with the first character before the loop starts.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var idx = 0
                    while (idx < size) {
                        // Builds a masked copy of encodedBytes; only whether that copy exists is
                        // used afterwards.
                        copy[idx] = (bytes[idx].toLong() xor DECODE_MASK).toInt().toByte()
                        idx++
                    }
                    bytes = copy
                }
                val hasBytes = bytes != null
                state.counter = 1
                // The counter starts at 1 because the first character is already appended. Each
                // step reads the entry at state.index, then decrements it, adds shift, truncates,
                // xors with mask, and adds the result to the previous character's code. For
                // example, previous 'a' (97), an entry of 3, shift 0 and mask 0 give 100, which is
                // 'd'.
                while (state.counter < length) {
                    if (!hasBytes) {
                        val s1 = (encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val b1 = (encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The builder is written out even when no characters were added.
            out[0] = builder.toString()
        }

        // Builds a reflected method name from the encoded bytes; the result is placed in out[0].
        private fun decodeMethodName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // Produces s*3+1 bytes. The first is s2*5+68, and each later byte is the previous
            // value minus the next byte of methodNameBytes, read from index 4 - s1*3 upward. Every
            // caller passes s = 0, so the loop stores one byte and returns before methodNameBytes
            // is indexed.
            val last = s * 3
            var src = 4 - s1 * 3
            val data = methodNameBytes
            var value = s2 * 5 + 68
            val bytes = ByteArray(last + 1)
            var pos = -1
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // number of bytes written.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[src]
                src++
                value = -b + value
            }
        }

        // Decrypts the encoded key blocks with a 16-round Feistel network; the result is placed in out[0].
        private fun decodeArgKey(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Copies cipherKeys through a reflected single-int method twice. The first copy only
            // supplies the size; the second becomes roundKeys. Each pair of encoded ints is then
            // split into four 16-bit chars and run through 16 rounds of left/right mixing. Four
            // output chars are written per pair, and the first length chars become out[0].
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val size = keys.size
                val copy = IntArray(size)
                var idx = 0
                while (idx < size) {
                    val source = keys[idx]
                    val value: Int = try {
                        val args = arrayOf<Any?>(source)
                        var method: Any? = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1049 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                                (TextUtils.indexOf("", "", 0, 0) + 64569).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(b.toShort(), b1, b1.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[idx] = value
                    idx++
                }
                keys = copy
            }
            // The !! requires cipherKeys to be non-null here, and the size of the transformed keys
            // fixes the size of roundKeys.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val copy = IntArray(sourceSize)
                for (idx in 0 until sourceSize) {
                    val source = sourceKeys[idx]
                    val value: Int = try {
                        val args = arrayOf<Any?>(source)
                        var method: Any? = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1049 - (android.os.Process.myPid() shr 22),
                                3 - TextUtils.indexOf("", '0', 0),
                                (64569 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(b.toShort(), b1, b1.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[idx] = value
                }
                sourceKeys = copy
            }
            // roundKeys receives the second transformed copy. The rounds read indexes 0 through
            // 17, so at least 18 keys are needed once any block is processed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            // This method never changes state.index itself. The loop advances only if the
            // reflected call at the end of each block, which receives state, moves it forward.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeyOrder runs on the same array before the rounds and again after the output
                // is split, so each block starts from the key order left by the previous block's
                // second call.
                BlockCipherState.swapKeyOrder(roundKeys)
                var round = 0
                // Each round xors left with that round's key, passes feistel(left) and the state
                // to a reflected method, then shifts right into left and the method's result into
                // right.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.feistel(state.left)
                    val value: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-522361418)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 288,
                                TextUtils.getOffsetAfter("", 0) + 21,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = 2
                            val b1 = (b - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(b.toShort(), b1, b1.toInt(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // The swap undoes the exchange made by the last round. The two whitening keys,
                // roundKeys[16] and roundKeys[17], are then xored into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr is used so that splitting a negative word does not sign-extend into the
                // high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeyOrder(roundKeys)
                // For the writes to tile chars, which holds encoded.size * 2 entries, state.index
                // must step by 2: index 0 fills 0..3 and index 2 fills 4..7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-917877453)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1297,
                            View.resolveSizeAndState(0, 0, 0) + 4,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>
                        val b = (CIPHER_NAME_SEED and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeCipherMethodName(b.toShort(), b1, b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.size or the
            // String constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflected method name for the key cipher; the result is placed in out[0].
        private fun decodeCipherMethodName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            // Produces b*3+1 bytes, starting at s+102 and adding bytes of cipherNameBytes read
            // from index 4 - i*2 upward. Every caller passes b = 0, including (37 and 3) - 1 at
            // the last call site, so exactly one byte is stored and cipherNameBytes is never read.
            var value = s + 102
            val data = cipherNameBytes
            val size = b * 3 + 1
            var src = 4 - i * 2
            val bytes = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[src]
                src++
                pos = next
            }
        }
    }

    /**
     * Compose state, so assigning it recomposes createCardView. It also chooses which branch
     * loadState takes.
     */
    private var isChecked by mutableStateOf(false)
    /**
     * Compose state read by createCardView. It is 24.dp only between onResume and onPause, and
     * only while a certification value is present.
     */
    private var dpValue by mutableStateOf(0.dp)
    /**
     * A plain field, not Compose state, so it is read when the content lambda runs and changing it
     * later does not trigger recomposition.
     */
    private var titleText = ""

    /**
     * Scoped to this fragment through viewModels(), so the view model survives configuration
     * changes of this fragment.
     */
    private val viewModel: FeedViewModel by viewModels() // ViewModel

    /**
     * The spacing is chosen from whether certification holds a value: non-null gives 24.dp and
     * null gives 0.dp.
     */
    override fun onResume() {
        super.onResume()
        var size = 0
        if (viewModel.certification.value != null) {
            size = 24
        }
        dpValue = size.dp
    }

    /**
     * Resets the spacing so a paused screen shows no certification gap until the next onResume
     * recomputes it.
     */
    override fun onPause() {
        super.onPause()
        dpValue = 0.dp
    }

    /**
     * When isChecked is true, loaded is set only inside the observer callback, so readiness waits
     * for a ChangeEvent. Otherwise loaded becomes true at once and isValid stays unchanged.
     */
    override fun loadState() { // 이미 체크 했다면 리턴
        if (viewModel.isValid.value) return
        if (isChecked) {
            // Each call on this branch registers a new anonymous observer, and every event it
            // receives overwrites isValid with the event's flag and sets loaded.
            ChangeNotifier.observe(object : OnStateChanged<ChangeEvent> {
                override fun onChanged(o: ChangeEvent) {
                    viewModel.isValid.value = o.flag
                    viewModel.loaded.value = true
                }
            })
            return
        }
        viewModel.loaded.value = true
    }

    /**
     * Reads both arguments before calling loadState, because loadState branches on isChecked.
     * Without arguments the title falls back to an empty string and the flag to false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = arguments
        val title = if (args != null) {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val key = arrayOfNulls<Any>(1)
            // The bundle key for the title is rebuilt at runtime by decodeString rather than
            // stored as a literal, and interned before the lookup.
            decodeString(
                Color.green(0) - 501088147,
                Color.blue(0).toShort(),
                -98 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toByte(),
                Drawable.resolveOpacity(0, 0) - 2083106588,
                key
            )
            args.getString((key[0] as String).intern())
        } else {
            null
        }
        titleText = title ?: ""

        val flagArgs = arguments
        var flag = false
        if (flagArgs != null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getTouchSlop() shr 8) - 501088138,
                Gravity.getAbsoluteGravity(0, 0).toShort(),
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 91,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                ExpandableListView.getPackedPositionGroup(0L) - 2083106588,
                key
            )
            // getBoolean returns false when the key is absent, matching the false that newInstance
            // stores.
            flag = flagArgs.getBoolean((key[0] as String).intern())
        }
        isChecked = flag

        // loadState must run after isChecked is assigned, otherwise it would branch on the initial
        // false.
        loadState()

        // The ComposeView uses the inflater's context. Its content lambda reads isChecked and
        // dpValue as state and passes the fragment's view model through to createCardView.
        return ComposeView(inflater.context).apply {
            setContent {
                createCardView(titleText, isChecked, dpValue, viewModel)
            }
        }
    }

}
