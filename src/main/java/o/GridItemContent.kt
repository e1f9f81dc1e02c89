/*
 * Renders one cell of a lazy grid of picker entries. invoke hands off to removeExtension, which
 * works out Compose change bits for the scope and index, skips the cell when neither changed and
 * the composer allows it, and otherwise passes items[index] and the last index of groupItems to
 * EntryPickerDialog.entryCell. While tracing is on, the trace section name comes from the
 * companion's decode. decode rebuilds a string from a char array through two reflectively found
 * methods, which are cached in ReflectionCache.methods. buildName produces those methods' names
 * from NAME_TABLE.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.CharDecoderState
import java.lang.reflect.Method

/**
 * Compose calls it as the content of a lazy grid item, passing the item scope, the item index, the
 * composer and the caller's change bits.
 */
class GridItemContent(
    private val items: List<PickerEntry>,
    private val dialog: EntryPickerDialog,
    private val groupItems: List<PickerEntry>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    /**
     * Delegates the cell to removeExtension and steps the render counters before and after, each
     * kept within 0 to 127 by the modulo.
     */
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val zero = 2 % 2
        val next = renderTock + 21
        renderTick = next % 128
        val parity = next % 2
        removeExtension(scope, index, composer, changed)
        if (parity != 0) {
            throw NullPointerException()
        }
        val following = renderTick + 61
        renderTock = following % 128
        if (following % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun removeExtension(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val zero = 2 % 2
        AndroidCharacter.getMirror('0')
        var dirty: Int
        // Bits 1 to 3 of changed hold the scope's state; when they are zero the composer is asked,
        // giving 4 if the scope changed and 2 if not.
        if ((changed and 0xe) == 0) {
            val next = renderTock + 39
            renderTick = next % 128
            val scopeFlag = run {
                if (next % 2 != 0) {
                    val scopeChanged = composer.changed(scope)
                    val never = 1 / 0
                    if (scopeChanged) {
                        return@run 4
                    }
                } else if (composer.changed(scope)) {
                    return@run 4
                }
                val following = renderTick + 79
                renderTock = following % 128
                val parity = following % 2
                2
            }
            dirty = scopeFlag or changed
        } else {
            dirty = changed
        }
        // Bits 4 to 6 do the same for index, one slot up: 32 if it changed, 16 if not.
        if ((changed and 0x70) == 0) {
            val next = renderTock + 63
            renderTick = next % 128
            val parity = next % 2
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when both slots read unchanged and the composer allows skipping, e.g. dirty 2
        // or 16 or 128 gives 146.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            val next = renderTick + 103
            renderTock = next % 128
            val parity = next % 2
            composer.skipToGroupEnd()
            if (parity == 0) {
                throw NullPointerException()
            }
            return
        }
        // decode writes its result into out[0], and that value becomes the trace name; trace start
        // and end are each guarded by isTraceInProgress.
        if (isTraceInProgress()) {
            val next = renderTock + 3
            renderTick = next % 128
            val parity = next % 2
            val seed = android.os.Process.myTid() shr 22
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(seed, source, out)
            traceEventStart(1229287273, dirty, -1, (out[0] as String).intern())
        }
        // An index outside items throws here; groupItems.lastIndex is -1 when groupItems is empty.
        val item = items[index]
        // Moves index's bits 4 to 6 down to bits 1 to 3, drops the scope bits, then adds 0x1200;
        // e.g. dirty 32 gives 4, so the result is 0x1204.
        EntryPickerDialog.entryCell(
            dialog, index, groupItems.lastIndex, item, composer,
            ((((dirty and 0xe) or (dirty and 0x70)) shr 3) and 0xe) or 0x1200
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 191

        // Counters stepped by the generated code paths.
        private var decodeTick = 0
        private var decodeTock = 1
        private var renderTick = 0
        private var renderTock = 1
        private var decodeKey = -3552558016681170714L

        // Decodes an encoded string through reflectively resolved helpers.
        private fun decode(seed: Int, source: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CharDecoderState()
            // prepare builds the working chars from the key, source and seed; the first four act
            // as a repeating mask and are left out of the result, so index starts at 4.
            val chars = CharDecoderState.prepare(decodeKey xor 0xaffb532e2249ab5euL.toLong(), source, seed)
            state.index = 4
            while (state.index < chars.size) {
                val next = decodeTick + 27
                decodeTock = next % 128
                val parity = next % 2
                state.offset = state.index - 4
                val position = state.index
                // Each char from position 4 on is XORed with a leading char chosen by index mod 4.
                // It is then passed, with its offset past the mask and the key, to a cached method
                // that returns the replacement char.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Methods are cached under fixed integer keys, so the class lookup and
                    // buildName run only on the first miss.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            1444 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (46078 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b1.toShort(), (-b1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the underlying cause
                    // is rethrown when there is one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    // The loop never changes state.index itself; it can only move through this
                    // call, which receives state as both arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1080,
                            Color.red(0) + 10,
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val following = decodeTock + 13
                decodeTick = following % 128
                val followingParity = following % 2
            }
            // The result leaves out the four mask chars, e.g. nine working chars give a five-char
            // string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the byte table.
        private fun buildName(count: Int, start: Short, offset: Short, out: Array<Any?>) {
            var value = start + 65
            val table = NAME_TABLE
            var position = offset + 4
            // The name has 1 - 3*count bytes, e.g. count -2 gives 7.
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                written = 0
                value = position + -length
            } else {
                written = 0
            }
            // Each byte after the first is the previous value minus the table entry at the next
            // position, so the first entry read is at offset plus 5.
            while (true) {
                val next = written + 1
                position++
                bytes[written] = value.toByte()
                // Stops right after writing the last byte, so the table is read length - 1 times;
                // ISO-8859-1 maps each byte to exactly one char.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                written = next
                value += -step
            }
        }
    }
}
