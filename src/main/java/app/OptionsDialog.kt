/*
 * Shows a cancelable options dialog whose inflated binding holds the four indices passed to the
 * constructor, and reveals up to three radio-group sections depending on the feature set read from
 * the repository's settings. Radio-group listeners write index values back into the binding, and
 * the apply button passes the binding's addressIndex, perfMetric and choice to the callback before
 * dismissing. Each toggle's checked-change listener rebuilds that toggle's content description
 * from its text plus a string produced by decodeString. The companion's dispatch routes three
 * kinds of work (address choice, second-toggle description, fourth-toggle description) by a
 * selector computed from its first two arguments.
 */
package app

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.HashSet
import o.CipherState
import o.BaseDialog
import realtime.DialogThemes

/**
 * The binding is created in init, before onCreate runs, so the binding field is non-null for the
 * whole lifetime of the dialog. The org callback is only invoked from the apply button.
 */
class OptionsDialog(
    context: Context,
    private val org: OptionsCallback,
    private val perfMetric: Int,
    private val addressIndex: Int,
    private val sectionIndex: Int,
    private val optionIndex: Int,
) : BaseDialog(context, DialogThemes.DEFAULT) {

    /**
     * This binding is the single holder of the dialog's state. The listeners mutate it, and the
     * apply handler reads from it, so they share no other fields.
     */
    private val binding: DialogOptionsBinding

    /**
     * The layout is inflated with the dialog's own context; setContentView in onCreate then
     * attaches the same root view.
     */
    init {
        val from = LayoutInflater.from(context)
        binding = DialogOptionsBinding.inflate(from)
    }

    /**
     * Listeners are attached only after the binding has been seeded with the constructor values,
     * so the initial indices are in place before any user change can overwrite them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // These four setters copy the constructor arguments into the binding. The apply button
        // later reads addressIndex and perfMetric back from the binding rather than from the
        // constructor fields.
        binding.setPerfMetric(perfMetric)
        binding.setAddressIndex(addressIndex)
        binding.setSectionIndex(sectionIndex)
        binding.setOptionIndex(optionIndex)
        // When settings or their features are null, or the lookup returns null, no group listener
        // is attached, and secondarySection and tertiarySection keep whatever visibility the
        // layout gives them.
        var provider = AppState.getRepository().getSettings()
        if (provider != null) {
            val features = provider.features
            if (features != null) {
                // The result is cast to a nullable set, so a null result skips every group wiring
                // below.
                val enabled = FeatureSet.dispatch(
                    arrayOf<Any?>(features),
                    -253224179,
                    253224179,
                    System.identityHashCode(features),
                ) as HashSet<Feature>?
                if (enabled != null) {
                    for (feature in enabled) {
                        // Only ordinals 0, 1 and 2 are handled. Any other feature in the set is
                        // ignored, and a duplicate ordinal would simply replace the listener on
                        // the same group.
                        when (feature.ordinal) {
                            // The primary group is assumed to be visible already; only its
                            // listener is set, with no visibility change.
                            0 -> {
                                binding.primaryGroup.setOnCheckedChangeListener(PrimaryGroupListener(binding))
                            }
                            // Ordinals 1 and 2 make their section visible and attach a listener on
                            // the group inside it.
                            1 -> {
                                binding.secondarySection.visibility = View.VISIBLE
                                binding.secondaryGroup.setOnCheckedChangeListener(SecondaryGroupListener(binding))
                            }
                            2 -> {
                                binding.tertiarySection.visibility = View.VISIBLE
                                binding.tertiaryGroup.setOnCheckedChangeListener(TertiaryGroupListener(binding))
                            }
                        }
                    }
                }
            }
        }
        // Closing dismisses the dialog without notifying org, so nothing the user picked is
        // reported.
        ClickUtils.setDebouncedClickListener(binding.closeButton) { dismiss() }
        // The values are read at click time, so they reflect every update the group listeners made
        // to the binding.
        ClickUtils.setDebouncedClickListener(binding.applyButton) {
            org.onOptionsApplied(
                binding.addressIndex,
                binding.perfMetric,
                binding.choice,
            )
            // Dismissal comes after the callback, so org sees the values before the dialog goes
            // away.
            dismiss()
        }
        binding.firstToggle.setOnCheckedChangeListener { compoundButton, checked ->
            describeFirstToggle(compoundButton, checked)
        }
        // This handler calls dispatch with first and second summing to 1, which selects the
        // second-toggle description branch. The third argument, a truncated time value, does not
        // change which branch is taken.
        binding.secondToggle.setOnCheckedChangeListener { compoundButton, checked ->
            dispatch(
                arrayOf<Any?>(compoundButton, checked),
                -789891056,
                789891057,
                System.currentTimeMillis().toInt(),
            )
        }
        binding.thirdToggle.setOnCheckedChangeListener { compoundButton, checked ->
            describeThirdToggle(compoundButton, checked)
        }
        // The fourth toggle uses a listener object instead of a lambda. onFourthToggleChanged in
        // the companion is the static route for the same description work.
        binding.fourthToggle.setOnCheckedChangeListener(FourthToggleListener())
    }

    /**
     * Every helper here is static and receives the binding or the CompoundButton explicitly, so
     * none of them holds a reference to a dialog instance.
     */
    companion object {
        /**
         * encodedBytes feeds decodeMethodName. The three keys are combined with a fixed 64-bit
         * mask inside decodeString's per-character XOR.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val charKey = '\u19f5'
        private val intKey = 1028135413
        private val longKey = 1460025371226392407L

        // Runs one of the merged handlers; the handler is chosen by the sum of the first two numbers.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Worked selectors: (-789891056, 789891057) gives 1, which is the second-toggle
            // description; (2056737551, -2056737549) gives 2, which is the fourth-toggle
            // description; (535039014, -535039014) gives 0, which is the address branch.
            val inverseFirst = first.inv()
            val inverseThird = third.inv()
            val selector = first * 302 + second * 603 +
                ((inverseFirst or inverseThird).inv() or second) * -602 +
                ((first or inverseThird or second).inv() or
                    ((third or inverseFirst).inv() or (second.inv() or inverseFirst).inv())) * -301 +
                (inverseThird or second).inv() * 301
            var result: Any? = null
            var flag = 1
            // Any selector other than 1 or 2 falls into the address branch. That branch expects
            // args to be a binding followed by a numeric view id.
            if (selector != 1) {
                if (selector != 2) {
                    val binding = args[0] as DialogOptionsBinding
                    val key = (args[1] as Number).toInt()
                    // The address index becomes a 0/1 flag. For example, a checked id equal to
                    // R.id.address_choice stores 1, and any other id stores 0.
                    if (key != R.id.address_choice) {
                        flag = 0
                    }
                    binding.setAddressIndex(flag)
                } else {
                    // Selector 2 forwards to the fourth-toggle description helper, whose null
                    // return becomes dispatch's result.
                    result = describeFourthToggleFromArgs(args)
                }
            } else {
                // Selector 1 builds the second toggle's description: when checked, it is the
                // decoded text followed by the button text; when unchecked, it is the button text
                // followed by a different decoded text.
                val compoundButton = args[0] as CompoundButton
                val checked = args[1] as Boolean
                val builder: StringBuilder
                if (checked) {
                    val text = compoundButton.text
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The seed subtracts the sign of AudioTrack.getMaxVolume() from 7733, so a
                    // positive maximum volume gives a seed of 7732.
                    val seed = (7733 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    // decodeString writes into a one-element array because it returns nothing. The
                    // String is read from out[0] right after the call.
                    decodeString(charArrayOf(), -16777216 - Color.rgb(0, 0, 0), charArrayOf(), seed, charArrayOf(), out)
                    builder = StringBuilder((out[0] as String).intern())
                    builder.append(text)
                } else {
                    val text = compoundButton.text
                    builder = StringBuilder()
                    builder.append(text)
                    val out = arrayOfNulls<Any>(1)
                    // The unchecked case uses a seed near 48112 and an offset near 1802128783,
                    // unlike the checked case, so the two descriptions come from different
                    // decodes.
                    decodeString(
                        charArrayOf(),
                        (android.os.Process.myTid() shr 22) + 1802128783,
                        charArrayOf(),
                        (48112 - View.combineMeasuredStates(0, 0)).toChar(),
                        charArrayOf(),
                        out,
                    )
                    builder.append((out[0] as String).intern())
                }
                // Only the accessibility content description changes. The visible text and the
                // checked state are left as they are.
                compoundButton.contentDescription = builder.toString()
            }
            return result
        }

        /**
         * Each of the three group handlers turns the checked id into a 0/1 flag. For example,
         * checking R.id.section_choice stores 1, and checking any other button in the group stores
         * 0.
         */
        private fun updateSectionChoice(
            binding: DialogOptionsBinding,
            key: Int,
        ) {
            binding.setSectionIndex(if (key == R.id.section_choice) 1 else 0)
        }

        /**
         * This works the same way as the section handler, but it compares against
         * R.id.option_choice and writes to optionIndex.
         */
        private fun updateOptionChoice(
            binding: DialogOptionsBinding,
            key: Int,
        ) {
            binding.setOptionIndex(if (key == R.id.option_choice) 1 else 0)
        }

        /**
         * The first toggle follows the same prefix/suffix layout as the second-toggle branch of
         * dispatch, but its seeds come from the sign of the zoom-controls timeout and the sign of
         * the elapsed-realtime clock.
         */
        private fun describeFirstToggle(
            compoundButton: CompoundButton,
            checked: Boolean,
        ) {
            val builder: StringBuilder
            if (checked) {
                val text = compoundButton.text
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val seed = (7733 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), seed, charArrayOf(), out)
                builder = StringBuilder((out[0] as String).intern())
                builder.append(text)
            } else {
                val text = compoundButton.text
                builder = StringBuilder()
                builder.append(text)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val seed = (48113 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1802128783 - Color.argb(0, 0, 0, 0), charArrayOf(), seed, charArrayOf(), out)
                builder.append((out[0] as String).intern())
            }
            // The description is replaced on every change, so toggling repeatedly never
            // accumulates text.
            compoundButton.contentDescription = builder.toString()
        }

        /**
         * The third toggle uses the same layout again. Its seeds shift 7732 and 48112 by the upper
         * bits of KeyEvent.getMaxKeyCode() and of the key-repeat timeout.
         */
        private fun describeThirdToggle(
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            val builder: StringBuilder
            if (isChecked) {
                val text = compoundButton.text
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    -1 - MotionEvent.axisFromString(""),
                    charArrayOf(),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 7732).toChar(),
                    charArrayOf(),
                    out,
                )
                builder = StringBuilder((out[0] as String).intern())
                builder.append(text)
            } else {
                val text = compoundButton.text
                builder = StringBuilder()
                builder.append(text)
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    1802128783 - TextUtils.indexOf("", "", 0),
                    charArrayOf(),
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48112).toChar(),
                    charArrayOf(),
                    out,
                )
                builder.append((out[0] as String).intern())
            }
            compoundButton.contentDescription = builder.toString()
        }

        /**
         * Reached through dispatch's selector-2 branch. The checked case puts the decoded text
         * before the button text, and the unchecked case puts it after.
         */
        private fun describeFourthToggle(
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            val builder: StringBuilder
            if (isChecked) {
                val text = compoundButton.text
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    -1 - TextUtils.indexOf("", '0', 0),
                    charArrayOf(),
                    (7732 - KeyEvent.normalizeMetaState(0)).toChar(),
                    charArrayOf(),
                    out,
                )
                builder = StringBuilder((out[0] as String).intern())
                builder.append(text)
            } else {
                val text = compoundButton.text
                builder = StringBuilder()
                builder.append(text)
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    1802128783 - Color.red(0),
                    charArrayOf(),
                    (48111 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    charArrayOf(),
                    out,
                )
                builder.append((out[0] as String).intern())
            }
            compoundButton.contentDescription = builder.toString()
        }

        // Decodes the given character tables into a string stored in out[0].
        private fun decodeString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            seed: Char,
            source: CharArray,
            out: Array<Any?>,
        ) {
            // The state object carries the loop index and the current character between this loop
            // and the reflectively invoked methods, which read and update it.
            val state = CipherState()
            // The key and table are copied before two of their slots are changed, so the caller's
            // arrays are left untouched.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Slot 0 of the key copy is XORed with the seed, and slot 2 of the table copy is
            // shifted by the offset. These are the only points where the caller's per-call
            // arguments enter the decode.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val decoded = CharArray(source.size)
            state.index = 0
            // Exactly one output character is produced for each source character, so the decoded
            // string always has the source's length.
            while (state.index < source.size) {
                val first = try {
                    // Each reflective Method is resolved once and cached in
                    // ReflectionCache.methods under a fixed integer key. Later characters, and
                    // later calls, reuse the cached Method.
                    var method = ReflectionCache.methods[-1783196429]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 309,
                            11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(low.toShort(), high.toInt(), (high.toInt() or 9).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1783196429] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause lets the target's own exception reach the caller, with
                    // the wrapper used only when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[-17302075]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 354,
                            33 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (36160 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(low.toShort(), high.toInt(), (high.toInt() or 6).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-17302075] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character at index mod 4 is scaled by 32718 and passed, along with table
                // slot first, to the third method. That call updates the state and returns nothing
                // used here.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[-770167111]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1052,
                            (ViewConfiguration.getTouchSlop() shr 8) + 27,
                            (63876 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(low.toShort(), high.toInt(), (high.toInt() or 7).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-770167111] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth method's char result replaces table slot second, and state.current
                // replaces key slot second. The output character at this index is then derived
                // from that new key value.
                val product = keyCopy[second].code * 32718
                val nextChar = tableCopy[first]
                val updated = try {
                    var method = ReflectionCache.methods[-1542043908]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            604 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 51,
                            (39572 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(low.toShort(), high.toInt(), high.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1542043908] = method
                    }
                    (method as Method).invoke(null, product, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = updated
                keyCopy[second] = state.current
                val position = state.index
                val encoded = source[state.index]
                // The output character XORs the updated key character, the source character, and
                // three constants derived from longKey, intKey and charKey. The combined value is
                // truncated to a 16-bit char.
                decoded[position] = (keyCopy[second].code.toLong() xor encoded.code.toLong() xor
                    (longKey xor 0x5216e5ad3d4819f5L) xor
                    (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced only after the character is written, because the
                // reflective calls for the next character read state.index.
                state.index++
            }
            out[0] = String(decoded)
        }

        /**
         * This adapts dispatch's untyped args to the typed helper. It casts args[0] to
         * CompoundButton and args[1] to Boolean, so wrong types throw ClassCastException.
         */
        private fun describeFourthToggleFromArgs(args: Array<Any?>): Any? {
            val compoundButton = args[0] as CompoundButton
            val isChecked = args[1] as Boolean
            describeFourthToggle(compoundButton, isChecked)
            return null
        }

        /**
         * This does the same as the second toggle's lambda in onCreate, routing through dispatch
         * with selector 1.
         */
        private fun onSecondToggleChanged(
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            dispatch(
                arrayOf<Any?>(compoundButton, isChecked),
                -789891056,
                789891057,
                System.currentTimeMillis().toInt(),
            )
        }

        /**
         * Passing 535039014 and -535039014 gives selector 0, so the address branch handles the id.
         */
        private fun updateAddressChoice(
            binding: DialogOptionsBinding,
            key: Int,
        ) {
            dispatch(arrayOf<Any?>(binding, key), 535039014, -535039014, key)
        }

        /**
         * The pair (2056737551, -2056737549) gives selector 2, which dispatch routes to
         * describeFourthToggleFromArgs.
         */
        @JvmStatic
        fun onFourthToggleChanged(
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            dispatch(
                arrayOf<Any?>(compoundButton, isChecked),
                2056737551,
                -2056737549,
                System.currentTimeMillis().toInt(),
            )
        }

        /**
         * Unlike the address group, the section and option groups skip dispatch and call their
         * helpers directly.
         */
        @JvmStatic
        fun onSectionGroupChanged(
            binding: DialogOptionsBinding,
            key: Int,
        ) {
            updateSectionChoice(binding, key)
        }

        @JvmStatic
        fun onOptionGroupChanged(
            binding: DialogOptionsBinding,
            key: Int,
        ) {
            updateOptionChoice(binding, key)
        }

        /**
         * This has the same body as updateAddressChoice, exposed statically for the address
         * group's listener.
         */
        @JvmStatic
        fun onAddressGroupChanged(
            binding: DialogOptionsBinding,
            key: Int,
        ) {
            dispatch(arrayOf<Any?>(binding, key), 535039014, -535039014, key)
        }

        // Builds a method name from encodedBytes into out[0].
        private fun decodeMethodName(
            start: Short,
            length: Int,
            base: Short,
            out: Array<Any?>,
        ) {
            // The name is built as a running sum: the first output byte is 106 minus base, and
            // each later byte adds the next byte read from encodedBytes, starting after position
            // start + 4.
            var position = start + 4
            var value = 106 - base
            // The output length is 1 - length * 4. Every call shown passes a length of 0, which
            // makes the size 1.
            val size = 1 - length * 4
            val source = encodedBytes
            val result = ByteArray(size)
            var count: Int
            // A null source only changes the initial value. The loop dereferences source only when
            // more than one byte is needed.
            if (source == null) {
                count = 0
                value = position + size
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                position++
                if (next == size) {
                    // The bytes are turned into a string with the high-byte constructor of
                    // java.lang.String, so each byte maps to one char whose upper bits are zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The position is advanced before this read, so the bytes at positions start + 5
                // onward are added to the running value one after another.
                val current = source!![position]
                count = next
                value += current
            }
        }
    }
}
