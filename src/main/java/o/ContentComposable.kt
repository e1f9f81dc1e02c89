/*
 * Renders the sheet's composable content: a scaffold whose title string is built at run time,
 * wired to a dismiss action and a tracked body lambda over the same sheet. decodeString builds
 * that string by passing key values through a character table and subtracting a seed, which comes
 * from a method looked up by reflection and cached by integer id. decodeName builds that method's
 * name from byte deltas. Counters in the companion are stepped modulo 128 on each call and persist
 * across calls, so every instance shares them.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ContentComposable(private val sheet: DismissibleSheet) : (Composer, Int) -> Unit {

    private companion object {

        /**
         * Delta table read by decodeName, one entry for each byte after the first.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        private val decodeKey: Int = 221

        // Parity counters of the integrity checks; the checked branches never run.
        private var decodeSteps: Int = 0

        private var decodeRounds: Int = 1

        private var callCount: Int = 0

        private var callPhase: Int = 1

        private val useCharKey: Boolean = true

        private val useByteKey: Boolean = true

        private val encodedChars: CharArray? = charArrayOf()

        /**
         * Passed as the argument to the reflected seed method; what gets subtracted from each char
         * is that method's result, not this value.
         */
        private val seedValue: Int = -635250644

        /**
         * Writes the built string to out[0] instead of returning it. Only one key array is read:
         * byteKey when useByteKey holds, otherwise str when useCharKey holds, otherwise indexKey.
         * The unread ones may be null, but the chosen one must not be.
         */
        fun decodeString(
            str: CharArray?, byteKey: ByteArray, keyIndex: Int, indexKey: IntArray?, out: Array<Any?>,
        ) {
            // Carries size and index between this loop and the reflected step method, which
            // receives the same decoder as both of its arguments.
            val decoder = IndexStringDecoder()
            // First pass: when encodedChars is present, each char is replaced by the char returned
            // from a reflected single-int method, giving the table that the key values index into.
            var source = encodedChars
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodeRounds + 75
                    decodeSteps = step % 128
                    if (step % 2 != 0) {
                        val encoded = source[position]
                        val plain: Char = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // Lookups are cached in ReflectiveAccess.methodCache under a fixed id,
                            // so loadClass and getMethod run only on the first miss and later
                            // calls reuse the stored Method.
                            var method = ReflectiveAccess.methodCache.get(96501822)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectiveAccess.loadClass(
                                    99 - KeyEvent.normalizeMetaState(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 54,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectiveAccess.methodCache.put(96501822, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            // Reflection wraps an error thrown by the target in an exception whose
                            // cause is the real error; rethrowing the cause surfaces it unwrapped,
                            // and an exception without a cause is rethrown as it is.
                            throw t.cause ?: t
                        }
                        decoded[position] = plain
                        position--
                        continue
                    }
                    val encoded = source[position]
                    val plain: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectiveAccess.methodCache.get(96501822)
                        if (method == null) {
                            val classIndex = 99 - TextUtils.indexOf("", "", 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectiveAccess.loadClass(
                                classIndex,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 53,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveAccess.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[position] = plain
                    position++
                }
                // Every later lookup reads the translated table, not encodedChars.
                source = decoded
            }
            val sourceSeed = seedValue
            // The seed is computed once per call and subtracted from every output char, so with a
            // seed of 3 a table char 'd' becomes 'a'.
            val seed: Int = try {
                val args = arrayOf<Any?>(sourceSeed)
                var method = ReflectiveAccess.methodCache.get(1295991082)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val owner = ReflectiveAccess.loadClass(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 308,
                        59 - AndroidCharacter.getMirror('0').code,
                        (Color.rgb(0, 0, 0) + 16777216).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name is not stored as text; decodeName builds it from
                    // encodedBytes, and all three arguments start from the same zero byte.
                    decodeName(zero.toInt(), zeroCopy, zeroCopy.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveAccess.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Output is filled from the end of the key. For a key of size 3, result[0] uses
            // key[2], result[1] uses key[1] and result[2] uses key[0], each key value plus
            // keyIndex picking the table char.
            if (useByteKey) {
                decoder.size = byteKey.size
                val result = CharArray(decoder.size)
                decoder.index = 0
                while (decoder.index < decoder.size) {
                    result[decoder.index] =
                        (source!![byteKey[decoder.size - 1 - decoder.index] + keyIndex].code - seed).toChar()
                    // The reflected method advances the cursor.
                    try {
                        val args = arrayOf<Any?>(decoder, decoder)
                        var method = ReflectiveAccess.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectiveAccess.loadClass(
                                1504 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                View.resolveSizeAndState(0, 0, 0) + 19,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveAccess.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // The loop ends only through the reflected step, so that step must move
                // decoder.index toward decoder.size.
                out[0] = String(result)
                return
            }
            // Char key path: each key char's code minus keyIndex picks the table char, again
            // reading the key from back to front.
            if (useCharKey) {
                decoder.size = str!!.size
                val result = CharArray(decoder.size)
                decoder.index = 0
                while (decoder.index < decoder.size) {
                    val step = decodeSteps + 3
                    decodeRounds = step % 128
                    result[decoder.index] =
                        (source!![str[decoder.size - 1 - decoder.index].code - keyIndex].code - seed).toChar()
                    try {
                        val args = arrayOf<Any?>(decoder, decoder)
                        var method = ReflectiveAccess.methodCache.get(1076070869)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectiveAccess.loadClass(
                                1503 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                18 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveAccess.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val nextStep = decodeRounds + 35
                    decodeSteps = nextStep % 128
                }
                val decodedText = String(result)
                val step = decodeSteps + 11
                decodeRounds = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = decodedText
                return
            }
            // Int key path: the same back-to-front mapping, with keyIndex subtracted from each key
            // value before the table lookup.
            var next = 0
            decoder.size = indexKey!!.size
            val result = CharArray(decoder.size)
            while (true) {
                decoder.index = next
                if (decoder.index >= decoder.size) {
                    break
                }
                val step = decodeRounds + 69
                decodeSteps = step % 128
                if (step % 2 != 0) {
                    result[decoder.index] =
                        (source!![indexKey[decoder.size % 1 / decoder.index] shr keyIndex].code % seed).toChar()
                    next = decoder.index
                    continue
                }
                // Advancing next here is the only step that moves this loop toward the break on
                // decoder.size.
                result[decoder.index] =
                    (source!![indexKey[decoder.size - 1 - decoder.index] - keyIndex].code - seed).toChar()
                next = decoder.index + 1
            }
            out[0] = String(result)
        }

        /**
         * Produces a string of count*3+1 bytes. The first byte is 121 - start*4, and each later
         * byte is the previous value plus the next encodedBytes entry, read from index 4 -
         * offset*4 onward. For count 1 the result has 4 bytes and reads three deltas.
         */
        private fun decodeName(offset: Int, count: Byte, start: Short, out: Array<Any?>) {
            var position = 4 - offset * 4
            var value = 121 - start * 4
            val source = encodedBytes
            val length = count * 3 + 1
            val name = ByteArray(length)
            var written: Int
            // With no delta table, the start value is shifted by the position and the position is
            // advanced; the loop below reads source only when more than one byte is needed.
            if (source == null) {
                var nextPosition = position
                nextPosition++
                written = 0
                value = position + value
                position = nextPosition
            } else {
                written = 0
            }
            while (true) {
                name[written] = value.toByte()
                if (++written == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                position++
                value = delta + value
            }
        }

    }

    /**
     * Compose entry point. content does the rendering, and the counter updates around it only feed
     * the parity checks.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = callPhase + 41
        callCount = step % 128
        content(composer, changed)
        val nextStep = callCount + 75
        callPhase = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows Compose restart rules: when changed and 0xb equals 2, the mask reports no changed
     * argument, so if the composer is skipping, the whole group is skipped and nothing below runs.
     */
    public fun content(composer: Composer, changed: Int) {
        var count = callCount
        val step = count + 81
        callPhase = step % 128
        if ((changed and 0xb) == 2) {
            count += 59
            callPhase = count % 128
            if (count % 2 == 0) {
                val skipping = composer.skipping
                // Never reached; throws ArithmeticException.
                val unreachable = 13 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace markers are emitted only while a trace is in progress, and the end marker is
        // guarded by the same check, so starts and ends stay paired.
        if (isTraceInProgress()) {
            val traceOut = arrayOfNulls<Any>(1)
            // keyIndex is built from a platform timeout shifted right 16 bits plus 127. The title
            // call below uses the same form with a different timeout.
            decodeString(null, byteArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null, traceOut)
            traceEventStart(-1166275151, changed, -1, (traceOut[0] as String).intern())
        }
        // Passed to the scaffold as its action, so the scaffold, the dismiss action and the body
        // lambda all act on the same sheet.
        val onSelected: () -> Unit = DismissSheetAction(sheet)
        // Wraps SheetBodyContent in a tracked composable lambda under a fixed key, so the composer
        // keeps one lambda instance across recompositions of this group.
        val body = composableLambda(composer, 290648157, true, SheetBodyContent(sheet))
        val titleOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, null, titleOut)
        // The built title is interned, so equal titles share one String instance.
        SheetScaffold((titleOut[0] as String).intern(), null, null, null, onSelected, body, composer, 196614, 14)
        if (isTraceInProgress()) {
            traceEventEnd()
            val endStep = callPhase + 35
            callCount = endStep % 128
        }
    }

}
