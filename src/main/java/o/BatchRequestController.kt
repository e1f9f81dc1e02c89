/*
 * Turns a user's list of request entries into one batch request. It checks access, rejects an
 * empty list and caps the list at ten after a confirmation dialog, then collects each entry's
 * query, logs a submit event and fetches results in the activity's lifecycle coroutine scope. When
 * the result count matches, each entry is paired with its converted result through EntryFactory,
 * and the items are packed into a BatchRequest handed to the optional RequestHandler with the
 * stored options. The companion object rebuilds dialog texts at run time from encoded character
 * and byte data, resolving helper methods by reflection and caching them in ReflectionCache.
 * Mutable state lives in the two fields set at the start of each requestEntries call.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import com.torlavia.stockplus.R

/**
 * The activity supplies the context for strings, toasts and dialogs and the coroutine scope, so
 * fetches launched here are tied to its lifecycle; a null requestHandler means results are built
 * but not delivered.
 */
class BatchRequestController(
    val activity: ComponentActivity,
    val screen: Screen,
    val requestHandler: RequestHandler?
) {

    /**
     * Replaced on every call and read again inside the launched coroutine when the fetch returns,
     * so a call made during a fetch changes the list that the result count is compared against and
     * that the items are built from.
     */
    private var entries: List<RequestEntries.Entry> = emptyList()
    /**
     * Passed through unchanged to RequestHandler.handle, and kept so the confirmation dialog can
     * re-submit with the same options.
     */
    private var options: RequestHandler.Options? = null

    /**
     * Stores the arguments before any check, so even a call rejected for access or emptiness
     * leaves them as the controller's current state.
     */
    fun requestEntries(newEntries: List<RequestEntries.Entry>, newOptions: RequestHandler.Options?) {
        this.entries = newEntries
        this.options = newOptions
        // Without access the user is sent to the access prompt instead
        if (!AccessManager.getState().isAllowed()) {
            AccessManager.getState()
            AccessPrompt.show()
            return
        }
        // An empty list only shows a short toast; nothing is logged or fetched.
        if (this.entries.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.no_entries), Toast.LENGTH_SHORT).show()
            return
        }
        // At most 10 entries are sent; the user confirms before the rest is dropped
        if (this.entries.size > 10) {
            // Twelve entries become entries 0 through 9; the field holds this shortened list while
            // the dialog is open, and it stays shortened if the user declines.
            this.entries = newEntries.subList(0, 10)
            val message = activity.getString(R.string.too_many_entries)
            val listener = object : MessageDialog.Listener {
                override fun onPositive() {
                    // Re-enters with the shortened list, which now has exactly ten entries and
                    // passes the size check, so access is tested again and the request proceeds
                    // normally.
                    requestEntries(entries, options)
                }

                override fun onNegative() {
                }
            }
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The dialog title and both button labels are rebuilt by decodePair; its third
            // argument sets how many characters the result has, and intern returns the pooled copy
            // of each string.
            val title = decodePair(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 3).toByte(),
                charArrayOf('\u0004', '\u0003'),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2
            ).intern()
            val positiveText = decodePair(
                (52 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                charArrayOf('\u0002', '\u0005'),
                Color.green(0) + 2
            ).intern()
            val negativeText = decodePair(
                (118 - Drawable.resolveOpacity(0, 0)).toByte(),
                charArrayOf('\u0003', '\u0000'),
                KeyEvent.getModifierMetaStateMask().toByte() + 3
            ).intern()
            // Only this path shows a dialog and returns; the request is sent later, if at all,
            // from the listener.
            MessageDialog(activity, title, message, positiveText, negativeText, listener).show()
            return
        }
        // Queries keep the order of entries, which matters because results are matched back to
        // entries by position.
        val queries = ArrayList<String>()
        val iterator = this.entries.iterator()
        while (iterator.hasNext()) {
            queries.add(iterator.next().query)
        }
        // The submit event is logged before the fetch starts, so it is recorded even when the
        // count check later rejects the results.
        EventLogger.getInstance().log(Screen.EVENT_SOURCE, EventActions.SUBMIT, EventLabels.SUBMIT_LABEL)
        // The coroutine belongs to the activity's lifecycle scope and is cancelled along with it.
        activity.lifecycleScope.launch {
            val results = ResultFetcher.fetch(queries)
            // Results are matched to entries by index, so any size mismatch, for example three
            // results for four entries, is treated as a failed request rather than a partial one.
            if (entries.size != results.size) {
                // The dialog is skipped while the activity is finishing, and runCatching discards
                // any exception thrown while building or showing it, so the coroutine ends quietly
                // either way.
                runCatching {
                    if (!activity.isFinishing) {
                        val context: Context = activity
                        // The title comes from decodeIndexed in byte mode: only the byte array is
                        // passed, and the offset adds 128 to the mask truncated to a signed byte,
                        // so signed byte values land on non-negative table indexes.
                        val errorTitle = decodeIndexed(
                            null,
                            byteArrayOf(-106, -107),
                            KeyEvent.getModifierMetaStateMask().toByte() + 128,
                            null
                        ).intern()
                        val errorMessage = activity.getString(R.string.request_failed)
                        MessageDialog(context, errorTitle, errorMessage).show()
                    }
                }
                return@launch
            }
            // Item indexes follow entries; the index check inside the loop skips nothing here
            // because the sizes were already found equal.
            val items = ArrayList<Any?>()
            var result: ResultValue? = null
            val size = entries.size
            for (index in 0 until size) {
                if (index < results.size) {
                    // Each raw result is cast to RawResult, so any other element type throws
                    // ClassCastException inside the coroutine. The variable keeps the last
                    // converted result after the loop, and that one alone becomes the request's
                    // result.
                    result = ResultValue.from(results[index] as RawResult)
                    items.add(
                        EntryFactory.create(
                            entries[index].title,
                            result,
                            0L,
                            0L,
                            entries[index].type,
                            true,
                            entries[index].metadata
                        )
                    )
                }
            }
            // The request carries every item plus the last entry's result, with fixed type 1,
            // level 3 and enabled set.
            val request = BatchRequest()
            request.result = result
            request.requestType = 1
            request.level = 3
            request.items = items
            request.enabled = true
            // Without a handler the built request is discarded.
            val handler = requestHandler
            if (handler != null) {
                handler.handle(screen, request, options)
            }
        }
    }

    /**
     * The companion's tables, seeds and flags are shared by every controller instance; both
     * decoders read them on each call and create a fresh cipher state object per call.
     */
    companion object {
        private val pairNameBytes = byteArrayOf()
        private var pairTable: CharArray? = charArrayOf()
        private var pairKey = '\u50a6'
        private val indexNameBytes = byteArrayOf()
        private var indexTable: CharArray? = charArrayOf()
        private var indexSeed = -635250542
        private var useByteInput = true
        private var useCharInput = true

        // Decodes a string stored as character pairs substituted through a keyed table
        private fun decodePair(shift: Byte, input: CharArray, length: Int): String {
            // A fresh PairCipherState per call holds the current pair's position, characters, rows
            // and columns; the reflected methods called below receive this object, so it is not
            // shared between calls.
            val state = PairCipherState()
            // Each table character is first passed through a reflected one-int method, and the
            // converted copy replaces the local reference; the stored pairTable itself is never
            // modified.
            var table = pairTable
            if (table != null) {
                val converted = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    converted[index] = try {
                        // Methods are looked up once and cached in ReflectionCache under fixed
                        // integer keys; the table conversion and the key share the key
                        // -1802992752, so whichever lookup runs first serves both.
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 38,
                                TextUtils.getOffsetBefore("", 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, while other failures, such as a missing method, are rethrown
                        // as they are.
                        throw e.cause ?: e
                    }
                }
                table = converted
            }
            // The key's code is the row width of the table: a table position is row times key plus
            // column.
            val key = try {
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("") + 27,
                        39 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        TextUtils.indexOf("", "", 0, 0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, pairKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character has no partner and is only shifted down by the
            // shift argument; pairLength then covers the even-sized front. With length 5,
            // pairLength is 4 and output[4] comes from input[4].
            val output = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Input is consumed two characters at a time, and the input array must hold at least
            // pairLength characters or indexing throws.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal characters bypass the table and are each shifted down by shift,
                    // like the odd trailing character.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This reflected method receives the state and the key and returns a
                        // column value; the branches below then read the state's rows and columns
                        // to choose one of three cases.
                        val column = try {
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cipherClass = ReflectionCache.loadClass(
                                    1298 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    4 - KeyEvent.keyCodeFromString(""),
                                    TextUtils.indexOf("", "", 0, 0).toChar()
                                ) as Class<*>
                                method = cipherClass.getMethod(
                                    decodePairName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the second column, a second reflected
                        // method supplies the first table index, while the second index is
                        // computed directly from the second row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val cipherClass = ReflectionCache.loadClass(
                                        1443 - Color.blue(0),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                                        (AndroidCharacter.getMirror('0').code + 46030).toChar()
                                    ) as Class<*>
                                    method = cipherClass.getMethod(
                                        decodePairName(0, 0, 1),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key.code,
                                    key.code, state, state,
                                    key.code, key.code, state,
                                    key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding key minus one and then taking the remainder moves a column
                            // one step left with wrap-around: with a key of 5, column 3 becomes 2
                            // and column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else {
                            // Otherwise the two characters swap columns while keeping their rows:
                            // with a key of 5, positions at row 1 column 2 and row 3 column 4
                            // yield indexes 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Each step moves past both characters of the pair.
                    state.index += 2
                }
            }
            // Every output character, including shifted and unpaired ones, is finally XORed with
            // the same constant, so each branch above produces an intermediate value rather than
            // final text.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a reflected method name from a running byte difference
        private fun decodePairName(count: Byte, start: Int, base: Byte): String {
            // The first output byte is base times 6 plus 108, and each later byte subtracts the
            // next entry of pairNameBytes from the previous value, starting at position 4 minus
            // three times start. Output length is count times 3 plus 1, so a count of 0, as in
            // both calls, yields one byte and reads no table entry.
            var value = base * 6 + 108
            var position = 4 - start * 3
            val output = ByteArray(count * 3 + 1)
            var written = 0
            output[written++] = value.toByte()
            while (written != output.size) {
                value -= pairNameBytes[position++]
                output[written++] = value.toByte()
            }
            // Masking with 0xff turns each signed byte into a character from 0 to 255, so a stored
            // -1 becomes character 255 rather than a negative code.
            return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
        }

        // Decodes a string from reversed indexes into a shifted character table
        private fun decodeIndexed(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // As in decodePair, the table is converted through a reflected one-int method into a
            // local copy, here cached under 96501822.
            val state = IndexCipherState()
            var table = indexTable
            if (table != null) {
                val converted = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val c = table[index]
                    converted[index] = try {
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 99,
                                54 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = converted
            }
            // The key is produced by a reflected method applied to indexSeed and is subtracted
            // from every looked-up table character.
            val key = try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val seedClass = ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0', 0) + 309,
                        11 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        TextUtils.getCapsMode("", 0, 0).toChar()
                    ) as Class<*>
                    method = seedClass.getMethod(decodeIndexName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, indexSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The two flags pick which input array is decoded; the chosen array must be non-null
            // or the !! throws NullPointerException, and the other arrays are ignored.
            if (useByteInput) {
                state.length = bytes!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front, so the last byte produces the first output
                    // character. A signed byte is widened before the offset is added: a byte of
                    // -100 with an offset of 128 reads table index 28.
                    output[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // This loop has no increment of its own; state.index is advanced only through
                    // this reflected call, which receives the state.
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                -16775712 - Color.rgb(0, 0, 0),
                                TextUtils.lastIndexOf("", '0') + 20,
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }
            if (useCharInput) {
                state.length = chars!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In character mode the offset is subtracted from each character code instead
                    // of added, and the input is again read from its end.
                    output[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 1505,
                                20 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                Color.argb(0, 0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }
            // The integer path, taken only when both flags are false, subtracts the offset and
            // advances the index itself.
            state.length = ints!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                output[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(output)
        }

        // Builds a reflected method name from a running byte difference
        private fun decodeIndexName(start: Short, size: Int, base: Byte): String {
            // Works like decodePairName with different constants: the first byte is base times 2
            // plus 121, and each later byte subtracts the next entry of indexNameBytes. The length
            // is 1 minus three times size, so size must be zero or negative; size 0 gives one
            // byte, and size -1 gives four.
            var position = 3 - start * 3
            var value = base * 2 + 121
            val last = 0 - size * 3
            val output = ByteArray(1 - size * 3)
            var written = 0
            while (true) {
                output[written] = value.toByte()
                // position is advanced before the table read, so the first entry used is at index
                // 4 minus three times start.
                position++
                if (written == last) {
                    break
                }
                value -= indexNameBytes[position]
                written++
            }
            return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
        }
    }
}
