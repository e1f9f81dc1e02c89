/*
 * Shows chart items in a RecyclerView and adds one trailing footer row whose button opens a link.
 * ChartItemAdapter extends BaseChartAdapter. It counts an extra position when the base has data,
 * reports the last position as the footer type, inflates and binds a plain FooterViewHolder there,
 * and hands every other position back to the base class. ChartItemViewHolder fills a title and a
 * value view, rewrites the value through the CommonUtil number formatters and composes a content
 * description, taking the strings it matches and appends from decodeString. LinkOpener is one
 * shared click handler that logs a tracking event and starts an activity for a URI built by its
 * own decryptString; both decoders resolve helper methods by reflection once, cache them in
 * ReflectionCache, and update counters kept in shared static state.
 */
package ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

class ChartItemAdapter : BaseChartAdapter() {
    /**
     * View type returned for the last adapter position. onCreateViewHolder and onBindViewHolder
     * compare against it, so a base-class view type that also equals 1 would be created and bound
     * as a footer.
     */
    private val footerViewType = 1

    /**
     * Ignores the item and returns one fixed resource id for every entry.
     */
    override fun getItemId(item: ChartItem): Int = Res.Item.footerId

    /**
     * Wraps the binding in ChartItemViewHolder. The unchecked cast means a binding of any other
     * generated type throws ClassCastException here.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return ChartItemViewHolder(binding as ChartItemBinding)
    }

    /**
     * Footer rows are inflated from Res.Item.layout with attachToRoot false, since RecyclerView
     * attaches item views itself; any other view type is left to BaseChartAdapter.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            footerViewType -> {
                val inflate = LayoutInflater.from(group.getContext())
                    .inflate(Res.Item.layout, group, false)
                FooterViewHolder(inflate)
            }

            else -> super.onCreateViewHolder(group, i)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Footer holders get no data binding: only the more button is looked up and given the
        // single LinkOpener object, so every footer row shares the same handler and its state.
        // Other positions go to the base binding with the position unchanged, which works because
        // the footer is the last index.
        if (getItemViewType(i) == footerViewType) {
            val moreButton: View = holder.itemView.findViewById(Res.Ids.moreButton)
            ViewClicks.setDebouncedClickListener(moreButton, LinkOpener)
        } else super.onBindViewHolder(holder, i)
    }

    // The footer is appended as an extra row only when there are items.
    override fun getItemCount(): Int {
        // Example: with 5 base items this returns 6 and the footer sits at position 5. With 0 base
        // items it returns 0, so getItemViewType is never asked for a footer on an empty list.
        return if (super.getItemCount() > 0) {
            super.getItemCount() + 1
        } else super.getItemCount()
    }

    /**
     * Compares against the overridden itemCount, so the footer index equals the base item count.
     * Example: 3 base items give itemCount 4, position 3 is the footer and positions 0 to 2 keep
     * the base types.
     */
    override fun getItemViewType(i: Int): Int {
        return if (i == itemCount - 1) footerViewType else super.getItemViewType(i)
    }

    class ChartItemViewHolder(binding: ChartItemBinding) : BindingViewHolder(binding) {
        /**
         * Kept so bindItem can reach titleView and valueView with the concrete binding type;
         * assigned in init.
         */
        private val binding: ChartItemBinding

        /**
         * Companion fields belong to the class, not the holder, so every ChartItemViewHolder reads
         * and rewrites the same counters and key values on each bind and decode.
         */
        companion object {
            private val keyBytes = byteArrayOf()
            private val keyOffset = 46
            /**
             * Both decode counters are written as a sum of non-negative values taken modulo 128,
             * so they stay in the range 0 to 127.
             */
            private var decodeCounter = 0
            private var decodeCounterNext = 1
            /**
             * bindCounter and bindCounterNext follow the same modulo-128 pattern and are updated
             * from bind and bindItem.
             */
            private var bindCounter = 0
            private var bindCounterNext = 1
            /**
             * These flags select which input decodeString reads. The byte array wins when
             * useByteInput is true, the char array is used next when useCharInput is true, and the
             * offsets array is used only when both are false.
             */
            private var useCharInput = true
            private var useByteInput = true
            /**
             * Key table indexed by every decode loop. decodeString maps a copy of it through a
             * reflective method and never writes back to this field.
             */
            private var keyChars: CharArray? = charArrayOf()
            /**
             * Passed through a reflectively resolved method to obtain the integer that each
             * decoded character is shifted by.
             */
            private var keyInt = -635250584

            // Decodes an encoded string and stores it in os[0].
            private fun decodeString(cs: CharArray?, bs: ByteArray, i: Int, offsets: IntArray?, os: Array<Any?>) {
                2 % 2
                // Holds the output length and current index for the decode loops and is handed to
                // a reflective helper on each character. The byte and char loops below never
                // increment prev.index themselves, so they end only if that helper advances it.
                val prev = DecodeState()
                var keys: CharArray? = keyChars
                // When a key table exists, each key character is replaced by the result of a
                // reflective call on its code. This produces a fresh array that the rest of this
                // call indexes instead of keyChars.
                if (keys != null) {
                    var i2 = decodeCounterNext
                    val i3 = i2 + 115
                    decodeCounter = i3 % 128
                    val length: Int
                    val cs1: CharArray
                    if (i3 % 2 != 0) {
                        length = keys.size
                        cs1 = CharArray(length)
                    } else {
                        length = keys.size
                        cs1 = CharArray(length)
                    }
                    i2 += 119
                    decodeCounter = i2 % 128
                    for (i5 in 0 until length) {
                        val c = keys[i5]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // The Method is resolved once through ReflectionCache.resolveClass,
                            // whose arguments are built from platform constants. It is then stored
                            // under a fixed cache key so later decodes skip the lookup.
                            var o1 = ReflectionCache.cache[96501822]
                            if (o1 == null) {
                                o1 = (ReflectionCache.resolveClass(
                                    99 - KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 54,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.cache[96501822] = o1
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real failure; a throwable without a cause is rethrown as is.
                            throw e1.cause ?: e1
                        }
                        cs1[i5] = charValue
                    }
                    keys = cs1
                }
                val keyValue = keyInt
                // The shift value comes from a second cached static method that takes keyInt. Its
                // name is produced by decodeChunk the first time it is looked up.
                val intValue = try {
                    val os1 = arrayOf<Any?>(keyValue)
                    var o1 = ReflectionCache.cache[1295991082]
                    if (o1 == null) {
                        val resolved = ReflectionCache.resolveClass(
                            308 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -16777205 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        // b1 is -1, so decodeChunk receives s = 0, b = -1 and b1 + 1 = 0. With s =
                        // 0 the chunk buffer has length 1, and the loop writes one byte and
                        // returns before reading keyBytes, giving a one-character method name.
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeChunk(b.toShort(), b1, (b1 + 1).toByte(), os2)
                        o1 = resolved.getMethod(os2[0] as String, Int::class.java)
                        ReflectionCache.cache[1295991082] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Int
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                if (useByteInput) {
                    prev.length = bs.size
                    val cs1 = CharArray(prev.length)
                    prev.index = 0
                    while (prev.index < prev.length) {
                        // Reads bs in reverse: output slot k uses byte bs[length - 1 - k], adds i
                        // to get a key index and subtracts the shift. Example: for bs of size 3,
                        // slot 0 reads bs[2] and slot 2 reads bs[0].
                        cs1[prev.index] = (keys!![bs[prev.length - 1 - prev.index] + i].code - intValue).toChar()
                        try {
                            val os1 = arrayOf<Any?>(prev, prev)
                            var o1 = ReflectionCache.cache[1076070869]
                            if (o1 == null) {
                                o1 = (ReflectionCache.resolveClass(
                                    1504 - Color.blue(0),
                                    TextUtils.getOffsetAfter("", 0) + 19,
                                    Color.red(0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache[1076070869] = o1
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val i2 = decodeCounterNext + 101
                        decodeCounter = i2 % 128
                    }
                    os[0] = String(cs1)
                    return
                }
                // Char mode works like byte mode but takes each key index from a character code of
                // cs. cs must be non-null here, or the !! throws.
                if (useCharInput) {
                    prev.length = cs!!.size
                    val cs1 = CharArray(prev.length)
                    prev.index = 0
                    while (true) {
                        if (prev.index >= prev.length) {
                            os[0] = String(cs1)
                            return
                        }
                        val i2 = decodeCounter + 93
                        decodeCounterNext = i2 % 128
                        // The counter's parity picks one of two index formulas for the current
                        // slot, so the formula can change between characters as the counter moves.
                        if (i2 % 2 == 0) {
                            cs1[prev.index] = (keys!![cs[0 - prev.index].code * i].code + intValue).toChar()
                            try {
                                val os1 = arrayOf<Any?>(prev, prev)
                                var o1 = ReflectionCache.cache[1076070869]
                                if (o1 == null) {
                                    val i3 = KeyEvent.getDeadChar(0, 0) + 1504
                                    o1 = (ReflectionCache.resolveClass(
                                        i3,
                                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18,
                                        (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.cache[1076070869] = o1
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                        } else {
                            // Mirrors the byte-mode formula: the character at the reversed
                            // position, minus i, picks the key, and the shift is subtracted.
                            cs1[prev.index] =
                                (keys!![cs[prev.length - 1 - prev.index].code - i].code - intValue).toChar()
                            try {
                                val os1 = arrayOf<Any?>(prev, prev)
                                var o1 = ReflectionCache.cache[1076070869]
                                if (o1 == null) {
                                    val i3 = (ViewConfiguration.getTapTimeout() shr 16) + 1504
                                    o1 = (ReflectionCache.resolveClass(
                                        i3,
                                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 18,
                                        KeyEvent.getDeadChar(0, 0).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.cache[1076070869] = o1
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                        }
                    }
                }
                // Offsets mode is reached only when both input flags are false, and offsets must
                // be non-null. It is the one loop here that advances prev.index itself, reading
                // offsets from the end backwards as byte mode does.
                prev.length = offsets!!.size
                val cs1 = CharArray(prev.length)
                prev.index = 0
                while (prev.index < prev.length) {
                    cs1[prev.index] = (keys!![offsets[prev.length - 1 - prev.index] - i].code - intValue).toChar()
                    prev.index++
                }
                os[0] = String(cs1)
            }

            /**
             * Builds a byte array of length 1 - 3 * s. It starts from b1 * 2 + 121 and, for each
             * further byte, adds keyBytes entries from index b + 5 onward. The hibyte String
             * constructor then turns each byte into a char with that byte in its low eight bits
             * and zero above.
             */
            private fun decodeChunk(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
                val bs: ByteArray? = keyBytes
                val i = s * 3
                var i1 = b1 * 2 + 121
                var i2 = b + 4
                val bs1 = ByteArray(1 - i)
                val i3 = 0 - i
                var i4 = 0
                if (bs == null) {
                    i1 = i2 + i3
                }
                while (true) {
                    i2++
                    bs1[i4] = i1.toByte()
                    if (i4 == i3) {
                        os[0] = java.lang.String(bs1, 0).toString()
                        return
                    }
                    i4++
                    i1 = bs!![i2] + i1
                }
            }
        }

        /**
         * Stores the constructor parameter in the private field; the same binding is also handed
         * to BindingViewHolder.
         */
        init {
            this.binding = binding
        }

        /**
         * Fills the views through bindItem, then advances the shared bind counters.
         */
        override fun bind(item: ChartItem) {
            2 % 2
            val i1 = bindCounter + 107
            bindCounterNext = i1 % 128
            val i2 = i1 % 2
            this.bindItem(item)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = bindCounter + 39
            bindCounterNext = i3 % 128
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun bindItem(valid: ChartItem) {
            2 % 2
            val reached = binding
            reached.titleView.text = valid.title
            var s: String? = valid.value
            reached.valueView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            try {
                val os = arrayOfNulls<Any>(1)
                decodeString(null, byteArrayOf(-127), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, os)
                if (!s!!.endsWith((os[0] as String).intern())) {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(null, byteArrayOf(-126), View.getDefaultSize(0, 0) + 127, null, os1)
                    s = CommonUtil.formatLong(s.replace((os1[0] as String).intern(), "").toLong())
                } else {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(
                        null, byteArrayOf(-127), 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, os1
                    )
                    val s1 = s.replace((os1[0] as String).intern(), "")
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(null, byteArrayOf(-126), View.getDefaultSize(0, 0) + 127, null, os2)
                    val s2 = CommonUtil.formatDouble(s1.replace((os2[0] as String).intern(), "").toDouble())
                    val builder = StringBuilder().append(s2)
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(
                        null, byteArrayOf(-127), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 126, null, os3
                    )
                    // Re-adds the stripped suffix so the displayed text keeps it after the number
                    // is reformatted.
                    s = builder.append((os3[0] as String).intern()).toString()
                    val i1 = bindCounterNext + 93
                    bindCounter = i1 % 128
                }
            } catch (e: Exception) {
                // Any parse or format failure is only logged, and binding carries on with the
                // unformatted value.
                e.printStackTrace()
            }
            reached.valueView.text = s
            // The content description is rebuilt on every bind from the title text, a decoded
            // separator and TextTransformer's result on the value text as now displayed. It
            // therefore follows the formatted value rather than the raw item field.
            val root = reached.getRoot()
            val text = reached.titleView.getText()
            val s1 = TextTransformer.transform(reached.valueView.getText().toString())
            // StringBuilder.append(Object) writes the text's toString, or the word null for a null
            // reference.
            val builder = StringBuilder().append(text as Any?)
            val os = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(-125), TypedValue.complexToFloat(0).compareTo(0.0f) + 127, null, os)
            root.contentDescription = builder.append((os[0] as String).intern())
                .append(s1)
                .toString()
            val i2 = bindCounterNext + 111
            bindCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Holds only the inflated footer view; the more button is found again with findViewById on
     * each bind.
     */
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A single object, so its counters and key fields are shared by every footer click and are set
     * up once, on first access.
     */
    private object LinkOpener : (View) -> Unit {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeSeed = 171
        private var sCursor: Int = 0
        private var sCursorSeed: Int = 1
        private var sPosition: Int = 0
        private var sStep: Int = 1
        private var useByteInput: Boolean = false
        private var useCharInput: Boolean = false
        private var keyChars: CharArray? = null
        private var keyInt: Int = 0

        /**
         * Kotlin runs the property initializers above before this block, so initKeys replaces
         * their false, null and 0 defaults; the counter update follows.
         */
        init {
            initKeys()
            val i = sPosition + 121
            sStep = i % 128
        }

        /**
         * Public and repeatable: calling it again restores the same flags and key values, which
         * puts decryptString back into byte mode.
         */
        fun initKeys() {
            useCharInput = true
            useByteInput = true
            keyChars = charArrayOf()
            keyInt = -635250584
        }

        /**
         * Handles a click by delegating to openLink, then updates the shared counters.
         */
        override fun invoke(view: View) {
            val i1 = sPosition + 33
            sStep = i1 % 128
            val i2 = i1 % 2
            openLink(view)
            if (i2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Logs the support-link tracking event before launching, so the event is recorded even if
         * starting the activity then fails.
         */
        fun openLink(view: View) {
            EventTracker.getTracker().track(
                EventCategory.screen,
                EventAction.link,
                EventLabel.support
            )
            // The intent carries only a data URI and a flag, with no explicit action or component.
            val intent = Intent()
            val bs = byteArrayOf()
            val i1 = 127 - TypedValue.complexToFloat(0).compareTo(0.0f)
            val os = arrayOfNulls<Any>(1)
            decryptString(null, bs, i1, null, os)
            intent.setData(Uri.parse((os[0] as String).intern()))
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, which a view's context need not be. If no activity handles
            // the intent, ActivityNotFoundException propagates out of the click.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            view.getContext().startActivity(intent)
            val i2 = sStep + 69
            sPosition = i2 % 128
        }

        // Decodes an encoded string and stores it in os[0].
        private fun decryptString(cs: CharArray?, bs: ByteArray, i: Int, offsets: IntArray?, os: Array<Any?>) {
            2 % 2
            val prev = DecodeState()
            var keys: CharArray? = keyChars
            // Each key character is mapped through the cached reflective method into a fresh
            // array. The counter's parity decides whether mapping starts at index 0 or index 1.
            if (keys != null) {
                val i2 = sCursor + 21
                sCursorSeed = i2 % 128
                val length: Int
                val cs2: CharArray
                var i3: Int
                if (i2 % 2 == 0) {
                    length = keys.size
                    cs2 = CharArray(length)
                    i3 = 1
                } else {
                    length = keys.size
                    cs2 = CharArray(length)
                    i3 = 0
                }
                while (i3 < length) {
                    val c = keys[i3]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = ReflectionCache.cache[96501822]
                        if (o1 == null) {
                            val i4 = 100 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                            val i5 = 54 - TextUtils.getCapsMode("", 0, 0)
                            o1 = (ReflectionCache.resolveClass(
                                i4,
                                i5,
                                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.cache[96501822] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    cs2[i3] = charValue
                    i3++
                }
                keys = cs2
            }
            val keyValue = keyInt
            // Derives the shift from keyInt the same way decodeString does, under the same
            // ReflectionCache key. Whichever decoder runs first resolves the method for both.
            val intValue = try {
                val os1 = arrayOf<Any?>(keyValue)
                var o1 = ReflectionCache.cache[1295991082]
                if (o1 == null) {
                    val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 308
                    val resolved = ReflectionCache.resolveClass(
                        i3,
                        12 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                        (Color.rgb(0, 0, 0) + 16777216).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    // All three arguments are 0, so decodeBytes allocates a single byte, writes it
                    // and returns without reading encodedBytes.
                    val b1: Byte = b
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1.toShort(), b1, os2)
                    o1 = resolved.getMethod(os2[0] as String, Int::class.java)
                    ReflectionCache.cache[1295991082] = o1
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // The mode order differs from decodeString: byte mode runs whenever useByteInput is
            // true, and char or offsets mode runs only when it is false. initKeys sets it true.
            if (!useByteInput) {
                if (useCharInput) {
                    prev.length = cs!!.size
                    val cs2 = CharArray(prev.length)
                    prev.index = 0
                    val i3 = sCursor + 21
                    sCursorSeed = i3 % 128
                    // As in decodeString, this loop relies on the reflective helper that receives
                    // prev to move prev.index forward.
                    while (prev.index < prev.length) {
                        cs2[prev.index] =
                            (keys!![cs[prev.length - 1 - prev.index].code - i].code - intValue).toChar()
                        try {
                            val os1 = arrayOf<Any?>(prev, prev)
                            var o1 = ReflectionCache.cache[1076070869]
                            if (o1 == null) {
                                val i5 = (ViewConfiguration.getEdgeSlop() shr 16) + 1504
                                o1 = (ReflectionCache.resolveClass(
                                    i5,
                                    20 - AudioTrack.getMaxVolume().compareTo(0.0f),
                                    Drawable.resolveOpacity(0, 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache[1076070869] = o1
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                    os[0] = String(cs2)
                    return
                }
                // Offsets mode needs a non-null offsets array and advances prev.index itself,
                // reading from the last offset to the first.
                prev.length = offsets!!.size
                val cs2 = CharArray(prev.length)
                prev.index = 0
                while (prev.index < prev.length) {
                    val i3 = sCursor + 53
                    sCursorSeed = i3 % 128
                    cs2[prev.index] = (keys!![offsets[prev.length - 1 - prev.index] - i].code - intValue).toChar()
                    prev.index++
                }
                val s = String(cs2)
                val i3 = sCursorSeed + 121
                sCursor = i3 % 128
                if (i3 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                os[0] = s
                return
            }
            // Byte mode: on each pass the counter's parity chooses between two slot formulas
            // before the reflective helper is called with prev.
            prev.length = bs.size
            val cs2 = CharArray(prev.length)
            prev.index = 0
            while (true) {
                if (prev.index >= prev.length) {
                    os[0] = String(cs2)
                    return
                }
                val i3 = sCursorSeed + 73
                sCursor = i3 % 128
                if (i3 % 2 != 0) {
                    cs2[prev.index] = (keys!![bs[prev.length % 0 * prev.index] + i].code % intValue).toChar()
                    try {
                        val os1 = arrayOf<Any?>(prev, prev)
                        var o1 = ReflectionCache.cache[1076070869]
                        if (o1 == null) {
                            o1 = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", '0', 0) + 1505,
                                19 - KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[1076070869] = o1
                        }
                        (o1 as Method).invoke(null, *os1)
                        continue
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                // Slot k takes the key at bs[length - 1 - k] + i minus the shift, matching
                // decodeString's byte mode.
                cs2[prev.index] = (keys!![bs[prev.length - 1 - prev.index] + i].code - intValue).toChar()
                try {
                    val os1 = arrayOf<Any?>(prev, prev)
                    var o1 = ReflectionCache.cache[1076070869]
                    if (o1 == null) {
                        val i4 = 1505 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        val i5 = TextUtils.lastIndexOf("", '0') + 20
                        o1 = (ReflectionCache.resolveClass(
                            i4,
                            i5,
                            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1076070869] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
        }

        /**
         * Builds a byte array of length 1 - 2 * s whose first byte is s1 * 2 + 121. Each later
         * byte subtracts encodedBytes[i], with i starting at 4 - 4 * b. The bytes become chars
         * through the hibyte String constructor with a zero high byte.
         */
        private fun decodeBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            val bs: ByteArray? = encodedBytes
            var i = 4 - b * 4
            val i1 = 1 - s * 2
            var i2 = s1 * 2 + 121
            val bs1 = ByteArray(i1)
            var i3 = 0
            if (bs == null) {
                i2 = i + -i2
                i++
            }
            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i2.toByte()
                if (i4 == i1) {
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i2 += -bs!![i]
                i++
                i3 = i4
            }
        }
    }
}
