/*
 * Builds the body of a confirmation dialog in Jetpack Compose, reading everything it shows from
 * static accessors on ConfirmDialog. The body is laid out top to bottom: a title line whose second
 * part carries a highlight style, a divider, a lazy list of items, an optional message, and a row
 * of two equal-width buttons. Click handling, accessibility labels and list content are handed to
 * separate callback objects, each built around the same dialog. The companion's helpers build the
 * text that separates the two title parts by resolving static methods through reflection, caching
 * each Method in ReflectionCache under an integer key.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Implements the composable function type ColumnScope.() -> Unit, so an instance can be passed
 * wherever a column content lambda is expected.
 */
internal class SearchResultColumn(private val dialog: ConfirmDialog) :
    @Composable
    ColumnScope.() -> Unit {
    /**
     * Called by Compose with the receiver scope, and hands it to Content so the layout code can
     * use scope-only modifiers such as weight.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.Content()
    }

    @Composable
    fun ColumnScope.Content() {
        // Collects plain and styled runs into a single AnnotatedString, so the title renders as
        // one text node.
        val builderIsize = AnnotatedString.Builder()

        run {
            // A null title becomes an empty run, so the separator and highlighted part are still
            // appended.
            builderIsize.append(run { ConfirmDialog.getTitle(dialog) } ?: "")
            // The decoded separator is interned before it is appended, so repeated recompositions
            // share one String instance.
            builderIsize.append(
                decodeText(
                    -KeyEvent.getModifierMetaStateMask().toByte(),
                    156 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    ExpandableListView.getPackedPositionType(0L).toChar()
                ).intern()
            )
            // pushStyle returns the index of the style it opened, and the pop in the finally block
            // needs that index.
            val styleIndex = builderIsize.pushStyle(
                SpanStyle(
                    color = colorResource(
                        id = R.color.title_highlight
                    )
                )
            )
            // The finally block closes the style even if the accessor throws, so the builder is
            // never left with an open span.
            try {
                builderIsize.append(run { ConfirmDialog.getHighlightedTitle(dialog) } ?: "")
            } finally {
                builderIsize.pop(styleIndex)
            }
        }

        // Horizontal padding of 13.dp here matches the divider and message, so their left edges
        // line up.
        TextStyled(
            text = builderIsize.toAnnotatedString(),
            textStyle = AppTypo.Title5,
            color = colorResource(R.color.title_text),
            modifier = Modifier.padding(horizontal = 13.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Divider(
            modifier = Modifier.padding(horizontal = 13.dp),
            color = colorResource(R.color.divider),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // OrderConfirmItemsBuilder supplies the LazyListScope content, so the items come from the
        // dialog and not from this file.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = OrderConfirmItemsBuilder(dialog),
        )

        run {
            // The message is read here only to test it and is read again for display; a null or
            // empty message removes both the 16.dp spacer and the text.
            val navbarInvalidObjId = run { ConfirmDialog.getMessage(dialog) }
            if (!navbarInvalidObjId.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                TextStyled(
                    text = run { ConfirmDialog.getMessage(dialog) } ?: "",
                    textStyle = AppTypo.Body2,
                    color = colorResource(R.color.message_text),
                    modifier = Modifier.padding(horizontal = 13.dp),
                )
            }
        }

        Spacer(modifier = Modifier.height(28.dp))

        run {
            val modifierFillMaxWidth = Modifier.fillMaxWidth()
            Row(
                modifier = modifierFillMaxWidth,
            ) {
                // Both boxes take weight 1f, so each button takes half the row width at a fixed
                // 50.dp height.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(
                            color = colorResource(
                                id = R.color.left_button_background
                            )
                        )
                        .clickableWithoutRipple(DismissAndInvokeCallback(dialog))
                        .clearAndSetSemantics(ContentDescriptionLambda(dialog)),
                ) {
                    TextStyled(
                        text = run { ConfirmDialog.getLeftButtonText(dialog) },
                        textStyle = AppTypo.Body1Short,
                        color = colorResource(R.color.button_text),
                        modifier = Modifier.align(Alignment.Center),
                    )
                }

                // The right button is highlighted only when both accessor results match.
                val rightBackground =
                    if (ConfirmDialog.dispatch(
                            arrayOf<Any>(dialog), 85658250, -85658249,
                            System.currentTimeMillis().toInt()
                        ) as Boolean &&
                        ConfirmDialog.dispatch(
                            arrayOf<Any>(dialog), -1033846209, 1033846212,
                            System.currentTimeMillis().toInt()
                        ) as DialogType == DialogType.HIGHLIGHTED
                    ) {
                        // Because && short-circuits, the second dispatch runs only after the first
                        // returns true. If either dispatch returns a value of a different type,
                        // the as cast throws instead of falling back to the plain color.
                        R.color.right_button_background_highlighted
                    } else {
                        R.color.right_button_background
                    }

                // Built like the left button, but its background comes from rightBackground and it
                // uses the right-hand click and description objects.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(color = colorResource(rightBackground))
                        .clickableWithoutRipple(RightButtonClickCallback(dialog))
                        .clearAndSetSemantics(RightButtonDescriptionLambda(dialog)),
                ) {
                    TextStyled(
                        text = run { ConfirmDialog.getRightButtonText(dialog) },
                        textStyle = AppTypo.Body1Short,
                        color = colorResource(R.color.button_text),
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
        }
    }

    /**
     * Holds the lookup tables, the seed and the reflective helpers behind decodeText and
     * decodeBytes.
     */
    private companion object {
        /**
         * Byte source that decodeBytes walks forward from index 4 - 2 * offsetSeed. Its size also
         * feeds one of the method-name lookups.
         */
        private val stringTable: ByteArray = byteArrayOf()
        /**
         * Per-character input for decodeText, read at offset + i for each output position i.
         */
        private val charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third long argument of the per-character transform in
         * decodeText.
         */
        private var longSeed: Long = 496381934545016679L

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> reflective(block: () -> T): T =
            try {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException. The catch below unwraps it, so callers see the
                // target's own exception.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Runs lookup only on a cache miss. Later calls with the same key reuse the stored Method
         * without loading the class again.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            // The cast is needed because the cache returns an untyped value.
            return method as Method
        }

        // Decodes an obfuscated string from charTable through reflectively resolved helpers.
        private fun decodeText(length: Int, offset: Int, key: Char): String {
            // The shared state object carries the loop counter. A reflective call advances it, so
            // neither loop increments counter itself.
            val state = DecodeState()
            // Holds the long result for each character until the second pass narrows it. A length
            // of 0 skips both loops and returns an empty string.
            val values = LongArray(length)
            state.counter = 0
            while (state.counter < length) {
                val index = state.counter
                val source = charTable[offset + state.counter]
                // Step one for each character: a static method taking an int maps the source
                // char's code to a long.
                val mixed = reflective {
                    val method = cachedMethod(2033456071) {
                        val holder = ReflectionCache.loadClass(
                            453 - View.resolveSize(0, 0),
                            32 - TextUtils.indexOf("", '0', 0),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val size = stringTable.size.toByte()
                        holder.getMethod(
                            decodeBytes(0, size.toInt(), (size - 4).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, source.code) as Long
                }
                // The character's index, widened to long, becomes the second argument of the next
                // transform.
                val position = state.counter.toLong()
                val derived = reflective {
                    val method = cachedMethod(498817154) {
                        val holder = ReflectionCache.loadClass(
                            1341 - TextUtils.lastIndexOf("", '0', 0),
                            4 - Color.argb(0, 0, 0, 0),
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>
                        holder.getMethod(
                            decodeBytes(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    // Step two combines the mixed value, the position, longSeed and the key's char
                    // code into the stored long.
                    method.invoke(null, mixed, position, longSeed, key.code) as Long
                }
                values[index] = derived
                // Advances state.counter.
                reflective {
                    val method = cachedMethod(-2093452903) {
                        val first = 1053 - Color.blue(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = ReflectionCache.loadClass(
                            first,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27,
                            (63875 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        holder.getMethod(decodeBytes(0, 1, 0), Any::class.java, Any::class.java)
                    }
                    // Both arguments are the same state object. Without this call the counter
                    // would not move and the loop would not end.
                    method.invoke(null, state, state)
                }
            }
            val chars = CharArray(length)
            // The counter is reset because the first loop left it at length.
            state.counter = 0
            while (state.counter < length) {
                // Each long is narrowed to Int and then to Char, so only its low 16 bits reach the
                // output.
                chars[state.counter] = values[state.counter].toInt().toChar()
                // Advances state.counter.
                reflective {
                    // Uses the same cache key as the first loop's advance step. Once the first
                    // loop has run at least once, the Method is already cached and this lookup is
                    // skipped.
                    val method = cachedMethod(-2093452903) {
                        val holder = ReflectionCache.loadClass(
                            Color.green(0) + 1053,
                            27 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (63875 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>
                        holder.getMethod(decodeBytes(0, 1, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Decodes a method name from stringTable; each byte becomes one char.
        private fun decodeBytes(offsetSeed: Byte, start: Int, lengthSeed: Short): String {
            // Table reading starts at 4 - 2 * offsetSeed. For example, an offsetSeed of 0 starts
            // at index 4.
            var position = 4 - offsetSeed * 2
            val table = stringTable
            // The first output byte is 116 - start. Each later byte is the previous value minus
            // the next table byte.
            var value = 116 - start
            val scaled = lengthSeed * 4
            // The output length is 1 - 4 * lengthSeed. A lengthSeed of 0 gives one byte, and the
            // loop returns before reading the table.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                // The byte at index last has just been written, so the loop stops here without
                // reading the table again.
                if (count == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 rather than
                    // sign-extending negative bytes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val next = table[position]
                count++
                position++
                value = -next + value
            }
        }
    }
}
