/*
 * Renders a Compose footer for the trade flow, along with the string-decoding helpers that produce
 * its labels. SimpleTradeFooter stacks up to two arrow buttons above a row of two footer links.
 * Each label comes from decodeStream or decodeCipher, which write a String into a one-element out
 * array that the caller casts and interns. Both decoders look up their step methods in
 * ReflectionRegistry.methodCache by integer key, and only on a miss resolve the class, build the
 * method name through decodeMethodName and store the Method for later calls. unwrapInvocation
 * wraps every reflective step so that a failure surfaces as its underlying cause.
 */
package o

import com.google.firebase.perf.FirebasePerformance

import android.content.Intent
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import com.torlavia.stockplus.R
import realtime.AnalyticsEvent

/**
 * Holds no mutable state of its own; resolved Methods are kept in ReflectionRegistry.methodCache,
 * so they persist across calls and are shared by both decoders.
 */
object LookupTableInterpolator {

    // Source bytes for the method-name decoder.
    private val nameData: ByteArray = byteArrayOf()

    /**
     * Only decodeCipher reads charKey, intKey and longKey, in its final XOR; only decodeStream
     * reads streamKey. Each key is XORed with a fixed constant at the point of use, so the
     * effective key is the pair combined rather than the field alone.
     */
    private val charKey: Char = '\u19f5'
    private val intKey: Int = -1648694431
    private val longKey: Long = 5915167692817963509L
    private val streamKey: Long = 811204812640190173L

    @JvmStatic
    @Composable
    fun SimpleTradeFooter(
        controller: SimpleTradeController,
        screen: AnalyticsScreen = AnalyticsScreen.SimpleTrade,
        onSecondClick: (() -> Unit)? = null,
        showTradeButton: Boolean = false,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(4.dp))
            // Comparing with != true means the trade button also shows when tradeData is null, not
            // only when it is present and inactive.
            if (showTradeButton && controller.tradeData?.isActivated != true) {
                val out = arrayOfNulls<Any>(1)
                // The cast on the next line relies on the decoder always filling out[0]; intern
                // returns the canonical instance of the decoded label.
                decodeStream(17351 - TextUtils.getOffsetAfter("", 0), charArrayOf(), out)
                ArrowTextButton((out[0] as String).intern()) {
                    AnalyticsLogger.tracker.log(screen, AnalyticsEvent.TradeButton, AnalyticsAction.Click)
                    // Clearing the stack makes TradeStep.Start the only step after the click,
                    // after the click has been logged against the given screen.
                    controller.moveTo(TradeStep.Start, clearStack = true)
                }
            }
            // The second button exists only when a handler is supplied, and that handler is passed
            // straight through as the click action.
            if (onSecondClick != null) {
                val out = arrayOfNulls<Any>(1)
                decodeStream(29008 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), out)
                ArrowTextButton((out[0] as String).intern(), onSecondClick)
            }
            Spacer(Modifier.height(28.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The context is read during composition so the click lambdas, which run later
                // outside composition, can still start activities.
                val context = LocalContext.current
                val leftColor = colorResource(R.color.footer_link)
                val leftModifier = Modifier.noRippleClickable {
                    AnalyticsLogger.tracker.log(screen, AnalyticsEvent.LeftFooterLink, AnalyticsAction.Click)
                    context.startActivity(Intent(context, FirebasePerformance::class.java))
                }
                // Only the sign of this value matters: it adds -1, 0 or 1 to 10244 to form the
                // mask char, so a result of exactly 0.0 gives a mask of 10244.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val leftOut = arrayOfNulls<Any>(1)
                decodeCipher(
                    charArrayOf(),
                    TextUtils.getTrimmedLength(""),
                    charArrayOf(),
                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10244).toChar(),
                    charArrayOf(),
                    leftOut,
                )
                TypoText((leftOut[0] as String).intern(), AppTypo.Body3Short, modifier = leftModifier, color = leftColor)
                // Acts as a 1 by 14 dp vertical divider, with 16 dp of space on each side
                // separating the two links.
                Spacer(
                    Modifier
                        .padding(start = 16.dp, top = 3.dp, end = 16.dp, bottom = 3.dp)
                        .size(1.dp, 14.dp)
                        .background(colorResource(R.color.divider))
                )
                val rightColor = colorResource(R.color.footer_link)
                val rightModifier = Modifier.noRippleClickable {
                    AnalyticsLogger.tracker.log(screen, AnalyticsEvent.RightFooterLink, AnalyticsAction.Click)
                    context.startActivity(Intent(context, SQLiteDatabaseCorruptException::class.java))
                }
                val rightOut = arrayOfNulls<Any>(1)
                // The timeout is shifted right 16 bits, so any timeout below 65536 contributes 0
                // and the seed stays 39239.
                decodeStream(39239 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), rightOut)
                TypoText((rightOut[0] as String).intern(), AppTypo.Body3Short, modifier = rightModifier, color = rightColor)
            }
            Spacer(Modifier.height(24.dp))
        }
    }

    @Composable
    private fun ArrowTextButton(text: String, onClick: () -> Unit) {
        // remember keyed on onClick keeps one wrapper lambda across recompositions until a
        // different onClick arrives, so the clickable modifier is not rebuilt with a fresh lambda
        // on every pass.
        val handleClick = remember(onClick) { { onClick() } }
        Row(
            modifier = Modifier.height(44.dp).noRippleClickable(handleClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TypoText(text, AppTypo.Body2Short, color = colorResource(R.color.button_content))
            Spacer(Modifier.width(5.dp))
            // A 20 dp circle-bordered box centres the arrow icon, which uses the same
            // button_content tint as the text; the null content description leaves the icon
            // unlabelled for accessibility.
            Box(
                Modifier
                    .size(20.dp)
                    .border(1.dp, colorResource(R.color.divider), CircleShape)
            ) {
                val painter = painterResource(R.drawable.ic_arrow)
                val tint = colorResource(R.color.button_content)
                Icon(painter, null, Modifier.align(Alignment.Center), tint)
            }
        }
    }

    // Runs a reflective step and rethrows the underlying cause of any failure.
    private inline fun <T> unwrapInvocation(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke reports a failure inside the called method as an
            // InvocationTargetException, so throwing its cause rethrows the original error; a
            // Throwable without a cause, such as one raised by getMethod itself, is rethrown
            // unchanged.
            throw e.cause ?: e
        }

    /**
     * The resolve lambda runs only on a cache miss for key 801759352, so the class lookup happens
     * once and later calls go straight to the cached Method, which receives the state object as
     * both arguments.
     */
    private inline fun advanceStream(state: StreamState, resolve: () -> Any?) {
        unwrapInvocation {
            var step = ReflectionRegistry.methodCache[801759352]
            if (step == null) {
                val type = resolve() as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, name)
                step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache[801759352] = step
            }
            (step as Method).invoke(null, state, state)
        }
    }

    // Decodes an obfuscated string through reflectively resolved stream mixers.
    private fun decodeStream(seed: Int, data: CharArray, out: Array<Any?>) {
        // Works in two passes over data: the first maps each char through the cached mixer and
        // XORs the result with the stream key, and the second narrows each stored Long to a char.
        // Neither loop increments state.index itself, so each loop advances, and ends, only
        // through the method invoked by advanceStream.
        val state = StreamState()
        state.seed = seed
        val length = data.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < data.size) {
            val position = state.index
            val ch = data[state.index]
            val mixed = unwrapInvocation {
                var mixer = ReflectionRegistry.methodCache[570271308]
                if (mixer == null) {
                    val type = ReflectionRegistry.resolveClass(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 998,
                        KeyEvent.normalizeMetaState(0) + 51,
                        (KeyEvent.keyCodeFromString("") + 64611).toChar(),
                    ) as Class<*>
                    // The size of nameData is narrowed to a byte, then used as the name offset
                    // and, minus 4, as the start, so both arguments follow the table length.
                    val size = nameData.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, size.toShort(), (size - 4).toByte(), name)
                    mixer = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionRegistry.methodCache[570271308] = mixer
                }
                (mixer as Method).invoke(null, ch.code, state, state) as Long
            }
            // The mixer's Long is stored by the position read before the call, so the write lands
            // on the char that was just mixed.
            values[position] = mixed xor (streamKey xor 0x77e78d67f0f91710L)
            advanceStream(state) {
                val uptimeMillis = SystemClock.uptimeMillis()
                ReflectionRegistry.resolveClass(
                    ExpandableListView.getPackedPositionGroup(0L) + 1293,
                    5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    (22757 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                )
            }
        }
        // The index is reset to 0 because the first pass leaves it at the end of data.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < data.size) {
            // toInt then toChar keeps only the low 16 bits of each mixed value.
            chars[state.index] = values[state.index].toInt().toChar()
            advanceStream(state) {
                ReflectionRegistry.resolveClass(
                    1293 - (KeyEvent.getMaxKeyCode() shr 16),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                    (22756 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                )
            }
        }
        out[0] = String(chars)
    }

    // Decodes an obfuscated string with a key/table cipher whose steps are resolved reflectively.
    private fun decodeCipher(
        keySource: CharArray,
        shift: Int,
        tableSource: CharArray,
        mask: Char,
        data: CharArray,
        out: Array<Any?>,
    ) {
        // Works on copies of the key and table, so the caller's arrays are never modified.
        // keySource needs at least one char and tableSource at least three, because key[0] and
        // table[2] are written before the loop runs.
        val state = CipherState()
        val length = keySource.size
        val key = CharArray(length)
        val tableLength = tableSource.size
        val table = CharArray(tableLength)
        System.arraycopy(keySource, 0, key, 0, length)
        System.arraycopy(tableSource, 0, table, 0, tableLength)
        // Only the first key char is XORed with the mask, so the mask affects later output only
        // through the key slots the steps read or rewrite.
        key[0] = (key[0].code xor mask.code).toChar()
        // Adds the shift's char code to the third table entry; a shift of 0 leaves the table as
        // copied.
        table[2] = table[2] + shift.toChar().code
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        while (state.index < dataLength) {
            var first = 0
            var second = 0
            // first and second come from the state through two cached steps. first indexes the
            // table and second indexes both key and table, so each must fall within those arrays.
            unwrapInvocation {
                var firstStep = ReflectionRegistry.methodCache[-1783196429]
                if (firstStep == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionRegistry.resolveClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 308,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11,
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0xc, 0, name)
                    firstStep = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionRegistry.methodCache[-1783196429] = firstStep
                }
                first = (firstStep as Method).invoke(null, state) as Int
                var secondStep = ReflectionRegistry.methodCache[-17302075]
                if (secondStep == null) {
                    val type = ReflectionRegistry.resolveClass(
                        354 - (KeyEvent.getMaxKeyCode() shr 16),
                        33 - (KeyEvent.getMaxKeyCode() shr 16),
                        (ImageFormat.getBitsPerPixel(0) + 36161).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 9, 0, name)
                    secondStep = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionRegistry.methodCache[-17302075] = secondStep
                }
                second = (secondStep as Method).invoke(null, state) as Int
            }
            // The key is read at index modulo 4, so a data string of four or more chars needs at
            // least four key chars.
            val mixed = key[state.index % 4].code * 32718
            val entry = table[first]
            unwrapInvocation {
                var mixStep = ReflectionRegistry.methodCache[-770167111]
                if (mixStep == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val classA = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1052
                    val classB = 27 - KeyEvent.getDeadChar(0, 0)
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionRegistry.resolveClass(
                        classA,
                        classB,
                        (63876 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0xa, 0, name)
                    mixStep = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache[-770167111] = mixStep
                }
                (mixStep as Method).invoke(null, state, mixed, entry.code)
            }
            val scaled = key[second].code * 32718
            val other = table[first]
            val next = unwrapInvocation {
                var charStep = ReflectionRegistry.methodCache[-1542043908]
                if (charStep == null) {
                    val type = ReflectionRegistry.resolveClass(
                        604 - View.resolveSize(0, 0),
                        Process.getGidForName("") + 52,
                        (View.combineMeasuredStates(0, 0) + 39573).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 3, 0, name)
                    charStep = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache[-1542043908] = charStep
                }
                (charStep as Method).invoke(null, scaled, other.code) as Char
            }
            // The step's char replaces table[second] and state.value replaces key[second], so each
            // round sees the key and table as the previous round left them.
            table[second] = next
            key[second] = state.value
            val position = state.index
            val input = data[state.index]
            // The output char is the updated key char XOR the input char XOR three key-derived
            // terms. The intKey term is narrowed to Int and the charKey term to 16 bits before
            // widening, and the final toInt().toChar() keeps only the low 16 bits of the whole
            // XOR.
            result[position] = (
                key[second].code.toLong() xor input.code.toLong() xor
                    (longKey xor 0x5216e5ad3d4819f5L) xor
                    (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
                ).toInt().toChar()
            // Unlike decodeStream, this loop advances its own index after each char.
            state.index++
        }
        out[0] = String(result)
    }

    // Decodes a reflective method name from nameData.
    private fun decodeMethodName(count: Int, offset: Short, start: Byte, out: Array<Any?>) {
        // Produces count * 4 + 1 bytes. The first byte is 109 - offset, and each later byte
        // subtracts the next nameData byte from the running value, reading from position 4 - start
        // * 4. With count 0, as at every call site shown, the loop writes one byte and returns
        // before reading nameData; for example, offset 0xc gives a single code unit of 109 - 12 =
        // 97.
        val last = count * 4
        var position = 4 - start * 4
        var value = 109 - offset
        val data = nameData
        val result = ByteArray(last + 1)
        var index: Int
        if (data == null) {
            index = 0
            value = position + -last
            position++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            // The end check comes after the write, so the byte at index last is still stored,
            // which is why result holds last + 1 bytes.
            if (index == last) {
                // Each byte becomes the char with the same low eight bits.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += -data[position]
            position++
        }
    }
}
