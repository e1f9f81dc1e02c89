/*
 * Renders the body of the calendar category help sheet: a resource paragraph with one character
 * replaced by bold brand-coloured text, then a row of five equally weighted category items between
 * spacers. Both the character to find and the replacement text come from decodeString. That method
 * runs a per-character loop through methods looked up by reflection via RuntimeClasses and kept in
 * its methodCache. decodeMethodName builds those method names. The fields keyLong, keyInt and
 * keyChar are set by initDecodeKeys from the init block, so they hold their values before Content
 * first runs, and every decoded character depends on them.
 */
package o

import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.calendar.StockCalendar
import java.lang.reflect.Method
import o.TypoText as AppText

internal object CalendarDescriptionContent {
    /**
     * Key fields mixed into every character decodeString produces; initDecodeKeys gives them their
     * values.
     */
    private var keyLong = 0L
    private var keyChar = '\u0000'
    private var keyInt = 0
    /**
     * Running-sum increments that decodeMethodName adds to its starting byte when a name is longer
     * than one character.
     */
    private val methodNameBytes = byteArrayOf()

    /**
     * Runs on first access to the object, so the key fields are filled before any decodeString
     * call reads them.
     */
    init {
        initDecodeKeys()
    }

    @Composable
    fun ColumnScope.Content() {
        Spacer(modifier = Modifier.height(16.dp))
        val modifier = Modifier.padding(horizontal = 13.dp)
        // The raw paragraph whose marker character is located and replaced below.
        val description = SpannableString(stringResource(R.string.calendar_category_desc))
        val highlightColor = colorResource(R.color.brand)
        val marker = arrayOfNulls<Any>(1)
        // data holds one char, so the marker written to marker[0] is exactly one character long.
        decodeString(
            charArrayOf(),
            (KeyEvent.getMaxKeyCode() shr 16) + 489303092,
            charArrayOf(),
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 30232).toChar(),
            charArrayOf('\u5ad4'),
            marker
        )
        // Because the marker is one character, endIndex = startIndex + 1 skips just that character
        // when the tail is appended.
        val startIndex = description.indexOf((marker[0] as String).intern())
        val endIndex = startIndex + 1
        val annotatedString = AnnotatedString.Builder().apply {
            append(description.substring(0, startIndex))
            // A space is inserted before the highlighted text, so it does not run into the
            // preceding words.
            append(" ")
            withStyle(style = SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) {
                val highlighted = arrayOfNulls<Any>(1)
                // Produces the replacement text under the same scheme as the marker, with a
                // one-char data array, so the result is one character.
                decodeString(
                    charArrayOf(),
                    489303092 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    charArrayOf(),
                    (30232 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    charArrayOf('\u5ad4'),
                    highlighted
                )
                append((highlighted[0] as String).intern())
            }
            // Resumes the paragraph right after the marker, so the marker itself never appears in
            // the output.
            append(description.substring(endIndex))
        }.toAnnotatedString()
        AppText(
            text = annotatedString,
            style = AppTypo.Body1,
            modifier = modifier,
            color = colorResource(R.color.g90)
        )
        Spacer(modifier = Modifier.height(24.dp))
        val categoryItemModifier = Modifier.padding(horizontal = 13.dp)
        // Each of the five items gets weight 1f, so they split the row width equally in the order
        // listed.
        Row(
            modifier = categoryItemModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CalendarCategoryItem(
                modifier = Modifier.weight(1f),
                category = StockCalendar.Category.STOCK_MOMENTUM
            )
            CalendarCategoryItem(
                modifier = Modifier.weight(1f),
                category = StockCalendar.Category.PUBLIC_OFFERING
            )
            CalendarCategoryItem(
                modifier = Modifier.weight(1f),
                category = StockCalendar.Category.ECONOMIC_INDICATOR
            )
            CalendarCategoryItem(
                modifier = Modifier.weight(1f),
                category = StockCalendar.Category.EARNING_RELEASE
            )
            CalendarCategoryItem(
                modifier = Modifier.weight(1f),
                category = StockCalendar.Category.MARKET_CLOSED
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private fun decodeString(
        key: CharArray,
        offset: Int,
        table: CharArray,
        seed: Char,
        data: CharArray,
        out: Array<Any?>,
    ) {
        // state carries the loop position (index) and a value handed between steps; the reflected
        // methods receive this same object.
        val state = DecodeState()
        // The key and table are copied, so the writes below change only the local copies, not the
        // caller's arrays.
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, key.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset).toChar()
        val decoded = CharArray(data.size)
        state.index = 0
        // One pass per data character; decoded[state.index] is filled on each pass.
        while (state.index < data.size) {
            val first: Int
            val second: Int
            try {
                // Looked up by a fixed integer key; on a miss, the class is loaded, the method is
                // found by its built name with one Object parameter, and the result is stored for
                // later calls.
                var firstMethod = RuntimeClasses.methodCache[-1783196429]
                if (firstMethod == null) {
                    val loaded = RuntimeClasses.load(
                        308 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 11,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    firstMethod = loaded.getMethod(name[0] as String, Any::class.java)
                    RuntimeClasses.methodCache[-1783196429] = firstMethod
                }
                // Called statically with a null receiver; the Int result indexes tableCopy below.
                first = (firstMethod as Method).invoke(null, state) as Int
                var secondMethod = RuntimeClasses.methodCache[-17302075]
                if (secondMethod == null) {
                    val loaded = RuntimeClasses.load(
                        354 - View.MeasureSpec.getSize(0),
                        TextUtils.getCapsMode("", 0, 0) + 33,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 36160).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 3, 0, name)
                    secondMethod = loaded.getMethod(name[0] as String, Any::class.java)
                    RuntimeClasses.methodCache[-17302075] = secondMethod
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing the cause
                // surfaces the invoked method's own exception.
                throw e.cause ?: e
            }
            // index % 4 cycles through the first four key characters, one per data character.
            val product = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                val args = arrayOf<Any?>(state, product, tableChar.code)
                var updateMethod = RuntimeClasses.methodCache[-770167111]
                if (updateMethod == null) {
                    val loaded = RuntimeClasses.load(
                        1053 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        27 - (ViewConfiguration.getTapTimeout() shr 16),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 63876).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 2, 0, name)
                    updateMethod = loaded.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeClasses.methodCache[-770167111] = updateMethod
                }
                (updateMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keyCopy[second].code * 32718
            val secondChar = tableCopy[first]
            val mixed: Char
            try {
                var mixMethod = RuntimeClasses.methodCache[-1542043908]
                if (mixMethod == null) {
                    val loaded = RuntimeClasses.load(
                        604 - View.resolveSize(0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 51,
                        (KeyEvent.keyCodeFromString("") + 39573).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 9, 0, name)
                    mixMethod = loaded.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeClasses.methodCache[-1542043908] = mixMethod
                }
                // Combines secondProduct with the table character at index first; the Char it
                // returns is written back into the table.
                mixed = (mixMethod as Method).invoke(null, secondProduct, secondChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The table and key copies are updated in place, so each later character depends on
            // all earlier passes.
            tableCopy[second] = mixed
            keyCopy[second] = state.value
            val position = state.index
            val dataChar = data[state.index]
            // The key char is XORed with the data char, then with the three key fields, each XORed
            // with the same 64-bit constant; keyInt's term is cut to Int width and keyChar's to
            // Char width before widening, and the total is truncated to a Char.
            decoded[position] = (
                (keyCopy[second].code xor dataChar.code).toLong()
                    xor (keyLong xor 0x5216e5ad3d4819f5L)
                    xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.index++
        }
        // The caller reads the decoded text back from out[0].
        out[0] = String(decoded)
    }

    /**
     * Sets the three key fields to fixed constants; calling it again restores the same values.
     */
    internal fun initDecodeKeys() {
        keyChar = '\u19f5'
        keyInt = -419655493
        keyLong = 5915167692817963509L
    }

    // Builds a reflective method name; the result is stored in out[0].
    private fun decodeMethodName(lengthSeed: Short, base: Short, start: Int, out: Array<Any?>) {
        // position indexes methodNameBytes: start 0 gives 4.
        var position = 4 - start * 4
        val bytes = methodNameBytes
        var value = base + 97
        val doubled = lengthSeed * 2
        // The name length is 1 - 2 * lengthSeed; every caller passes lengthSeed 0, giving one
        // byte, with last = 0.
        val buffer = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = 0
        // Writes the running value, then stops once index reaches last; each later byte adds the
        // next methodNameBytes entry. With lengthSeed 0 it returns after the first write without
        // reading methodNameBytes, so the callers' names differ only by base (0, 3, 2, 9).
        while (true) {
            buffer[index] = value.toByte()
            if (index == last) {
                // Each byte is masked to 0..255 and mapped to the char with that code, so no
                // charset is involved.
                out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += bytes[position]
            position++
        }
    }
}
