/*
 * Shows a full-width popup listing the current user's stored entries, with click, delete and
 * clear-all callbacks that record a tracking event and then update EntryStore in a coroutine on
 * the given scope. One lazily created ClickActions instance serves as the list's adapter and as
 * the holder of those callbacks, so every createActions call works on the same list state. showAt
 * picks a user id, starts loading that user's entries and shows the popup at once, without waiting
 * for the load. When no user is signed in, the id comes from decryptString, which runs
 * decryptChars, and that in turn calls decryptBytes to build the names of methods it looks up.
 */
package app
import o.ClickActions
import o.EntryStore

import shared.SessionManager
import common.Tracker

import android.content.Context
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.CipherState
import realtime.ItemSource

/**
 * The width of -1 and height of -2 are PopupWindow's MATCH_PARENT and WRAP_CONTENT, so the popup
 * spans the screen width and is as tall as its content.
 */
class EntryListPopup(context: Context, private val scope: CoroutineScope, private val adapterSource: ItemSource<String>, private val monotonic: Monotonic) :
    PopupWindow(-1, -2) {

    /**
     * Because this is lazy, the instance is created on the first createActions call in init and
     * reused from then on.
     */
    private val clickActions = lazy { ClickActions() }

    private val binding: PopupBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_layout, null, false)

    private fun createActions(): ClickActions {
        return clickActions.value
    }

    init {

        isOutsideTouchable = true
        contentView = binding.root

        binding.closeButton.setOnClickListener { dismiss() }

        // The same object that receives the callbacks below is the list's adapter, so its remove,
        // clear and update calls change what is shown.
        binding.list.adapter = createActions() as RecyclerView.Adapter<*>

        createActions().apply {
            // The tracking call, the launch and publish run inside the try, and dismiss runs after
            // it whether or not they threw. The save runs in the coroutine and can finish after
            // the popup has closed.
            onItemClick = {
                try {
                    Tracker.getInstance().track(monotonic, TrackingCategory.POPUP, TrackingAction.ITEM_CLICK)
                    scope.launch {
                        EntryStore.save(it)
                    }
                    adapterSource.publish(it.text)
                } catch (e: Exception) {
                }
                dismiss()
            }
            onItemDelete = {
                try {
                    Tracker.getInstance().track(monotonic, TrackingCategory.POPUP, TrackingAction.ITEM_DELETE)
                    // remove runs only after delete returns, so if delete throws, the row stays in
                    // the list.
                    scope.launch {
                        EntryStore.delete(it)
                        createActions().remove(it)
                    }
                } catch (e: Exception) {
                }
            }
            onClearAll = {
                try {
                    Tracker.getInstance().track(monotonic, TrackingCategory.POPUP, TrackingAction.CLEAR)
                    scope.launch {
                        // Like delete, the rows are cleared from the adapter only once the store
                        // has been cleared.
                        EntryStore.clear()
                        createActions().clear()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * decryptBytes reads running differences from this table to build method names.
         */
        private val DECRYPT_TABLE = byteArrayOf()
        private val DECRYPT_KEY: Int = 242
        /**
         * decryptChars maps each entry through a reflected method, and the result is the
         * substitution table that decoded pairs are read from.
         */
        private val CHAR_TABLE = charArrayOf()
        /**
         * Turned into the table's row width by the same reflected method that maps CHAR_TABLE.
         */
        private const val TABLE_KEY = '\u50a6'
    }

    fun showAt(view: View) {
        // If the session lookup throws, runCatching skips the load, and the popup is still shown
        // with whatever the adapter already holds.
        runCatching {
            // Signed-in users are looked up by their own id, everyone else by a decrypted fallback
            val user = SessionManager.session().currentUser()
            val userId: String? = if (user != null && user.isSignedIn()) {
                SessionManager.session().currentUser()?.userId()
            } else {
                decryptString()
            }
            // Loading runs in the background, so the entries show up after showAtLocation has
            // already returned.
            scope.launch {
                createActions().update(EntryStore.load(userId))
            }
        }
        // 48 is Gravity.TOP, so the popup is anchored to the top of the window that holds view,
        // with no offset.
        showAtLocation(view, 48, 0, 0)
    }

    private fun decryptString(): String {
        // decryptChars subtracts this shift from unpaired characters and from pairs of equal
        // characters.
        val shift = (44 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
        val chars = charArrayOf()
        val count = 12 - Gravity.getAbsoluteGravity(0, 0)
        val out = arrayOfNulls<Any>(1)
        decryptChars(shift, chars, count, out)
        // intern makes equal ids share one String instance.
        return (out[0] as String).intern()
    }

    // Decodes the characters pair by pair against a substitution table, then removes an XOR mask
    private fun decryptChars(shift: Byte, input: CharArray, count: Int, out: Array<Any?>) {
        // The pair index and characters are kept in state because the reflected column and row
        // lookups take state as their arguments.
        val state = CipherState()
        var table = CHAR_TABLE
        val mapped = CharArray(table.size)
        for (i in table.indices) {
            mapped[i] = try {
                // Once a lookup succeeds, the Method is stored under this key, so later calls in
                // the loop and the key lookup below skip loadClass.
                var method = ReflectionCache.cache.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 38,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1802992752, method)
                }
                (method as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // gives callers the original exception.
                throw e.cause ?: e
            }
        }
        table = mapped

        // key is the table's row width: a cell's index is row * key + col.
        val key: Char = try {
            var method = ReflectionCache.cache.get(-1802992752)
            if (method == null) {
                val firstLength = PointF.length(0.0f, 0.0f)
                val secondLength = PointF.length(0.0f, 0.0f)
                method = (ReflectionCache.loadClass(27 - (if (firstLength > 0.0f) 1 else if (firstLength == 0.0f) 0 else -1),
                    38 - (if (secondLength > 0.0f) 1 else if (secondLength == 0.0f) 0 else -1),
                    TextUtils.getTrimmedLength("").toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-1802992752, method)
            }
            (method as Method).invoke(null, TABLE_KEY.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(count)
        val pairs: Int
        // With an odd count, the last character has no partner and only has the shift removed;
        // pairs is then even.
        if (count % 2 != 0) {
            pairs = count - 1
            result[pairs] = (input[pairs].code - shift).toChar()
        } else {
            pairs = count
        }
        if (pairs > 1) {
            state.index = 0
            while (state.index < pairs) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // A pair of equal characters is not looked up in the table; each character just
                // loses the shift.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The reflected lookup returns a column and is passed state, whose col1, col2,
                    // row1 and row2 fields the branches below compare and read.
                    val column: Int = try {
                        var method = ReflectionCache.cache.get(1832306056)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1297,
                                ExpandableListView.getPackedPositionGroup(0L) + 4,
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()) as Class<*>
                            val base: Byte = 0
                            val start = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptBytes(base, start.toShort(), (start + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java)
                            ReflectionCache.cache.put(1832306056, method)
                        }
                        (method as Method).invoke(null, state, state, key.code, state, state, key.code, state, state,
                            key.code, state, state, key.code, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A match on the column takes the row from a second lookup, and the second
                    // character comes from row2 and col2.
                    if (column == state.col2) {
                        val row: Int = try {
                            var method = ReflectionCache.cache.get(-1385506336)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(1443 - TextUtils.getCapsMode("", 0, 0),
                                    View.MeasureSpec.getMode(0) + 4,
                                    (46078 - (Process.myTid() shr 22)).toChar()) as Class<*>
                                val base: Byte = 1
                                val start = (-base).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decryptBytes(base, start.toShort(), (start + 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.cache.put(-1385506336, method)
                            }
                            (method as Method).invoke(null, state, state, key.code, key.code, state, state, key.code,
                                key.code, state, key.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.row2 * key.code + state.col2
                        result[state.index] = table[row]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.row1 == state.row2) {
                        // Within the same row, each column moves one place left and wraps: with
                        // key 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                        state.col1 = (state.col1 + key.code - 1) % key.code
                        state.col2 = (state.col2 + key.code - 1) % key.code
                        val firstIndex = state.row1 * key.code + state.col1
                        val secondIndex = state.row2 * key.code + state.col2
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // When rows and columns both differ, the characters swap columns, taking
                        // the other corners of their rectangle: with key 5, row 1 and row 3 and
                        // columns 0 and 4 give indices 9 and 15.
                        val firstIndex = state.row1 * key.code + state.col2
                        val secondIndex = state.row2 * key.code + state.col1
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        for (i in 0 until count) {
            // Every character, paired or not, is then XORed with the same fixed mask, which flips
            // the same bits in each one.
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    // Builds a method name from running differences over DECRYPT_TABLE
    private fun decryptBytes(base: Byte, start: Short, count: Byte, out: Array<Any?>) {
        // count * 3 + 1 bytes are produced, so a count of 0 still yields one byte.
        val length = count * 3 + 1
        // index is incremented before each read, so the first table entry used is at start + 5.
        var index = start + 4
        val source = DECRYPT_TABLE
        var value = base * 6 + 108
        val result = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            // toByte keeps only the low 8 bits of the running value, so it wraps rather than
            // overflowing.
            result[position] = value.toByte()
            index++
            if (next == length) {
                // This constructor takes a high byte of 0, so each byte becomes the char with its
                // unsigned value, 0 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            value += -source[index]
            position = next
        }
    }
}
