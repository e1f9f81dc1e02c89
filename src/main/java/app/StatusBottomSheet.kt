/*
 * Shows a bottom sheet dialog, drawn with Compose, of status rows whose flags come from
 * StatusChecker and whose text comes from string resources or from strings built at runtime. Flags
 * and two labels live in Compose state, so the content composed in onCreateView redraws when
 * refreshStatus or updateTexts writes them. Both of those call requireContext and so need the
 * fragment attached. The companion object builds the labels, item names and tag this class
 * compares or shows: decodeChars maps input through a transformed char table, decodeInts runs a
 * sixteen-round block transform, and decodeBytes builds the method names both use for reflective
 * calls, each resolved Method cached under an int id.
 */
package app
import common.AppTheme
import o.StatusChecker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import o.CipherState
import o.DecodeCursor
import o.TypoText

/**
 * confirmAction is a var because updateTexts replaces it; cancelAction is fixed at construction
 * and runs from onCancel.
 */
class StatusBottomSheet(
    internal var confirmAction: (() -> Unit)? = null,
    internal val cancelAction: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    /**
     * Backed by mutableStateOf, so writes trigger recomposition of readers; the private setters
     * leave refreshStatus as the only writer of these four flags.
     */
    internal var isStatusEnabled by mutableStateOf(false)
        private set
    internal var isFirstItemEnabled by mutableStateOf(true)
        private set
    internal var isSecondItemEnabled by mutableStateOf(true)
        private set
    internal var isThirdItemEnabled by mutableStateOf(true)
        private set
    /**
     * These texts are plain fields, not snapshot state: assigning them does not by itself cause
     * recomposition, so new values show only when something else recomposes the content that reads
     * them.
     */
    internal var primaryText = ""
        private set
    internal var secondaryText = ""
        private set
    internal var tertiaryText = ""
        private set
    internal var quaternaryText = ""
        private set
    /**
     * Starts with a string built in init and is overwritten with a resource string by updateTexts;
     * writing .value recomposes readers.
     */
    internal var firstLabelState: MutableState<String>
        private set
    internal val secondLabelState: MutableState<String>

    init {
        val firstOut = arrayOfNulls<Any>(1)
        // decodeChars receives an empty byte array and an offset computed from a platform call,
        // and hands back its string through the one-slot out array; the cast assumes it always
        // filled slot 0.
        decodeChars(null, byteArrayOf(), 127 - View.resolveSize(0, 0), null, firstOut)
        firstLabelState = mutableStateOf((firstOut[0] as String).intern())
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of a platform result (-1, 0 or 1) is added to a base to give the length that
        // decodeInts trims its output to.
        val secondLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 7
        val secondOut = arrayOfNulls<Any>(1)
        decodeInts(secondLength, intArrayOf(), secondOut)
        secondLabelState = mutableStateOf((secondOut[0] as String).intern())
    }

    /**
     * Returns the sheet's own style resource in place of the default dialog theme.
     */
    public override fun getTheme(): Int {
        return R.style.StatusBottomSheetTheme
    }

    public override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Status flags are refreshed before the view exists, so the first composition already sees
        // current values; the four texts are read from resources just after.
        refreshStatus()
        primaryText = requireContext().getString(R.string.status_primary_text)
        secondaryText = requireContext().getString(R.string.status_secondary_text)
        quaternaryText = requireContext().getString(R.string.status_quaternary_text)
        tertiaryText = requireContext().getString(R.string.status_tertiary_text)
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the view is destroyed rather than when the ComposeView detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            AppTheme {
                // The fragment itself and the host view are passed in, so the content reads the
                // state fields above directly.
                StatusSheetContent(this@StatusBottomSheet, composeView)
            }
        }
        return composeView
    }

    public override fun onCancel(dialogInterface: DialogInterface) {
        // DialogFragment calls onCancel on cancellation, such as back press or touch outside, and
        // not on a plain dismiss(), so cancelAction runs only for those.
        super.onCancel(dialogInterface)
        cancelAction?.invoke()
    }

    @Composable
    internal fun StatusRow(iconRes: Int, title: String, subtitle: String) {
        // One row: a 50dp circular badge with a centred, tinted icon, a 20dp gap, then title over
        // subtitle 4dp apart, all vertically centred and padded 13dp at the sides.
        Row(
            modifier = Modifier.padding(horizontal = 13.dp).wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(50.dp).background(colorResource(R.color.status_icon_background), CircleShape)
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = colorResource(R.color.status_text_primary)
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
            Column {
                TypoText(title, AppTypo.Body1Short, color = colorResource(R.color.status_text_primary))
                Spacer(modifier = Modifier.height(4.dp))
                TypoText(subtitle, AppTypo.Body3Short, color = colorResource(R.color.status_text_secondary))
            }
        }
    }

    fun refreshStatus() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only between attach and detach.
        isStatusEnabled = StatusChecker.isEnabled(requireContext())
        val items = StatusChecker.trackedItems()
        // Each tracked name is matched by hash and then by exact text; names with an unlisted hash
        // are ignored, and flags for names not returned keep their previous value.
        for (item in items) {
            val enabled = StatusChecker.isItemEnabled(requireContext(), item)
            // The hash selects the candidate before the decoded name is compared.
            when (item.hashCode()) {
                -1925850455 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), 126 - TextUtils.indexOf("", '0', 0, 0), null, out)
                    // == on Kotlin strings compares content, so the match holds on equal text;
                    // intern only returns the canonical instance.
                    if (item == (out[0] as String).intern()) {
                        isFirstItemEnabled = enabled
                    }
                }
                -1164582768 -> {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val out = arrayOfNulls<Any>(1)
                    // The length passed on is 36 shifted by the sign of the global action key
                    // timeout.
                    decodeInts((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 36, intArrayOf(), out)
                    if (item == (out[0] as String).intern()) {
                        isSecondItemEnabled = enabled
                    }
                }
                -5573545 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, byteArrayOf(), KeyEvent.keyCodeFromString("") + 127, null, out)
                    if (item == (out[0] as String).intern()) {
                        // This candidate writes the same flag as the previous branch, so if both
                        // names appear, the one later in items decides isSecondItemEnabled.
                        isSecondItemEnabled = enabled
                    }
                }
                1365911975 -> {
                    val out = arrayOfNulls<Any>(1)
                    // The fling velocity shifted right by 16 is subtracted from 41 to give the
                    // decoded length.
                    decodeInts(41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), intArrayOf(), out)
                    if (item == (out[0] as String).intern()) {
                        isThirdItemEnabled = enabled
                    }
                }
            }
        }
    }

    fun updateTexts(orders: Map<String, Boolean>, confirmAction: (() -> Unit)?) {
        // Status flags are refreshed first, so the sheet reflects current state alongside the new
        // texts; the first label is then switched to its updated resource.
        refreshStatus()
        firstLabelState.value = requireContext().getString(R.string.status_label_updated)
        val text: String
        // The single-item text is used only when the map has exactly one entry and that entry's
        // key equals the built name; an empty map or two or more entries get the multiple-item
        // text.
        if (orders.size != 1) {
            text = requireContext().getString(R.string.status_secondary_text_multiple)
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, byteArrayOf(), 126 - TextUtils.indexOf("", '0', 0), null, out)
            text = if (orders.containsKey((out[0] as String).intern())) {
                requireContext().getString(R.string.status_secondary_text_single)
            } else {
                requireContext().getString(R.string.status_secondary_text_multiple)
            }
        }
        secondaryText = text
        quaternaryText = requireContext().getString(R.string.status_quaternary_text_updated)
        tertiaryText = requireContext().getString(R.string.status_tertiary_text_updated)
        // elapsedRealtime is the time since boot; its sign is subtracted from 8 to give the length
        // of the second label.
        val elapsed = SystemClock.elapsedRealtime()
        val out = arrayOfNulls<Any>(1)
        decodeInts(8 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1), intArrayOf(), out)
        secondLabelState.value = (out[0] as String).intern()
        // The callback is replaced last, after all texts and labels have been updated.
        this.confirmAction = confirmAction
    }

    fun showSheet(manager: FragmentManager) {
        // Adding a fragment that is already added makes FragmentManager throw
        // IllegalStateException, so repeated calls while the sheet is up do nothing.
        if (!isAdded) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, byteArrayOf(), View.MeasureSpec.getSize(0) + 127, null, out)
            // The tag given to FragmentManager is built at runtime by decodeChars.
            super.show(manager, (out[0] as String).intern())
        }
    }

    companion object {
        /**
         * Shared input for the three builders: decodeBytes reads seedBytes, decodeChars reads
         * charTable and charTableKey, and decodeInts reads intKeyTable for both its key count and
         * its round keys.
         */
        private val seedBytes: ByteArray? = byteArrayOf()
        private val decodeFromChars = true
        private val decodeFromBytes = true
        private val charTable: CharArray? = charArrayOf()
        private val charTableKey = -635250462
        private val intKeyTable: IntArray? = intArrayOf()

        // Decodes a string from the block-encoded int data; the result is trimmed to length.
        private fun decodeInts(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the cursor and the two 32-bit halves of the current block between this
            // loop and the reflectively called helpers.
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each key is passed through an int-to-int method found by reflection; only the size
            // of this mapped copy is used afterwards, to size roundKeys.
            var keys = intKeyTable
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    val value = keys[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 1049,
                                4 - TextUtils.getCapsMode("", 0, 0),
                                (64569 - (Process.myTid() shr 22)).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The same table is mapped again and copied into roundKeys; arraycopy requires the
            // mapped source to hold at least keyCount entries.
            var source = intKeyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    val value = source[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 1049,
                                4 - TextUtils.getTrimmedLength(""),
                                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 64568).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each block takes two ints: an int 0x12345678 splits into chars 0x1234 and 0x5678,
            // which join back into 0x12345678 as one half. The shown loop never advances
            // state.index itself; that happens only inside the reflective call at the end of the
            // block.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys is applied to roundKeys before the rounds and again after the block
                // is written.
                CipherState.prepareKeys(roundKeys)
                // Sixteen rounds: left is mixed with round key n, passed through roundFunction,
                // combined by a reflective call into the next right half, and the halves rotate.
                // Keys 0 to 15 are used here and 16 and 17 after the loop, so roundKeys needs at
                // least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-522361418)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 287,
                                20 - TextUtils.lastIndexOf("", '0'),
                                (View.resolveSize(0, 0) + 17865).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 2, 0, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back, undoing the swap done by the last round, then mixes in
                // the two final keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // The output offset is twice the input index, so result, sized data.size*2, holds
                // four chars for every two ints read.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(-917877453)
                    if (method == null) {
                        val classId = Color.argb(0, 0, 0, 0) + 1297
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; length must not exceed data.size*2, or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Decodes a string by looking up the given bytes, chars or ints in the char table.
        private fun decodeChars(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // cursor holds the current index and the input length; it is advanced through a
            // reflective call in the byte and char branches and directly in the int branch.
            val cursor = DecodeCursor()
            var table = charTable
            // Each table char is passed through a reflectively resolved int-to-char method, giving
            // the table used for lookups in this call.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                98 - Process.getGidForName(""),
                                54 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // A single key, derived from charTableKey by a reflective call, is subtracted from
            // every looked-up char.
            val key = try {
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val classId = 308 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val nameLength = 11 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ReflectionCache.loadClass(
                        classId,
                        nameLength,
                        ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x13, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, charTableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch reads input from the end backwards: for bytes [a, b] the result is
            // table[b+offset]-key then table[a+offset]-key; bytes is assumed non-null.
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - key
                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1504,
                                19 - TextUtils.getCapsMode("", 0, 0),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The char branch reads backwards the same way but subtracts offset from each char
            // code instead of adding it.
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - key
                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            val classId = 1504 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                classId,
                                20 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                (Process.myPid() shr 22).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int branch is the fallback: same backward lookup with offset subtracted, and the
            // cursor is stepped directly.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - key
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed bytes; each byte becomes one char.
        private fun decodeBytes(seed: Int, start: Byte, count: Short, out: Array<Any?>) {
            // position starts at 4 - seed*2 in seedBytes; value starts at start + 102 and becomes
            // the first output byte.
            val source = seedBytes
            var position = 4 - seed * 2
            var value = start + 102
            // count*2+1 bytes are produced, so count 0 yields a single byte and no seed byte is
            // read.
            val last = count * 2
            val result = ByteArray(last + 1)
            var index = 0
            var step = last
            var finished = false
            if (source != null) {
                result[index] = value.toByte()
                finished = index == last
                index++
                if (!finished) {
                    step = source[position].toInt()
                }
            }
            // Each further byte is the previous value minus the next seed byte: with seed bytes s,
            // t at position, the output runs start+102, start+102-s, start+102-s-t.
            if (!finished) {
                while (true) {
                    value -= step
                    position++
                    val current = index
                    result[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so bytes above
            // 127 become chars 128 to 255 and the string length equals the byte count.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
