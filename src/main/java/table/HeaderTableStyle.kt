/*
 * Supplies the header-aware layout for a table: it holds a list of column titles, turns fixed dp
 * sizes into pixel widths and heights using the display density, and inflates one cell view per
 * section and position. The base TableStyle holds the row content given to setItems, and
 * inflateItemView reads it back through getItem(section). setItems should run before views are
 * requested, because column counts, the last-column test and every cell's text depend on the
 * titles list. getView packs its arguments into an array and goes through dispatchInflate to
 * inflateItemView, which picks a layout, fills the text, pads the last column and builds a content
 * description. The counters in the companion object are shared by every instance and are stepped
 * by most methods as they run.
 */
package table

import android.content.Context
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.torlavia.stockplus.R
import java.lang.reflect.Method
import kotlin.math.roundToInt
import o.ReflectionCache
import o.Utf8Decoder

/**
 * Index 0 of items titles the leading column (section or position -1), and column position p is
 * titled by items[p + 1], so n titles describe n - 1 scrollable columns.
 */
class HeaderTableStyle(context: Context) : TableStyle(context) {
    private var overwriteInput: Boolean = false
    /**
     * Width in dp of the leading column, used when getColumnWidth gets -1; at density 2.0 it gives
     * 220 px.
     */
    private val firstDp: Int = 110
    /**
     * Width in dp shared by every column that is neither the leading column nor the last one.
     */
    private val middleDp: Int = 108
    /**
     * Width in dp of the last column, index items.size - 2: with 5 titles the columns run 0..3 and
     * 3 == 5 - 2.
     */
    private val lastDp: Int = 121
    /**
     * Height in dp of the header row, section -1.
     */
    private val leadingDp: Int = 34
    /**
     * Height in dp used for every body row.
     */
    private val defaultDp: Int = 50
    /**
     * Column titles, filled only by setItems and emptied by clear.
     */
    private val items: ArrayList<String>

    init {
        this.items = ArrayList()
    }

    /**
     * Replaces the titles with the elements of items and hands contentList to the base class. The
     * elements are added one by one to this instance's own list, so later edits to the caller's
     * list do not show up here. A null items leaves the titles empty.
     */
    fun setItems(items: List<String>?, contentList: List<List<String>>?) {
        val entry = flowCounter + 61
        separatorState = entry % 128
        // Clearing first makes repeated calls replace the titles instead of appending to the old
        // ones.
        this.items.clear()
        if (items != null) {
            val next = flowCounter + 79
            separatorState = next % 128
            val iterator = items.iterator()
            if (next % 2 != 0) {
                val trap = 54 / 0
            }
            while (iterator.hasNext()) {
                val step = separatorState + 57
                flowCounter = step % 128
                this.items.add(iterator.next())
            }
        }
        // The row lists given here are what inflateItemView later reads through getItem(section).
        super.setContent(contentList)
    }

    /**
     * Empties the titles as well as the base content, so an empty table renders blank cells
     * through the size-0 check in inflateItemView.
     */
    override fun clear() {
        val entry = flowCounter + 13
        separatorState = entry % 128
        this.items.clear()
        super.clear()
        val exit = flowCounter + 121
        separatorState = exit % 128
    }

    /**
     * The first title belongs to the leading column and is not counted. With 4 titles this gives
     * 3, and the clamp keeps an empty list at 0 instead of -1.
     */
    override fun getColumnCount(): Int {
        val entry = separatorState + 5
        flowCounter = entry % 128
        val count = 0.coerceAtLeast(this.items.size - 1)
        val exit = flowCounter + 111
        separatorState = exit % 128
        return count
    }

    /**
     * Picks the leading, last or middle dp width for the column and scales it by density. For
     * example, the last column at density 2.75 gives 121 * 2.75 = 332.75, which rounds to 333 px.
     */
    override fun getColumnWidth(section: Int): Int {
        val dp: Int
        if (section == -1) {
            // Section -1 is the leading column; inflateItemView passes -1 here when sizing text in
            // that column.
            dp = (firstDp * this.context.resources.displayMetrics.density).roundToInt()
        } else if (section == this.items.size - 2) {
            val entry = flowCounter + 25
            separatorState = entry % 128
            dp = (lastDp * this.context.resources.displayMetrics.density).roundToInt()
            val exit = flowCounter + 119
            separatorState = exit % 128
            if (exit % 2 != 0) {
                val trap = 8 / 0
            }
        } else {
            dp = (middleDp * this.context.resources.displayMetrics.density).roundToInt()
        }
        return dp
    }

    /**
     * Rows use 50 dp, except the header row at section -1, which uses 34 dp. At density 3.0 the
     * header row is 102 px tall and a body row is 150 px.
     */
    override fun getRowHeight(section: Int): Int {
        var dp = defaultDp
        if (section == -1) {
            val entry = separatorState + 45
            flowCounter = entry % 128
            dp = leadingDp
            if (entry % 2 == 0) {
                val trap = 78 / 0
            }
            separatorState = (flowCounter + 101) % 128
        }
        val height = (dp * this.context.resources.displayMetrics.density).roundToInt()
        val exit = flowCounter + 51
        separatorState = exit % 128
        if (exit % 2 != 0) {
            val trap = 3 / 0
        }
        return height
    }

    /**
     * The result comes only from overwriteInput; the section argument plays no part.
     */
    override fun shouldOverwrite(section: Int): Boolean {
        val state = separatorState
        val entry = state + 43
        flowCounter = entry % 128
        val overwrite = this.overwriteInput
        if (entry % 2 == 0) {
            val trap = 56 / 0
        }
        val exit = state + 21
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return overwrite
    }

    /**
     * Leaves the section, position and hint untouched; the only effect is stepping the shared
     * counter.
     */
    override fun updateSection(section: Int, position: Long, columnListHint: ArrayList<*>?) {
        val entry = flowCounter + 7
        separatorState = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The array order (style, section, position, convertView, parent) must match the casts in
     * inflateItemView. Otherwise those casts throw ClassCastException.
     */
    override fun getView(section: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        return dispatchInflate(
            arrayOf<Any?>(this, section, position, convertView, parent),
            2064267576,
            -2064267576,
            section
        ) as View
    }

    companion object {
        /**
         * Source bytes that decodeBytes adds up when building a name.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val seedValue = 217

        // Counters stepped by the control-flow checks throughout this class.
        private var sequenceState: Int = 0

        private var sequenceNext: Int = 1

        private var separatorState: Int = 0

        private var flowCounter: Int = 1

        /**
         * Characters that decodeText reads as its input, indexed from key.
         */
        private var encodedChars: CharArray = charArrayOf('\u32d9')

        /**
         * Passed as the third argument to the per-character mixing method in decodeText, with the
         * same value for every character.
         */
        private var marketParams = 1343382948367533445L

        // Builds a method name from encodedBytes for the reflective lookups below.
        private fun decodeBytes(index: Int, offset: Byte, value: Int, result: Array<Any?>) {
            // Doubling offset sets both the buffer length (1 - doubled) and the final index (0 -
            // doubled). With offset 0 the buffer holds one byte.
            val doubled = offset * 2
            var current = 116 - value
            val sourceBytes = encodedBytes
            var sourceIndex = 3 - index * 4
            // With offset 0 the loop writes index 0, finds j == last and returns before any source
            // byte is read.
            val resultBytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var j = 0
            if (sourceBytes == null) {
                current = sourceIndex + last
            }
            while (true) {
                resultBytes[j] = current.toByte()
                if (j == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255,
                    // giving one char per byte with no multi-byte decoding.
                    result[0] = String(resultBytes, Charsets.ISO_8859_1)
                    return
                }
                // Every further byte is the previous value plus the next source byte, a running
                // sum read forward from 3 - index * 4 + 1.
                sourceIndex++
                val b = sourceBytes[sourceIndex]
                j++
                current += b
            }
        }

        // Decodes a string from encodedChars through reflectively loaded helpers.
        private fun decodeText(count: Int, key: Int, mask: Char, output: Array<Any?>) {
            // The first pass turns each input char into a Long through three reflectively loaded
            // static methods. The second pass narrows each Long to a char. The index object is
            // passed to the advancing method, and nothing else in either loop changes
            // index.current, so both loops end only through that call.
            val index = Utf8Decoder()
            val longArray = LongArray(count)
            index.current = 0
            while (index.current < count) {
                val step = sequenceNext + 53
                sequenceState = step % 128
                // The parity of the stepped counter picks one of two branches. They look up the
                // same three cache keys and make the same calls, differing in how they index
                // encodedChars and build the loadClass arguments.
                if (step % 2 != 0) {
                    val slot = index.current
                    val encoded = encodedChars[key % index.current]
                    val charValue: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Methods are cached in ReflectionCache.methods under fixed int keys, so
                        // the class load, the name build and getMethod run only when the key has
                        // no entry yet.
                        var method = ReflectionCache.methods.get(2033456071)
                        if (method == null) {
                            val classId = View.resolveSize(0, 0) + 453
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val loadedClass = ReflectionCache.loadClass(
                                classId,
                                globalActionKeyTimeout.compareTo(0L) + 32,
                                (1 - uptimeMillis.compareTo(0L)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), encodedBytes.size.toByte().toInt(), name)
                            // getMethod finds only public methods, here one taking a single
                            // primitive int. The call passes null as the receiver, so the method
                            // has to be static.
                            method = loadedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and failures with no cause, such as a lookup error,
                        // propagate unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mixing call takes the converted char, its position, marketParams and
                    // mask, so equal input chars at different positions can give different values.
                    val position = index.current.toLong()
                    val params = marketParams
                    val mixed: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mask.code
                        args[2] = params
                        args[1] = position
                        args[0] = charValue
                        var method = ReflectionCache.methods.get(498817154)
                        if (method == null) {
                            val classId = 1342 - ExpandableListView.getPackedPositionType(0L)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val loadedClass = ReflectionCache.loadClass(
                                classId,
                                5 - zoomControlsTimeout.compareTo(0L),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), 0, name)
                            method = loadedClass.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // slot was captured before the advancing call below, so the value lands at the
                    // position it was computed for.
                    longArray[slot] = mixed
                    try {
                        val args = arrayOf<Any?>(index, index)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                1053 - View.resolveSizeAndState(0, 0, 0),
                                27 - Gravity.getAbsoluteGravity(0, 0),
                                (63876 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), 1, name)
                            method = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    val slot = index.current
                    // This branch reads encodedChars at key + index.current. For count characters
                    // it needs key + count - 1 to stay within encodedChars, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[key + index.current]
                    val charValue: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(2033456071)
                        if (method == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 454,
                                33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), encodedBytes.size.toByte().toInt(), name)
                            method = loadedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = index.current.toLong()
                    val params = marketParams
                    val mixed: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mask.code
                        args[2] = params
                        args[1] = position
                        args[0] = charValue
                        var method = ReflectionCache.methods.get(498817154)
                        if (method == null) {
                            val classId = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1342
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loadedClass = ReflectionCache.loadClass(
                                classId,
                                5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), 0, name)
                            method = loadedClass.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    longArray[slot] = mixed
                    try {
                        val args = arrayOf<Any?>(index, index)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val classId = 1053 - TextUtils.indexOf("", "", 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loadedClass = ReflectionCache.loadClass(
                                classId,
                                28 - elapsedRealtime.compareTo(0L),
                                (63876 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), 1, name)
                            method = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The output array is sized to count, matching the longs filled above.
            val charArray = CharArray(count)
            index.current = 0
            val entry = sequenceState + 75
            sequenceNext = entry % 128
            while (index.current < count) {
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes 65
                // ('A').
                charArray[index.current] = longArray[index.current].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(index, index)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val loadedClass = ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 1054,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 27,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0.toByte(), 1, name)
                        method = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = sequenceState + 47
                sequenceNext = step % 128
            }
            // The result goes back through the single-slot array, which is how the caller receives
            // it.
            output[0] = String(charArray)
        }

        @JvmStatic
        fun dispatchInflate(args: Array<Any?>, code1: Int, code2: Int, code3: Int): Any {
            return inflateItemView(args)
        }

        /**
         * Always inflates a fresh view from one of four layouts and fills the TextView with id
         * textView if that layout has one. Every textView use is null-guarded except the fitting
         * call.
         */
        private fun inflateItemView(args: Array<Any?>): View {
            var style = args[0] as HeaderTableStyle
            var section = (args[1] as Number).toInt()
            var position = (args[2] as Number).toInt()
            var convertView = args[3] as View?
            var parent = args[4] as ViewGroup
            val view: View
            // When both indexes are -1 this is the corner cell. Section -1 alone is a header cell.
            // Position -1 alone is the leading cell of a body row, and anything else is a body
            // cell.
            view = if (section == -1 && position == -1) {
                View.inflate(style.context, R.layout.none, null)
            } else if (section == -1 && position != -1) {
                val next = flowCounter + 21
                separatorState = next % 128
                View.inflate(style.context, R.layout.first, null)
            } else if (position == -1) {
                View.inflate(style.context, R.layout.last, null)
            } else {
                View.inflate(style.context, R.layout.middle, null)
            }
            val textView: TextView? = view.findViewById(R.id.textView)
            // With no titles the text is blanked and the method returns before any items lookup,
            // which would otherwise go out of bounds. The content description is also left unset.
            if (style.items.size == 0) {
                textView?.text = ""
                return view
            }

            // item的展示
            if (section == -1) {
                if (textView != null) {
                    val next = flowCounter + 39
                    separatorState = next % 128
                    textView.text = if (next % 2 != 0) style.items[position] else style.items[position + 1]
                }
                // position == size - 2 is the last column (see lastDp). It gets 13 dp of right
                // padding while the other sides keep their values, for example 13 * 2.5 = 32.5,
                // which rounds to 33 px.
                if (position == style.items.size - 2) {
                    // 右侧的一点点展示
                    val next = flowCounter + 15
                    separatorState = next % 128
                    if (next % 2 != 0) {
                        val trap = 6 / 0
                        if (textView != null) {
                            textView.setPadding(
                                textView.paddingLeft,
                                textView.paddingTop,
                                Math.round(13 * style.context.resources.displayMetrics.density),
                                textView.paddingBottom
                            )
                        }
                    } else if (textView != null) {
                        textView.setPadding(
                            textView.paddingLeft,
                            textView.paddingTop,
                            Math.round(13 * style.context.resources.displayMetrics.density),
                            textView.paddingBottom
                        )
                    }
                }
            } else {
                // A body row's element 0 belongs to the leading column, so position -1 reads
                // element 0 and column p reads element p + 1. A null row makes the !! throw
                // NullPointerException.
                val cellTitles = style.getItem(section) as List<*>?
                textView?.text = cellTitles!![position + 1] as CharSequence?
                if (position == style.items.size - 2) {
                    val next = flowCounter + 121
                    separatorState = next % 128
                    if (textView != null) {
                        textView.setPadding(
                            textView.paddingLeft,
                            textView.paddingTop,
                            Math.round(13 * style.context.resources.displayMetrics.density),
                            textView.paddingBottom
                        )
                    }
                }
                // The text is fitted to the pixel width of this cell's column. For position -1
                // that is the leading-column width.
                TextFitter.shrinkTextFrom15(textView, style.getColumnWidth(position))
            }

            // Content description: column title, a decoded string, then the shown text.
            if (textView != null) {
                // Uses the same position + 1 mapping as the cells, so the leading column (position
                // -1) is described by items[0].
                val title = style.items[position + 1]
                val text = textView.text
                val builder = StringBuilder().append(title)
                val count = -TextUtils.indexOf("", '0', 0)
                val length = PointF.length(0.0f, 0.0f)
                val key = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                // mask goes to decodeText, which passes it to the mixing method for every
                // character.
                val mask = (45747 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                val output: Array<Any?> = arrayOfNulls(1)
                // decodeText writes its string into output[0]. intern() returns the pooled
                // instance of that string before it is appended between the title and the shown
                // text.
                decodeText(count, key, mask, output)
                textView.contentDescription =
                    builder.append((output[0] as String).intern()).append(text).toString()
            }
            return view
        }
    }
}
