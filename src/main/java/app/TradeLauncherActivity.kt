/*
 * Base activity for the trading screens. It keeps one reusable toast, tags crash reports with the
 * current screen's class name, and toggles the secure-window and keep-screen-on flags as the
 * lifecycle moves. It finishes itself when app-wide events arrive on the shared event stream. Two
 * dialog listeners send the user to a store page and fall back from the app URL to the web URL.
 * Guide popups share one `popup` field, and `popupEnabled` drives the decor guide. Intent actions,
 * preference keys and messages are built at run time by private decoders that copy, map and
 * reorder characters from tables, calling helpers found by reflection and cached by integer id.
 */
package app
import common.AppStorage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torlavia.trading.BaseNonStyleActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.DecodeCursor
import o.PairCipherState
import common.ErrorLogger
import realtime.AppEvent

/**
 * Subclasses get all of the lifecycle handling below. They can assign `dialog` and pass it
 * `updateListener` or `forcedUpdateListener`.
 */
abstract class TradeLauncherActivity: BaseNonStyleActivity() {

    /**
     * Both listeners set this back to null on either button, so a null value tells later code that
     * no update prompt is still held.
     */
    protected var dialog: AppDialog? = null
    /**
     * Created once in onCreate and reused by showToast, so a new message replaces the text of the
     * current toast instead of queueing another one.
     */
    private var toast: Toast? = null
    /**
     * Only set through setCustomActionBarView. When it is null, showActionBarGuide falls back to
     * the screen guide.
     */
    private var customActionBarView: View? = null
    /**
     * One popup instance serves both the action-bar guide and the screen guide. Whichever method
     * creates it first owns it, and the other method re-shows that same instance.
     */
    private var popup: GuidePopupWindow? = null

    /**
     * Starts true, so the screen guide may appear by default until setPopupEnabled(false) is
     * called.
     */
    private val popupEnabled = MutableLiveData(true)
    /**
     * Refers to the same LiveData as popupEnabled. It is observed in onCreate and read in
     * updateDecorGuide.
     */
    private val popupEnabledState = popupEnabled

    /**
     * Handles an optional update prompt. Accepting opens the store and finishes the activity;
     * declining only forgets the dialog and leaves the activity running.
     */
    protected val updateListener: AppDialog.Listener = object : AppDialog.Listener() {

        // Byte table walked by decodePairMethodName to build the names of the reflective helpers.
        private val pairNameTable: ByteArray? = byteArrayOf()
        // Character table that decodePairs first maps and then indexes as a grid that is `width`
        // columns wide.
        private val pairTable: CharArray? = charArrayOf()
        // Passed through the same mapping helper as the table to produce the grid width in
        // decodePairs.
        private val pairKey = '\u50a1'

        override fun onPositive() {
            // Cleared before anything can throw, so the activity never keeps a reference to a
            // dismissed dialog.
            dialog = null
            // The package name fills the placeholder in the store URL template, so the page opened
            // is this app's listing.
            val pkgName = packageName
            try {
                val uri = Uri.parse(
                    String.format(
                        getString(R.string.store_app_url),
                        pkgName
                    )
                )
                // decodePairs returns nothing; it writes the decoded text into slot 0 of this
                // one-element array.
                val actionOut = arrayOfNulls<Any>(1)
                decodePairs(124, charArrayOf(), 26, actionOut)
                // The decoded text is used as the intent action, and the URI built above is the
                // intent's data.
                val intent = Intent((actionOut[0] as String).intern(), uri)
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                val uri = Uri.parse(
                    String.format(
                        getString(R.string.store_web_url),
                        pkgName
                    )
                )
                val actionOut = arrayOfNulls<Any>(1)
                decodePairs(124, charArrayOf(), 26, actionOut)
                val intent = Intent((actionOut[0] as String).intern(), uri)
                startActivity(intent)
                // The fallback path finishes early; `return finish()` simply returns Unit.
                return finish()
            }
            // The normal path also finishes once the store intent has been started.
            finish()
        }

        override fun onNegative() {
            // Unlike the forced listener, declining leaves the activity open.
            dialog = null
        }

        // Decodes a string stored as character pairs, using a lookup table resolved at run time.
        private fun decodePairs(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Works on pairs of characters. Equal pairs are shifted by `key`. Unequal pairs are
            // located in the table grid and replaced according to whether the two share a column,
            // share a row, or neither. At the end every character is XORed with a constant.
            val state = PairCipherState()
            // Starts as the raw table. When the table is present it is replaced by a mapped copy,
            // and the field itself is never changed.
            var table = pairTable
            if (table != null) {
                val source: CharArray = table
                val mapped = CharArray(source.size)
                // Each table character goes through a single-int static helper. That helper is
                // looked up once and then reused from DecoderClassLoader.methodCache under its id.
                for (i in source.indices) {
                    mapped[i] = unwrapping {
                        var method = DecoderClassLoader.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (DecoderClassLoader.loadClass(27, 38, Char(0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecoderClassLoader.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    }
                }
                table = mapped
            }
            // The grid width comes from pairKey through the same helper. Every table index below
            // is row * width + column.
            val width = unwrapping {
                var method = DecoderClassLoader.methodCache.get(-1802992752)
                if (method == null) {
                    method = (DecoderClassLoader.loadClass(27, 38, Char(0)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    DecoderClassLoader.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, pairKey.code) as Char
            }.code
            val chars = CharArray(length)
            val limit: Int
            // With an odd length the last character has no partner, so it is only shifted by key
            // and left out of the pair loop. For example, length 5 gives limit 4: pairs at 0-1 and
            // 2-3, and index 4 is handled here.
            if (length % 2 != 0) {
                limit = length - 1
                chars[limit] = (input[limit].code - key).toChar()
            } else {
                limit = length
            }
            // A length of 0 or 1 skips pair decoding entirely, leaving only the final XOR pass.
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // Identical characters are never looked up in the grid; both are shifted down
                    // by key.
                    if (state.first == state.second) {
                        chars[state.position] = (state.first.code - key).toChar()
                        chars[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The row and column fields of state read in the branches below are the
                        // values present after this reflective call. Its return value is compared
                        // with secondColumn to pick a branch.
                        val column = unwrapping {
                            var method = DecoderClassLoader.methodCache.get(1832306056)
                            if (method == null) {
                                val cls = DecoderClassLoader.loadClass(1297, 4, Char(0)) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodePairMethodName(0, 0, 0, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DecoderClassLoader.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        }
                        // Same-column case. The first index comes from a second reflective helper,
                        // and the second index is computed directly from the second character's
                        // row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapping {
                                var method = DecoderClassLoader.methodCache.get(-1385506336)
                                if (method == null) {
                                    val cls = DecoderClassLoader.loadClass(1443, 4, Char(46078)) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodePairMethodName(0, 0, 1, nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecoderClassLoader.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            chars[state.position] = table!![firstIndex]
                            chars[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            chars[state.position] = table!![firstIndex]
                            chars[state.position + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            chars[state.position] = table!![firstIndex]
                            chars[state.position + 1] = table!![secondIndex]
                        }
                    }
                    // Steps by two, so the loop visits only the pair starts below limit and never
                    // reads past the odd tail.
                    state.position += 2
                }
            }
            // The XOR runs over the full length, including an odd trailing character.
            for (i in 0 until length) {
                chars[i] = (chars[i].code xor 0x359a).toChar()
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        private fun decodePairMethodName(seed: Byte, count: Short, base: Int, out: Array<Any?>) {
            // Each call here passes count 0. That makes the array one byte long and `last` 0, so
            // the name is a single byte: start (base * 6 + 108) when the table exists, or the
            // seed-derived value when it is null. A larger count would subtract successive table
            // entries from the running value, writing one byte per step until index reaches last.
            val doubled = count * 2
            var value = 4 - seed * 3
            val table = pairNameTable
            val start = base * 6 + 108
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            run {
                var position: Int
                var delta: Int
                var index: Int
                if (table == null) {
                    position = value
                    delta = last
                    index = 0
                } else {
                    position = value
                    value = start
                    bytes[0] = value.toByte()
                    index = 1
                    // With last at 0 there is nothing left to append, so the block exits before
                    // the table is read.
                    if (0 == last) {
                        return@run
                    }
                    delta = table[position].toInt()
                }
                while (true) {
                    value += -delta
                    position++
                    val current = index
                    bytes[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        break
                    }
                    delta = table!![position].toInt()
                }
            }
            // ISO-8859-1 turns each byte into the character with the same code, so no byte value
            // is rejected.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

    }

    /**
     * Used for a mandatory update. Both buttons end in finish(), so neither path leaves this
     * screen running.
     */
    protected val forcedUpdateListener: AppDialog.Listener = object : AppDialog.Listener() {

        // Byte table walked by decodeMaskMethodName for helper names.
        private val maskNameTable: ByteArray? = byteArrayOf()
        // Character table that decodeMasked maps and slices.
        private val maskTable: CharArray? = charArrayOf()

        override fun onPositive() {
            dialog = null
            val pkgName = packageName
            try {
                val uri = Uri.parse(
                    String.format(
                        getString(R.string.store_app_url),
                        pkgName
                    )
                )
                val actionOut = arrayOfNulls<Any>(1)
                // With reverse set to true, the sliced characters are reversed after masking and
                // rotation.
                decodeMasked(true, intArrayOf(), byteArrayOf(), actionOut)
                val intent = Intent((actionOut[0] as String).intern(), uri)
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                val uri = Uri.parse(
                    String.format(
                        getString(R.string.store_web_url),
                        pkgName
                    )
                )
                val actionOut = arrayOfNulls<Any>(1)
                decodeMasked(true, intArrayOf(), byteArrayOf(), actionOut)
                val intent = Intent((actionOut[0] as String).intern(), uri)
                startActivity(intent)
                return finish()
            }
            finish()
        }

        override fun onNegative() {
            dialog = null
            // Declining a forced update closes the activity as well.
            finish()
        }

        // Decodes a string from the character table: slice, mask, rotate, reverse and shift.
        private fun decodeMasked(reverse: Boolean, keys: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // keys holds four values in order: table offset, length, shift and rotation. The steps
            // run in a fixed order: map the table, slice, mask, rotate, reverse, then shift.
            // Changing that order changes the output.
            val cursor = DecodeCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = maskTable
            if (table != null) {
                val source: CharArray = table
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = unwrapping {
                        var method = DecoderClassLoader.methodCache.get(239555709)
                        if (method == null) {
                            val cls = DecoderClassLoader.loadClass(1443, 4, Char(46078)) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMaskMethodName(0, 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DecoderClassLoader.methodCache.put(239555709, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies `length` characters starting at `offset` from the mapped table. An offset or
            // length outside the table throws.
            System.arraycopy(table, offset, chars, 0, length)
            // A null mask skips the chaining step, leaving the sliced characters as they are.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Nothing else in this loop changes cursor.index, so the loop ends only because
                // the reflective call at the bottom moves the cursor forward.
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // A mask entry of 1 selects one two-int helper and any other value selects the
                    // other. Both receive the current character and the previously decoded one.
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[position] = unwrapping {
                            var method = DecoderClassLoader.methodCache.get(-1437533432)
                            if (method == null) {
                                val cls = DecoderClassLoader.loadClass(998, 51, Char(64611)) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMaskMethodName(0, 0, 1, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecoderClassLoader.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapping {
                            var method = DecoderClassLoader.methodCache.get(1470903126)
                            if (method == null) {
                                method = (DecoderClassLoader.loadClass(1504, 19, Char(0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderClassLoader.methodCache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Feeding back the decoded character, not the raw one, chains the output:
                    // changing one character alters how the next is decoded.
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    unwrapping {
                        var method = DecoderClassLoader.methodCache.get(1614150256)
                        if (method == null) {
                            method = (DecoderClassLoader.loadClass(99, 54, Char(0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderClassLoader.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // Rotates left by `rotation`. With length 5 and rotation 2, "abcde" becomes "cdeab":
            // the first two characters move to the end and the other three slide to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts keys[2], the same value as shift, from every character. With shift 3, code
            // 100 becomes 97.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMaskMethodName(seed: Byte, count: Short, step: Byte, out: Array<Any?>) {
            // Both calls pass count 0, so last is 0 and the result is one byte. That byte is step
            // * 3 + 117 when the table exists, or last minus that value when it is null. A larger
            // count would subtract each following table entry from the running value.
            val last = count * 4
            var position = 4 - seed * 3
            val table = maskNameTable
            var value = step * 3 + 117
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                position++
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![position]
                position++
                value = -delta + value
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so the base class finishes its setup before the hooks and observers are
        // attached.
        super.onCreate(savedInstanceState)

        // Calls a static no-argument method resolved through LifecycleClassLoader. It is cached
        // under the same id that onPause uses, so the lookup happens once.
        unwrapping {
            var method = LifecycleClassLoader.hookCache.get(910132071)
            if (method == null) {
                method = (LifecycleClassLoader.findHookClass(Char(50161), 27, 228) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory")
                LifecycleClassLoader.hookCache.put(910132071, method)
            }
            (method as Method).invoke(null)
        }
        // An empty long toast is prepared here; showToast later swaps in the text and shows it.
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG)
        val keyOut = arrayOfNulls<Any>(1)
        // Stores this activity's class name under a decoded Crashlytics key. setCustomKey
        // overwrites the previous value, so reports carry the screen that most recently set it.
        decodeString(intArrayOf(), byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1), false, keyOut)
        FirebaseCrashlytics.getInstance().setCustomKey((keyOut[0] as String).intern(), localClassName)

        // LiveData delivers the current value when this observer becomes active and again on each
        // change, so the decor guide follows every call to setPopupEnabled.
        popupEnabledState.observe(this, { _ ->
            updateDecorGuide()
        })

        // Both flows come from the same event source. flowWithLifecycle collects the first only
        // while the activity is at least CREATED and the second only while it is at least RESUMED,
        // restarting collection when that state is entered again.
        val events = AppEventBus.events()
        val createdEvents = EventPublisher.CreatedEventFlow(events)
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        val resumedEvents = EventPublisher.ResumedEventFlow(events)
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)

        // The coroutine scope is cancelled when the lifecycle is destroyed, ending both
        // collections.
        lifecycle.coroutineScope.launch {
            // collect suspends until its flow completes, so the first collection needs its own
            // child coroutine for the second to start at all.
            launch {
                // Any emission on either flow finishes the activity; the event's value is not
                // read.
                createdEvents.collect { finish() }
            }
            resumedEvents.collect { finish() }
        }
    }

    override fun onResume() {
        // FLAG_SECURE is set in onPause and whenever focus is lost. It is cleared here before
        // super so the window is capturable while in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onResume()
        showActionBarGuide()
        val keyOut = arrayOfNulls<Any>(1)
        // Repeated on every resume, so returning to this activity re-tags crash reports with its
        // name after another screen has overwritten the key.
        decodeString(intArrayOf(), byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1), false, keyOut)
        FirebaseCrashlytics.getInstance().setCustomKey((keyOut[0] as String).intern(), localClassName)
        // Returns early in the normal case. Otherwise the user sees a decoded message, the blocked
        // event is published, and the activity finishes.
        if (!AccessCheck.isBlocked()) {
            return
        }
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0), false, messageOut)
        showToast((messageOut[0] as String).intern())
        EventPublisher.publish(AppEvent.BLOCKED)
        finish()
    }

    override fun onStart() {
        super.onStart()

        // Read on each start, so a change to the preference takes effect the next time the
        // activity becomes visible. A missing key counts as false.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), true, keyOut)
        if (sharedPref.getBoolean((keyOut[0] as String).intern(), false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The content is secured whenever the window loses focus, for example behind a dialog or a
        // system overlay, and unsecured when focus returns.
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onPause() {
        // Set before super so the window is already secure when the activity leaves the
        // foreground, which keeps its content out of screenshots and the recent-apps thumbnail.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
        // Repeats the static call made in onCreate through the same cached method.
        unwrapping {
            var method = LifecycleClassLoader.hookCache.get(910132071)
            if (method == null) {
                method = (LifecycleClassLoader.findHookClass(Char(50161), 27, 228) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory")
                LifecycleClassLoader.hookCache.put(910132071, method)
            }
            (method as Method).invoke(null)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the hardware menu key, so it never reaches the default handling.
        if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home/up button closes the screen, but super is still called and its result
            // returned for every item.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun showToast(text: String?) {
        // TextUtils.isEmpty treats null as empty, so null or blank text is ignored. Nothing is
        // shown once the activity is finishing.
        if (!isFinishing && !TextUtils.isEmpty(text)) {
            try {
                toast?.setText(text)
                toast?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun viewClickable(view: View?) {
        // Disables the view at once and re-enables it 500 ms later through runOutlined, so a
        // second tap within that window is ignored.
        view?.run {
            isEnabled = false
            postDelayed({
                runOutlined(arrayOf<Any?>(this), 867037227, -867037227, System.currentTimeMillis().toInt())
            }, 500)
        }
    }

    fun setRepresentative() {
        // Publishes the move event before navigating and passes the action-bar guide key to
        // PreferenceStore.dispatch.
        EventPublisher.publish(AppEvent.MOVE_TO_MAIN)
        val preferences = AppStorage.preferences()
        PreferenceStore.dispatch(
            arrayOf<Any?>(preferences, GuideKeys.ACTION_BAR_GUIDE, ""),
            -2115409694, 2115409694, System.identityHashCode(preferences)
        )
        if (MainScreenProvider.mainScreen() != null) {
            MainScreenProvider.mainScreen()!!.activityClass()
            // CLEAR_TOP with SINGLE_TOP returns to an existing main-screen instance and removes
            // the activities above it, instead of stacking a new copy.
            val secIntent = Intent(this, MainScreenProvider.mainScreen()!!.activityClass())
            secIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(secIntent)
            finish()
            return
        }
        // Only reached when no main screen is available.
        relaunch()
    }

    private fun relaunch() {
        val actionOut = arrayOfNulls<Any>(1)
        // Both the action and the URI come from the decoder; the URI is decoded with reverse set
        // to true.
        decodeString(intArrayOf(), byteArrayOf(), false, actionOut)
        val action = (actionOut[0] as String).intern()
        val uriOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), true, uriOut)
        val intent = Intent(action, Uri.parse((uriOut[0] as String).intern()))
        // NEW_TASK with CLEAR_TASK discards the current task, so the started activity becomes the
        // root of a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun setPopupEnabled(enable: Boolean) {
        // LiveData.setValue must be called on the main thread. The observer registered in onCreate
        // then updates the decor guide.
        popupEnabled.value = enable
    }

    fun setCustomActionBarView(customActionBarView: View?) {
        this.customActionBarView = customActionBarView
    }

    private fun showActionBarGuide() {
        // Without a custom action-bar view, the screen guide is used instead.
        val anchorView = customActionBarView ?: return updateDecorGuide()
        // Guides start only after the third launch: a count of 3 shows nothing, 4 allows it.
        if (LaunchCounter.launchCount() > 3) {
            if (AppStorage.preferences().shouldShow(GuideKeys.ACTION_BAR_GUIDE, "")) {
                try {
                    // An existing popup, possibly one created by updateDecorGuide, is re-shown as
                    // a drop-down under the action-bar view instead of creating a second one.
                    if (popup != null) {
                        GuidePopups.showAsDropDown(popup!!, anchorView, GuideKeys.ACTION_BAR_GUIDE, "")
                    } else {
                        popup = GuidePopups.createPopup(anchorView, GuideKeys.ACTION_BAR_GUIDE, "")
                        popup!!.listener = {}
                    }
                } catch (ex: Exception) {
                    ErrorLogger.log(ex)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    protected fun updateDecorGuide() {
        // Comparing with true also treats a null value as disabled, which dismisses any popup.
        if (popupEnabledState.value == true) {
            if (LaunchCounter.launchCount() > 3) {
                if (AppStorage.preferences().shouldShow(GuideKeys.SCREEN_GUIDE, "")) {
                    try {
                        if (popup == null) {
                            // The first time, the screen guide is built anchored to the decor
                            // view. Later calls reuse the shared popup at the top-left of the
                            // window.
                            popup = GuidePopups.createPopupSafe(window.decorView, GuideKeys.SCREEN_GUIDE, "")
                            popup!!.listener = {}
                        } else {
                            GuidePopups.showAtLocation(popup!!, window.decorView, GuideKeys.SCREEN_GUIDE, "", Gravity.LEFT or Gravity.TOP)
                        }
                    } catch (ex: Exception) {
                        ErrorLogger.log(ex)
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        } else {
            // When popups are disabled, only an existing popup is dismissed; none is created.
            popup?.dismiss()
        }
    }

    fun openSimpleTrade() {
        // The simple-trade panel opens in R.id.simple_trade_container only when makeKey() returns
        // false.
        if (!AppStorage.session().makeKey()) {
            simpleTradeController.open(this, R.id.simple_trade_container)
        }
    }

    companion object {

        /**
         * Byte table walked by decodeName for the reflective helper names used by decodeString.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * Character table that decodeString maps and slices.
         */
        private val stringTable: CharArray? = charArrayOf()

        @JvmStatic
        fun runOutlined(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return enableView(args)
        }

        private fun enableView(args: Array<Any?>): Any? {
            // args[0] must be a View. The cast sits outside the try, so any other value throws to
            // the caller.
            val view = args[0] as View
            // An exception while re-enabling is swallowed. The method returns null in every case.
            try {
                view.isEnabled = true
            } catch (ex: Exception) {
                return null
            }
            return null
        }

        // Runs a reflective call and rethrows the underlying cause of a failure.
        private inline fun <T> unwrapping(block: () -> T): T {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause surfaces the real exception, and throwables without a cause
            // pass through unchanged. Being inline, the block's own return is the function's
            // result.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from the character table: slice, mask, rotate, reverse and shift.
        private fun decodeString(keys: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // Companion version of the masked decoder, used by the activity's lifecycle methods
            // and relaunch. It keeps the same key layout (offset, length, shift, rotation) and the
            // same step order as decodeMasked, but its helper names come from decodeName.
            val cursor = DecodeCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = stringTable
            if (table != null) {
                val source: CharArray = table
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = unwrapping {
                        var method = DecoderClassLoader.methodCache.get(239555709)
                        if (method == null) {
                            val cls = DecoderClassLoader.loadClass(1443, 4, Char(46078)) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DecoderClassLoader.methodCache.put(239555709, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes `length` characters from `offset` in the mapped table. Bounds outside the
            // table throw.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // As in decodeMasked, the reflective call at the end of each pass is the only
                // thing that moves cursor.index.
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[position] = unwrapping {
                            var method = DecoderClassLoader.methodCache.get(-1437533432)
                            if (method == null) {
                                val cls = DecoderClassLoader.loadClass(998, 51, Char(64611)) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecoderClassLoader.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapping {
                            var method = DecoderClassLoader.methodCache.get(1470903126)
                            if (method == null) {
                                method = (DecoderClassLoader.loadClass(1504, 19, Char(0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderClassLoader.methodCache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // The previous value is the decoded character, so each output character
                    // depends on the one before it.
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    unwrapping {
                        var method = DecoderClassLoader.methodCache.get(1614150256)
                        if (method == null) {
                            method = (DecoderClassLoader.loadClass(99, 54, Char(0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderClassLoader.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // Left rotation: with length 6 and rotation 2, the split is 4, so the first two
            // characters move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Uses keys[2], which equals shift. With shift 1, each code drops by one.
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(seed: Byte, step: Byte, count: Short, out: Array<Any?>) {
            // Both calls pass count 0, so last is 0 and the name is a single byte, 120 - step * 3,
            // when the table exists. Unlike the instance variants, a larger count would add
            // successive table entries to the running value. When the table is null, the value
            // becomes last plus the start position instead.
            val table = nameTable
            var value = 120 - step * 3
            val last = count * 3
            var position = 4 - seed * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                val start = position
                position++
                value = last + start
            }
            while (true) {
                bytes[index] = value.toByte()
                // The loop writes one byte per step and stops after writing index last, so the
                // array of last + 1 bytes is exactly filled.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![position]
                position++
                value += delta
            }
        }

    }

}
