/*
 * Builds a Compose section with a title row and header icon, an avatar with a display label, an
 * embedded Android view, and a switch bound to a remembered Boolean state. Every piece of
 * displayed text comes from private decoding routines that write into a one-element out array
 * instead of returning a value. Those routines reach helper methods by reflection and keep the
 * resolved Method objects in static maps keyed by fixed integers, so each helper is looked up once
 * and reused. StateContentDescriptionSetter is a semantics lambda that picks one of two decoded
 * content descriptions from a Boolean state, while companion accessors read and write that state.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

// Semantics block that sets a content description chosen by the state flag.
internal class StateContentDescriptionSetter(val state: MutableState<Boolean>) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Delegates to setDescription and advances the companion counters modulo 128 before and after
     * it; those counters never reach the description text.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val before = invokeSeed + 5
        invokeCounter = before % 128
        setDescription(p1)
        val after = invokeSeed + 43
        invokeCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Chooses one of two four-character keys by the flag read through isFlagSet, decodes it with
     * decrypt, interns the result and stores it as the node's contentDescription, so the
     * description follows the state value at the time the semantics block runs.
     */
    fun setDescription(receiver: SemanticsPropertyReceiver) {
        val enabled = SavedStateOwnerContent.isFlagSet(state)
        val key = CharArray(4)
        val description: String
        val next: Int
        if (enabled) {
            key[0] = '\u0f8e'
            key[1] = '\u6376'
            key[2] = '\u53ed'
            key[3] = '\u03fa'
            // The shift comes from TextUtils.getCapsMode called on an empty range, so it does not
            // depend on the state value.
            val shift = TextUtils.getCapsMode("", 0, 0)
            val table = charArrayOf()
            // The mask is the scroll bar fade duration shifted right by 16 bits, so any duration
            // below 65536 yields a zero mask character.
            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(key, shift, table, mask, data, out)
            description = (out[0] as String).intern()
            next = invokeSeed + 19
            invokeCounter = next % 128
        } else {
            key[0] = '\u68db'
            key[1] = '\ueee7'
            key[2] = '\u2582'
            key[3] = '\ubbab'
            val elapsedRealtime1 = SystemClock.elapsedRealtimeNanos()
            // Computes 1 minus the sign of the elapsed-realtime clock: a positive reading gives 0,
            // zero gives 1 and a negative reading gives 2.
            val shift = 1 - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1)
            val table = charArrayOf()
            val elapsedRealtime2 = SystemClock.elapsedRealtimeNanos()
            // The mask uses the same 1-minus-sign rule on a second clock reading, so it is
            // normally the zero character.
            val mask = (1 - (if (elapsedRealtime2 < 0L) -1 else if (elapsedRealtime2 == 0L) 0 else 1)).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(key, shift, table, mask, data, out)
            description = (out[0] as String).intern()
            next = invokeCounter + 123
            invokeSeed = next % 128
        }
        // Both branches assign here, so the receiver always gets exactly one description,
        // whichever key was used.
        receiver.contentDescription = description
    }

    companion object {
        /**
         * Byte table that decodeName steps through, subtracting one entry for each byte after the
         * first.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 200
        /**
         * Counters that decrypt advances on each loop pass and after the loop, modulo 128.
         */
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var invokeSeed = 0
        private var invokeCounter = 1
        /**
         * These three constants are each XORed with the same 64-bit constant inside decrypt and
         * then mixed into every output character.
         */
        private val keyChar = '\ufa2e'
        private val keyInt = 1028135413
        private val keyLong = 5915167692817963509L

        // Decodes the given character data through reflectively loaded cipher steps.
        private fun decrypt(key: CharArray, shift: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // CipherState is shared with the reflected helpers: they receive it by reference, and
            // the loop reads its index and lastChar after they run.
            val cipherState = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // The key and table are copied first, so the in-place changes below never reach the
            // caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key character takes the mask, and only the third table entry takes
            // the shift.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            cipherState.index = 0
            // Produces one output character per data character, indexed by cipherState.index.
            while (cipherState.index < dataLength) {
                val step = cipherSeed + 121
                cipherCounter = step % 128

                val first = try {
                    // Looks in the shared method cache first; on a miss the owner class is loaded,
                    // the method name is decoded and the Method is stored under the same key, so
                    // later passes skip the lookup.
                    var method = ReflectionCache.methodCache[-1783196429]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 309,
                            11 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 9.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1783196429] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception, so the cause is rethrown to
                    // surface the helper's own error; if there is no cause, the original throwable
                    // propagates.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methodCache[-17302075]
                    if (method == null) {
                        val classIndex = MotionEvent.axisFromString("") + 355
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 33,
                            (View.getDefaultSize(0, 0) + 36160).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 6.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-17302075] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Multiplies the key character at index mod 4 by 32718; for example, index 5 uses
                // keyCopy[1].
                val term = keyCopy[cipherState.index % 4].code * 32718
                // The value returned by the first helper is used as a table index, so it must lie
                // inside tableCopy.
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methodCache[-770167111]
                    if (method == null) {
                        val classIndex = 1053 - KeyEvent.keyCodeFromString("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            28 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (View.MeasureSpec.getMode(0) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 7.toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, cipherState, term, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The second helper's result selects both the key character multiplied here and
                // the slots written back after mixing.
                val secondTerm = keyCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache[-1542043908]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 603,
                            51 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (39573 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 0.toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1542043908] = method
                    }
                    (method as Method).invoke(null, secondTerm, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writes the mixed character back into the table and replaces the key character
                // with the lastChar held in cipherState, so later positions see the updated
                // values.
                tableCopy[second] = mixed
                keyCopy[second] = cipherState.lastChar
                val position = cipherState.index
                val dataChar = data[cipherState.index]
                // The output character is the low 16 bits of the updated key character XORed with
                // the data character and the three masked companion constants.
                result[position] = (keyCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (keyLong xor 0x5216e5ad3d4819f5L)
                        xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced here, after the output slot is written, so each data
                // position is handled once.
                cipherState.index++
            }
            // The result string is built first, and out[0] is written only if the parity check on
            // the advanced counter passes.
            val text = String(result)
            val step = cipherSeed + 99
            cipherCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a short method name from the name table.
        private fun decodeName(offset: Int, count: Short, base: Byte, out: Array<Any?>) {
            // Builds an ISO-8859-1 string whose first byte is 106 minus base; each later byte
            // subtracts the next nameTable entry, starting just after position 3 - offset*2.
            val table: ByteArray? = nameTable
            var value = 106 - base
            var position = 3 - offset * 2
            val scaled = count * 3
            // The byte count is 1 - 3*count, so a count of 0 gives a single byte, and the loop
            // returns before reading the table.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // When the table is null, the starting value is replaced by position minus last
            // instead of 106 - base.
            if (table == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![position]
            }
        }
    }
}

/**
 * Owns no state of its own: the screen object is handed to the header click handler, the display
 * accessor and the Android view updater.
 */
internal class SavedStateOwnerContent(
    private val owner: SavedStateOwnerScreen
) {
    /**
     * Composes three blocks top to bottom: a title row with a trailing icon, a centered avatar
     * with a label, and the Android view followed by a switch.
     */
    @Composable
    operator fun invoke() {
        Column {
            Row(Modifier.padding(horizontal = 13.dp, vertical = 12.dp).fillMaxWidth()) {
                val profile = AppState.profileStore().currentProfile()
                val prefix = arrayOfNulls<Any>(1)
                // A null profile takes the else branch, so only a PRIMARY profile gets the first
                // title prefix.
                if (profile?.kind == ProfileData.Kind.PRIMARY) {
                    decodeString(null, byteArrayOf(-78, -79), 127, null, prefix)
                } else {
                    decodeString(null, byteArrayOf(-76, -77), 127, null, prefix)
                }
                val title = (prefix[0] as String).intern()
                val suffix = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 8, 37366, 1, false, suffix)
                AppText(
                    title + (suffix[0] as String).intern(),
                    AppTypo.Title5Short,
                    color = colorResource(R.color.title_text),
                    fontWeight = FontWeight.Bold
                )
                // The weighted spacer takes up the remaining width, which pushes the header icon
                // to the row's end.
                Spacer(Modifier.weight(1f))
                val painter = painterResource(R.drawable.header_icon)
                val tint = colorResource(R.color.secondary_text)
                // The icon has no content description, and its click goes through
                // ContentHeaderClick holding the owner screen.
                Icon(painter, null, Modifier.appClickable(ContentHeaderClick(owner)), tint)
            }
            Spacer(Modifier.height(16.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier.size(32.dp)
                        .background(colorResource(R.color.avatar_background), CircleShape)
                        .clearAndSetSemantics(ContentAvatarSemantics)
                ) {
                    val profile = AppState.profileStore().currentProfile()
                    // Passes a possibly null URL when there is no profile or image.
                    RemoteImage(profile?.image?.url, null)
                }
                Spacer(Modifier.width(8.dp))
                val label: String
                // The accessor is called once for the null check and once more for each of the two
                // texts, each time with the same arguments, so the label is built from three
                // separate results.
                if ((SavedStateOwnerScreen.invokeAccessor(
                        arrayOf<Any?>(owner), -1233897210, 1233897210, System.currentTimeMillis().toInt()
                    ) as DisplayInfo?) != null
                ) {
                    val info = SavedStateOwnerScreen.invokeAccessor(
                        arrayOf<Any?>(owner), -1233897210, 1233897210, System.currentTimeMillis().toInt()
                    ) as DisplayInfo?
                    val primary = info?.primaryText
                    val info1 = SavedStateOwnerScreen.invokeAccessor(
                        arrayOf<Any?>(owner), -1233897210, 1233897210, System.currentTimeMillis().toInt()
                    ) as DisplayInfo?
                    val secondary = info1?.secondaryText
                    // StringBuilder.append writes "null" for a null string, so a missing text
                    // shows up in the label as that word.
                    val builder = StringBuilder().append(primary)
                    val separator = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf('\u0000'), 1, 121, 1, false, separator)
                    label = builder.append((separator[0] as String).intern()).append(secondary).toString()
                } else {
                    // When the owner provides no display info, the label takes both texts from the
                    // settings store's fallback info instead.
                    val fallback = AppState.settingsStore().fallbackInfo
                    val primary = fallback?.primaryText
                    val fallback1 = AppState.settingsStore().fallbackInfo
                    val secondary = fallback1?.secondaryText
                    val builder = StringBuilder().append(primary)
                    val separator = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf('\u0000'), 1, 121, 1, false, separator)
                    label = builder.append((separator[0] as String).intern()).append(secondary).toString()
                }
                AppText(label, AppTypo.Body3Short, color = colorResource(R.color.secondary_text))
            }
            // remember keeps one MutableState across recompositions, so isToggleEnabled is read
            // only on first composition.
            val state = remember { mutableStateOf(AppState.settingsStore().isToggleEnabled()) }
            // The update callback gets both the owner and the toggle state, so the embedded view
            // can react to the switch.
            AndroidView(
                ContentViewFactory,
                Modifier.padding(horizontal = 13.dp).fillMaxWidth().clearAndSetSemantics(ContentViewSemantics),
                ContentViewUpdate(owner, state)
            )
            Spacer(Modifier.height(28.dp))
            // Reading the state through isChecked during composition makes this block recompose
            // when the value changes.
            val checked = isChecked(state)
            val switchModifier = Modifier.align(Alignment.End).padding(end = 13.dp)
            // Both callbacks are remembered, so the switch receives the same instances across
            // recompositions.
            val toggleSemantics = remember { ContentToggleSemantics(state) }
            val semanticsModifier = switchModifier.clearAndSetSemantics(toggleSemantics)
            val toggleChange = remember { ContentToggleChange(state) }
            val switchLabel = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 127, null, switchLabel)
            AppSwitch(semanticsModifier, checked, toggleChange, (switchLabel[0] as String).intern())
            Spacer(Modifier.height(28.dp))
        }
    }

    // Looks up a cached reflective helper, resolving it on first use, and unwraps invocation failures.
    private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        // Runs lookup only when the registry has no entry for the key, then invokes the method
        // statically with the given arguments; failures thrown by lookup pass through the same
        // catch and are rethrown.
        try {
            var method = ReflectionRegistry.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionRegistry.methodCache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Shifts, transforms, optionally rotates and reverses the encoded chars.
    private fun decodeChars(
        encoded: CharArray,
        length: Int,
        offset: Int,
        rotation: Int,
        reverse: Boolean,
        out: Array<Any?>
    ) {
        // Adds offset to each encoded character, passes the sum and charKey to a reflected two-int
        // helper, then optionally rotates and reverses the array before building the string.
        val state = CharDecodeState()
        var result = CharArray(length)
        state.index = 0
        // state.index is never incremented in this function; the loop moves on only through the
        // reflected call that receives state.
        while (state.index < length) {
            state.current = encoded[state.index]
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val shifted = result[position]
            result[position] = invokeCached(-126473159, arrayOf<Any?>(shifted.code, charKey)) {
                val target = ReflectionRegistry.loadClass(655, 59, 11422.toChar()) as Class<*>
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                buildLookupKey(seed, seed.toInt(), seed.toShort(), name)
                target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Char
            invokeCached(-582734498, arrayOf<Any?>(state, state)) {
                (ReflectionRegistry.loadClass(1466, 38, '\u0000') as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Left-rotates by rotation, which must not exceed length; with length 5 and rotation 2,
        // "abcde" becomes "cdeab".
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // Fills reversed from the end of result, and again depends on the reflected call to
        // advance state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                invokeCached(-582734498, arrayOf<Any?>(state, state)) {
                    (ReflectionRegistry.loadClass(1466, 38, '\u0000') as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            result = reversed
        }
        out[0] = String(result)
    }

    // Maps each encoded value, read back to front, through the decoded alphabet.
    private fun decodeString(
        chars: CharArray?,
        bytes: ByteArray?,
        offset: Int,
        ints: IntArray?,
        out: Array<Any?>
    ) {
        // Maps every alphabet character through a reflected helper on each call, then gets a key
        // from keySeed, and decodes the selected source from back to front.
        val cursor = ByteDecodeState()
        var table = alphabet
        val decoded = CharArray(table.size)
        for (i in table.indices) {
            decoded[i] = invokeCached(96501822, arrayOf<Any?>(table[i].code)) {
                (ReflectionRegistry.loadClass(99, 54, '\u0000') as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
            } as Char
        }
        table = decoded
        val key = invokeCached(1295991082, arrayOf<Any?>(keySeed)) {
            val target = ReflectionRegistry.loadClass(308, 11, '\u0000') as Class<*>
            val seed = (seedValue and 1).toByte()
            val next = (seed - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            buildLookupKey(seed, next.toInt(), next.toShort(), name)
            target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        } as Int
        // The branches are checked in order bytes, chars, ints, so the first flag that is true
        // picks the source, and that array must be non-null or the !! throws.
        if (decodeFromBytes) {
            val source = bytes!!
            cursor.length = source.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // Output position p reads source element length-1-p, so the input is stored
                // reversed; with offset 127, byte values from -127 to 127 map to table indexes 0
                // to 254.
                result[cursor.position] =
                    (table[source[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                // As in decodeChars, cursor.position moves on only through the reflected call that
                // receives cursor.
                invokeCached(1076070869, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionRegistry.loadClass(1504, 19, '\u0000') as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            out[0] = String(result)
            return
        }
        if (decodeFromChars) {
            val source = chars!!
            cursor.length = source.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (table[source[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                invokeCached(1076070869, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionRegistry.loadClass(1504, 19, '\u0000') as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            out[0] = String(result)
            return
        }
        val source = ints!!
        cursor.length = source.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            // Unlike the other two paths, the int path advances the cursor directly.
            result[cursor.position] = (table[source[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
            cursor.position = cursor.position + 1
        }
        out[0] = String(result)
    }

    /**
     * Builds an ISO-8859-1 string of count*3+1 bytes; the first byte is seed*14+107, and each
     * later byte subtracts the next encodedBytes entry, starting at index 4 - offset*2.
     */
    private fun buildLookupKey(seed: Byte, count: Int, offset: Short, out: Array<Any?>) {
        val length = count * 3 + 1
        var index = 3 - offset * 2
        var value = seed * 14 + 107
        val table = encodedBytes
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            index++
            bytes[position] = value.toByte()
            // With count 0 the length is 1, so the method returns after writing one byte without
            // reading the table.
            if (next == length) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -table[index]
            position = next
        }
    }

    companion object {
        /**
         * Masked with 1 in decodeString, this gives a seed of 1 and a following value of 0 for the
         * key lookup name.
         */
        private const val seedValue: Int = 15
        /**
         * Both flags start true, so decodeString takes the bytes path unless they are changed.
         */
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true
        private var encodedBytes: ByteArray = byteArrayOf()
        private var alphabet: CharArray = charArrayOf()
        private var keySeed: Int = -635250479
        private var charKey: Int = 1398395440

        /**
         * Writes the switch state; Compose recomposes the readers of this MutableState, such as
         * the switch's checked value.
         */
        @JvmStatic
        fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
            writeChecked(state, checked)
        }

        @JvmStatic
        fun isChecked(state: MutableState<Boolean>): Boolean = readChecked(state)

        /**
         * Reads the state value directly, so a read during composition registers a snapshot
         * dependency.
         */
        private fun readChecked(state: MutableState<Boolean>): Boolean = state.value

        private fun writeChecked(state: MutableState<Boolean>, checked: Boolean) {
            state.value = checked
        }
    }
}
