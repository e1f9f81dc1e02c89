/*
 * Shows a bottom sheet whose Compose content is one bullet row. It also offers a strong-biometrics
 * check that, when biometrics are not enrolled or their status is unknown, builds four strings and
 * shows a dialog whose callback starts an activity for a runtime-built intent action. The strings
 * come from the private companion routines, which read static key tables. Many of their steps call
 * helper methods found by reflection on classes from RuntimeClasses.loadClass, and each Method is
 * cached in RuntimeClasses.methodCache under a fixed integer key. Every routine hands back its
 * string in slot 0 of a one-element array that the caller reads and interns at once, and every
 * caller first calls requireContext, so the fragment must be attached.
 */
package o

import common.AppTheme

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.biometric.BiometricManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import com.torlavia.stockplus.R

class MessageFieldVisibilityDialog(
    private val dismissOnOutside: Boolean,
    private val openSettings: () -> Unit,
    private val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {
    /**
     * The sheet's dialog uses R.style.dialogDateTimePickerScreen in place of the default bottom
     * sheet theme.
     */
    override fun getTheme(): Int = R.style.dialogDateTimePickerScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is detached, so this view can only be built while
        // attached.
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle rather than the fragment, so it
            // is torn down at onDestroyView and built again with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    // The row is given an empty string, so only the dot and the spacing render.
                    MessageText("")
                }
            }
        }
    }

    // One bullet line: a small round dot followed by the text.
    @Composable
    private fun MessageText(text: String) {
        // With Top alignment, the 7dp top padding puts the 4dp dot at 7–11dp, roughly level with
        // the first text line.
        Row(verticalAlignment = Alignment.Top) {
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp)
                    .size(4.dp)
                    .background(
                        color = colorResource(id = R.color.themeImpl),
                        shape = CircleShape,
                    )
            )
            // Fixed 10dp gap between the dot and the text.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = text,
                color = colorResource(id = R.color.textOfButton),
                style = AppTypo.Body3,
            )
        }
    }

    // Returns true when strong biometrics can be used; otherwise shows a dialog and returns false.
    fun checkBiometricOrShow(): Boolean {
        // BiometricManager.from needs an attached context, so this check must run while the
        // fragment is attached.
        val biometricManager = BiometricManager.from(requireContext())
        // Only NONE_ENROLLED and STATUS_UNKNOWN lead to the dialog; every other result, including
        // no hardware or hardware unavailable, reaches else and returns true.
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                // The context is captured once and handed to the dialog builder below.
                val context = requireContext()
                // Each decode routine writes its string into slot 0 of a one-element array instead
                // of returning it.
                val firstOut = arrayOfNulls<Any>(1)
                decodeStrings(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1709689176,
                    (TextUtils.getOffsetAfter("", 0) - 54).toShort(),
                    -23693 - Color.green(0),
                    (-1 - android.os.Process.getGidForName("")).toByte(),
                    -702758006 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    firstOut,
                )
                // The slot holds sb.toString() from decodeStrings, so the cast succeeds; intern
                // returns the pooled instance of equal text.
                val firstText = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                // decodeInts returns the first count characters of what it decodes from the given
                // int array.
                decodeInts(ImageFormat.getBitsPerPixel(0) + 69, intArrayOf(), secondOut)
                val secondText = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decodeInts((ViewConfiguration.getTapTimeout() shr 16) + 7, intArrayOf(), thirdOut)
                val thirdText = (thirdOut[0] as String).intern()
                val fourthOut = arrayOfNulls<Any>(1)
                decodeStrings(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1709689183,
                    (Color.red(0) - 4).toShort(),
                    ExpandableListView.getPackedPositionChild(0L) - 23692,
                    (-1 - android.os.Process.getGidForName("")).toByte(),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 702756942,
                    fourthOut,
                )
                val fourthText = (fourthOut[0] as String).intern()
                // The four strings go in order, and the lambda runs startIntentAction when the
                // dialog's listener fires; show() displays it immediately.
                makeBiometricsDialogListener(
                    context,
                    false,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    { startIntentAction() },
                ).show()
                // False tells the caller that strong biometrics cannot be used right now and the
                // dialog has been shown instead.
                false
            }

            else -> true
        }
    }

    /**
     * Builds an intent action string at runtime and starts an activity for it.
     */
    private fun startIntentAction() {
        val out = arrayOfNulls<Any>(1)
        // The key depends only on the result of KeyEvent.keyCodeFromString(""), and the char array
        // is empty, so decodeLongs invokes none of its helpers and returns the empty string.
        decodeLongs(29059 - KeyEvent.keyCodeFromString(""), charArrayOf(), out)
        val action = (out[0] as String).intern()
        // The Intent carries only an action, so the system resolves the target; if nothing handles
        // it, startActivity throws ActivityNotFoundException.
        startActivity(Intent(action))
    }

    companion object {

        /**
         * Read by decodeStringAlt, starting at index i * 4 + 4, only when more than one byte is
         * built.
         */
        private val keyBytes = byteArrayOf()

        /**
         * shortKeys feeds decodeStrings when its length helper does not return -1; customInfoBytes
         * feeds it when the helper returns -1 and the table is non-null.
         */
        private var shortKeys: ShortArray = shortArrayOf()
        /**
         * Each entry is passed through a reflective helper before decodeInts uses it as its round
         * key schedule.
         */
        private var intKeys: IntArray? = intArrayOf()
        private var customInfoBytes: ByteArray? = null

        /**
         * tagA is passed unchanged to the first-character helper in decodeStrings; seedB and seedC
         * are XORed with the 64-bit constant used there and then truncated to Int before use. All
         * three live in the companion, so every instance shares them.
         */
        private var tagA = 778392775
        private var seedB = 125898365
        private var seedC = -1650891767

        /**
         * intentKeyBytes is read by decodeName; intentKey is XORed with a second constant and then
         * with each value in decodeLongs.
         */
        private val intentKeyBytes = byteArrayOf()
        private var intentKey = -1370481677674660661L

        // Builds a string from the byte/short tables; each char is chained to the previous one.
        @JvmStatic
        private fun decodeStrings(
            count: Int,
            s: Short,
            lengthKey: Int,
            b: Byte,
            seed: Int,
            out: Array<Any?>
        ) {
            // A length comes from a reflective helper given lengthKey and seedB; a result of -1
            // selects the customInfoBytes path. The first character comes from another helper, and
            // each later one is the previous character plus a value read from a table.
            val state = ShortCipherState()
            val sb = StringBuilder()
            var length = try {
                // Looks up the cached Method by fixed key; on a miss, the class comes from
                // RuntimeClasses.loadClass and the name from decodeStringAlt, and the Method is
                // stored so later calls skip the lookup. It is invoked statically with a null
                // receiver.
                var method = RuntimeClasses.methodCache.get(-1723615470)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = RuntimeClasses.loadClass(
                        maxVolume.compareTo(0.0f) + 1300,
                        4 - View.combineMeasuredStates(0, 0),
                        (1050 - Color.argb(0, 0, 0, 0)).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeStringAlt(0, 0, 0, name)
                    method = loaded.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    RuntimeClasses.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, lengthKey, seedB) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown to surface the helper's own error; if there is no cause, the
                // reflection error itself is thrown. Every try block here does the same.
                throw e.cause ?: e
            }
            // Remembered because the start position below adds 1 on this path.
            val fromTable = length == -1
            if (fromTable) {
                var table = customInfoBytes
                if (table != null) {
                    // Each byte is mapped through a reflective helper into a copy. Only whether
                    // the copy exists is used next; the reads below use customInfoBytes itself.
                    val converted = ByteArray(table.size)
                    for (index in converted.indices) {
                        val value = table[index]
                        converted[index] = try {
                            var method = RuntimeClasses.methodCache.get(-1891580838)
                            if (method == null) {
                                val quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (RuntimeClasses.loadClass(
                                    KeyEvent.normalizeMetaState(0) + 224,
                                    KeyEvent.keyCodeFromString("") + 63,
                                    (quartSeconds.compareTo(0.0) + 686).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                // On the table path, a position comes from the helper under the same cache key,
                // given count and seedC. That byte, XORed and truncated to a byte, is added to the
                // seedB term and narrowed to a byte, giving a length of -128..127. Otherwise the
                // short at count plus the seedC term is treated the same way and narrowed to a
                // short.
                length = if (table != null) {
                    val source = customInfoBytes!!
                    val position = try {
                        // The same key was stored above in this call, so this lookup normally hits
                        // that entry.
                        var method = RuntimeClasses.methodCache.get(-1723615470)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val loaded = RuntimeClasses.loadClass(
                                KeyEvent.keyCodeFromString("") + 1301,
                                4 - View.MeasureSpec.getSize(0),
                                (1050 - pointLength.compareTo(0.0f)).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringAlt(0, 0, 0, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            RuntimeClasses.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, count, seedC) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source[position].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (seedB.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    ((shortKeys[count + (seedC.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                        xor 0x103f3a52078152f1L).toInt().toShort() +
                        (seedB.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out receives an empty string.
            if (length > 0) {
                // The start index sits length - 2 past count plus the seedC term, plus 1 on the
                // table path; the loop below then reads downward, one index per character. For
                // example, count 10, length 3 and a zero seedC term start at 11 on the short path.
                state.position = count + length - 2 + (seedC.toLong() xor 0x103f3a52078152f1L).toInt() +
                    (if (fromTable) 1 else 0)
                // The helper receives state, seed, tagA and sb, and its returned object is cast to
                // StringBuilder. Whatever it leaves in state.current is appended as the first
                // character and becomes previous.
                val result = try {
                    var method = RuntimeClasses.methodCache.get(-1781857480)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val loaded = RuntimeClasses.loadClass(
                            1475 - AndroidCharacter.getMirror('0').code,
                            ExpandableListView.getPackedPositionType(0L) + 4,
                            pointLength.compareTo(0.0f).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringAlt(0, 5, 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        RuntimeClasses.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, seed, tagA, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // A converted copy is built, but only its non-null status decides which table the
                // loop reads.
                var table = customInfoBytes
                if (table != null) {
                    val converted = ByteArray(table.size)
                    for (index in converted.indices) {
                        converted[index] = (table[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    table = converted
                }
                val hasTable = table != null
                // Counting starts at 1 because the first character is already appended, so length
                // characters are produced in total.
                state.count = 1
                while (state.count < length) {
                    if (hasTable) {
                        val value = (customInfoBytes!![state.position--].toLong() xor 0x103f3a52078152f1L)
                            .toInt().toByte()
                        // Each character is the previous code plus ((value + s) narrowed, XOR b).
                        // For example, previous 65 with (value + s) of 3 and b of 0 gives 68,
                        // which becomes previous for the next step.
                        state.current = (state.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (shortKeys[state.position--].toLong() xor 0x103f3a52078152f1L)
                            .toInt().toShort()
                        state.current = (state.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // An empty builder yields an empty string.
            out[0] = sb.toString()
        }

        // Decodes a char sequence through helper methods that are resolved at runtime and cached.
        @JvmStatic
        private fun decodeLongs(key: Int, chars: CharArray, out: Array<Any?>) {
            // For each char, one helper returns a Long that is XORed with intentKey and the
            // constant, and a second helper is called with state. The loop never increments
            // state.index itself, so it ends only if that second helper advances it.
            val state = CharCipherState()
            state.key = key
            // Zero chars skip both loops, invoke no helper, and produce an empty string.
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The index is captured before the helpers run, so the value is stored at the
                // position being processed even if state.index changes during the calls.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method = RuntimeClasses.methodCache.get(570271308)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val loaded = RuntimeClasses.loadClass(
                            TextUtils.indexOf("", '0') + 999,
                            52 - globalActionKeyTimeout.compareTo(0L),
                            (64611 - Color.blue(0)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        RuntimeClasses.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key intentKey XOR the constant is the same for every element, so each value
                // gets one fixed 64-bit mask.
                values[index] = value xor (intentKey xor 0x77e78d67f0f91710L)
                // Called only with state; it must move state.index forward, or the enclosing while
                // loop never finishes.
                try {
                    var method = RuntimeClasses.methodCache.get(801759352)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = RuntimeClasses.loadClass(
                            1292 - packedPositionForChild.compareTo(0L),
                            4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (22757 - Color.blue(0)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, 1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each Long as a char; again state.index
            // advances only through the cached helper.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first loop, so it reuses that Method
                    // once it is stored.
                    var method = RuntimeClasses.methodCache.get(801759352)
                    if (method == null) {
                        val loaded = RuntimeClasses.loadClass(
                            TextUtils.indexOf("", '0', 0) + 1294,
                            ExpandableListView.getPackedPositionGroup(0L) + 4,
                            (22757 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, 1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a helper method name from the key bytes.
        @JvmStatic
        private fun decodeName(i: Int, b: Byte, base: Int, out: Array<Any?>) {
            // The first byte is base * 4 + 105 truncated. Each later byte subtracts the next
            // intentKeyBytes entry from the running value, and index rises before each read.
            var value = base * 4 + 105
            var index = b + 4
            // With i of 0, as at every call here, size is 1, so one byte is written and
            // intentKeyBytes is never read. With i of -1, size is 3, and with b of -1 the reads
            // are entries 5 and 6.
            val size = 1 - i * 2
            val result = ByteArray(size)
            var j = 0
            while (true) {
                index++
                val next = j + 1
                result[j] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char of the same value, so the name keeps
                    // exactly size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -intentKeyBytes[index] + value
                j = next
            }
        }

        // Feistel-style block decode of [data]; the round helpers are resolved at runtime and cached.
        @JvmStatic
        private fun decodeInts(count: Int, data: IntArray, out: Array<Any?>) {
            // Every two ints of data become four chars. The round key schedule comes from intKeys
            // passed entry by entry through a reflective helper.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = intKeys
            if (keys != null) {
                val converted = IntArray(keys.size)
                for (index in converted.indices) {
                    val key = keys[index]
                    converted[index] = try {
                        var method = RuntimeClasses.methodCache.get(-762911441)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = RuntimeClasses.loadClass(
                                KeyEvent.keyCodeFromString("") + 1049,
                                5 - globalActionKeyTimeout.compareTo(0L),
                                (64569 - KeyEvent.normalizeMetaState(0)).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringAlt(0, 0x22, 0, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the length of this converted copy is used next; the schedule is copied from
                // the second conversion below.
                keys = converted
            }
            // The schedule must hold at least 18 entries, since rounds 0–15 use indices 0–15 and
            // the final whitening uses 16 and 17.
            val length = keys!!.size
            val schedule = IntArray(length)
            var source = intKeys
            if (source != null) {
                val converted = IntArray(source.size)
                for (index in converted.indices) {
                    val key = source[index]
                    converted[index] = try {
                        var method = RuntimeClasses.methodCache.get(-762911441)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val loaded = RuntimeClasses.loadClass(
                                1050 - scrollFriction.compareTo(0.0f),
                                currentThreadTimeMillis.compareTo(-1L) + 3,
                                (MotionEvent.axisFromString("") + 64570).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringAlt(0, 0x22, 0, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            // The second conversion repeats the helper under the same cache key, so both
            // conversions produce equal arrays if the helper is deterministic.
            System.arraycopy(source, 0, schedule, 0, length)
            state.index = 0
            // Blocks read data[index] and data[index + 1], so data needs an even length.
            // state.index is advanced only by the helper called at the end of each block.
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit chars and rejoined. For example,
                // 0x00010002, 0x00030004 gives chars 1, 2, 3, 4, left 0x00010002 and right
                // 0x00030004.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKeys runs before and after each block, so the schedule returns to its
                // original order between blocks if flipping twice restores it.
                BlockCipherState.flipKeys(schedule)
                for (round in 0 until 16) {
                    // Each round XORs left with its key, mixes it through roundFunction, and takes
                    // the helper's result as the new right while the old right becomes left.
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = RuntimeClasses.methodCache.get(-522361418)
                        if (method == null) {
                            val loaded = RuntimeClasses.loadClass(
                                Color.green(0) + 287,
                                21 - View.MeasureSpec.getMode(0),
                                (17864 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringAlt(0, 0x24, 0, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            RuntimeClasses.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap of the last round, then XORs in the two extra keys, right with
                // entry 16 and left with entry 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr keeps the high halves unsigned when splitting back into 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.flipKeys(schedule)
                // Four chars are written starting at index * 2, which matches two ints per block
                // only if the helper below advances state.index by 2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = RuntimeClasses.methodCache.get(-917877453)
                    if (method == null) {
                        val loaded = RuntimeClasses.loadClass(
                            1297 - (KeyEvent.getMaxKeyCode() shr 16),
                            Color.rgb(0, 0, 0) + 16777220,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringAlt(0, 0x23, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars are returned, so count must not exceed data.size * 2, or
            // concatToString throws.
            out[0] = chars.concatToString(0, count)
        }

        // Builds a helper method name from the key bytes.
        @JvmStatic
        private fun decodeStringAlt(
            s: Short,
            b: Byte,
            i: Int,
            out: Array<Any?>
        ) {
            // The first byte is b + 68 truncated; each later byte subtracts keyBytes[index] from
            // the running value, with index starting at i * 4 + 4.
            var index = i * 4 + 4
            var value = b + 68
            // The size is 1 - 2s, and the loop stops once j reaches the last index. With s of 0,
            // as at every call here, one byte is written and keyBytes is not read.
            val result = ByteArray(1 - (s * 2))
            val guard = 0 - (s * 2)
            var j = 0
            while (true) {
                result[j] = value.toByte()
                if (j == guard) {
                    break
                }
                j++
                value = -keyBytes[index] + value
                index++
            }
            // ISO-8859-1 turns each byte into the char of the same value.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
