/*
 * Builds a downward ladder of prices between a range's upper and lower bounds and shows each as a
 * row colored against a base price. Taps on a row are reported to a listener. The init block fills
 * positions with the ladder and records the row of the target price. Each holder's bind formats
 * its price, computes the percent change from basePrice, and builds a content description from
 * strings produced by decode. Clicks pass from the row's click listener through onPriceClick and
 * dispatchClick to onTick, which forwards to PriceTickListener. The companion's counters and
 * method cache are shared by every adapter and holder.
 */
package app
import o.BaseAdapter

import o.BaseHolder

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.trade.fcl.data.CommonUtil

import java.lang.reflect.Method
import o.CipherState
import o.RuntimeClasses
import fcl.garnetec.PriceRange

/**
 * resolve supplies the bounds and step rules and is used only during construction. target is the
 * price whose row index is saved, basePrice is the reference for color and rate, and flag feeds
 * the binding and selects the leading description text.
 */
class PriceTickAdapter(
    resolve: PriceRange,
    private val target: Long,
    private val basePrice: Long,
    private val flag: Boolean,
    private val listener: PriceTickListener
) : BaseAdapter() {

    /**
     * Captures the listener once, so dispatchClick can call it as a plain function with the tapped
     * row's price.
     */
    private val onTick: (Long) -> Unit = { listener.onPriceTick(it) }

    /**
     * Set only on an exact match between a visited price and target. If a step jumps over target,
     * or the range is empty, it stays 0.
     */
    var targetIndex: Int = 0

    init {
        val upper = resolve.upper
        val lower = resolve.lower
        var index = 0

        // When both bounds are zero, nothing is added and targetIndex keeps 0. When upper is below
        // lower, the while condition fails at once with the same result.
        if (upper != 0L || lower != 0L) {
            var j = upper
            // Walks from upper down to lower, both inclusive. For example, a pinned range of 2010
            // to 1990 visits 2010, 2005 and 2000, then steps by 1 through 1999 down to 1990.
            while (j >= lower) {
                if (j == target) {
                    targetIndex = index
                }
                positions.add(j)
                resolve.digits.toInt()
                val isPinned = resolve.isPinned()
                val isHidden = resolve.isHidden()
                // The step is chosen from the next lower price, j - 1, not from j. That is why
                // 2000 is reached with a step of 5 (2004 is at least 2000), while the step after
                // it is 1 (1999 is below 2000). Ranges that are neither pinned nor hidden take
                // their step from ViewTypes.typeFor.
                val step = if (isPinned || isHidden) {
                    if (j - 1L < 2000L) 1 else 5
                } else {
                    ViewTypes.typeFor(j - 1L)
                }
                // The loop ends only if every step is positive. A zero or negative step would keep
                // j at or above lower forever.
                j -= step.toLong()
                index++
            }
        }
    }

    /**
     * Assumes the binding inflated for item_price_tick is a PriceTickItemBinding. Any other
     * binding makes this cast throw ClassCastException.
     */
    override fun onCreateViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return PriceTickViewHolder(binding as PriceTickItemBinding)
    }

    /**
     * Every row shares one layout, so the layout id also serves as the single view type.
     */
    override fun getItemViewType(position: Any): Int {
        return R.layout.item_price_tick
    }

    /**
     * Declared inner so each holder can read flag, basePrice and onTick from its adapter.
     */
    inner class PriceTickViewHolder(private val binding: PriceTickItemBinding) :
        BaseHolder(binding) {
        /**
         * obj must be a Number, and its long value is this row's price. A non-numeric item throws
         * ClassCastException.
         */
        override fun bind(obj: Any) {
            val guard = evenCounter + 15
            oddCounter = guard % 128
            if (guard % 2 == 0) {
                bindPrice((obj as Number).toLong())
                throw NullPointerException()
            }
            bindPrice((obj as Number).toLong())
        }

        /**
         * Runs on every bind, so a recycled holder replaces its click listener with one that
         * captures the current price, not the price of the row it showed before.
         */
        private fun bindPrice(price: Long) {
            binding.setFlag(flag)
            binding.root.setOnClickListener { onPriceClick(price) }
            // The same formatted text appears on screen and inside the content description, so the
            // two stay in step.
            val tickPrice = CommonUtil.formatPrice(price)
            // flag picks which decoded text leads the description. In the flag branch, counter
            // parity chooses between two argument sets for decode.
            val upDownString = if (flag) {
                val guard = oddCounter + 33
                evenCounter = guard % 128
                if (guard % 2 != 0) {
                    decode(
                        (102 shl ExpandableListView.getPackedPositionType(1L)).toByte(),
                        charArrayOf('\u0002', '\u0001'),
                        3 shl Color.red(0)
                    ).intern()
                } else {
                    decode(
                        (ExpandableListView.getPackedPositionType(0L) + 9).toByte(),
                        charArrayOf('\u0002', '\u0001'),
                        2 - Color.red(0)
                    ).intern()
                }
            } else {
                decode(
                    (View.resolveSizeAndState(0, 0, 0) + 107).toByte(),
                    charArrayOf('\u0004', '\u0007'),
                    1 - ImageFormat.getBitsPerPixel(0)
                ).intern()
            }
            // Divider and reference text are decoded again on each bind. intern makes repeated
            // binds share one canonical String instance.
            val divider = decode(
                (23 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                charArrayOf('\u35d1'),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
            ).intern()
            val referenceString = decode(
                (90 - Color.blue(0)).toByte(),
                charArrayOf('\u0004', '\u0003'),
                1 - TextUtils.lastIndexOf("", '0')
            ).intern()
            // The description is assembled in a fixed order: leading text, divider, formatted
            // price, reference text.
            binding.root.contentDescription =
                upDownString + divider + tickPrice + referenceString
            binding.priceText.text = tickPrice
            // Computed in float, so a basePrice of 0 does not throw. It yields Infinity, or NaN
            // when price is also 0. For example, price 1050 against basePrice 1000 gives (50 /
            // 1000) * 100 = 5.0.
            val referencePrice = basePrice.toFloat()
            binding.rateText.text =
                CommonUtil.formatRate((((price - referencePrice) / referencePrice) * 100f))
            // Prices above basePrice use colorM6, prices below use colorFall, and equal prices use
            // colorFlat. Both text views always get the same color.
            if (price > basePrice) {
                val guard = evenCounter + 103
                oddCounter = guard % 128
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorM6
                    )
                )
                binding.rateText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorM6
                    )
                )
                if (guard % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            } else if (price < basePrice) {
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorFall
                    )
                )
                binding.rateText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorFall
                    )
                )
            } else {
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorFlat
                    )
                )
                binding.rateText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorFlat
                    )
                )
                // Only the counter moves here. The flat-price coloring above is already complete.
                val guard = evenCounter + 59
                oddCounter = guard % 128
            }
        }

        /**
         * Advances the shared counter before handing the price to dispatchClick. The listener
         * therefore runs before the parity check below.
         */
        private fun onPriceClick(price: Long) {
            val guard = oddCounter + 55
            evenCounter = guard % 128
            val parity = guard % 2
            dispatchClick(price)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Calls onTick, and through it listener.onPriceTick, with the price captured when the row
         * was bound.
         */
        private fun dispatchClick(price: Long) {
            val guard = oddCounter + 19
            evenCounter = guard % 128
            onTick(price)
            val next = evenCounter + 29
            oddCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Receives the raw long price of the tapped row, not the formatted text.
     */
    interface PriceTickListener {
        fun onPriceTick(price: Long)
    }

    /**
     * Its fields live once per process and are read and written by every adapter instance and
     * holder.
     */
    private companion object {
        val nameBytes = byteArrayOf()

        // Control-flow counters: the "even" ones always stay even and the "odd" ones odd,
        // so the branches guarded by their parity are never taken.
        var decodeEvenCounter = 0
        var decodeOddCounter = 1
        var evenCounter = 0
        var oddCounter = 1

        val keyTable: CharArray? = charArrayOf()
        val keySeed = '\u50a6'

        /**
         * Unwraps one level of cause, so an exception thrown inside a reflectively invoked method
         * surfaces as the underlying exception. A throwable without a cause is rethrown unchanged.
         */
        fun <T> rethrowCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves only on a cache miss and stores the result under id. Later calls with the same
         * id return the cached Method and ignore their own resolve lambda. All three sites using
         * -1802992752 therefore share whichever resolved first.
         */
        fun lookupMethod(id: Int, resolve: () -> Method): Method {
            var method = RuntimeClasses.methodCache.get(id)
            if (method == null) {
                method = resolve()
                RuntimeClasses.methodCache.put(id, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string: character pairs are mapped through the key table,
        // then every character is xor-ed with a fixed mask.
        fun decode(offset: Byte, data: CharArray, length: Int): String {
            // state carries the current pair index and characters into the reflective calls below.
            // Its row and column fields are read after those calls return.
            val state = CipherState()
            var table = keyTable
            // When keyTable is non-null, each character is passed through a reflective int-to-char
            // method. The result replaces the table for this call only, and keyTable itself is
            // left unchanged.
            if (table != null) {
                val entry = decodeOddCounter + 71
                decodeEvenCounter = entry % 128
                val size = table.size
                val unmasked = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = decodeEvenCounter + 23
                    decodeOddCounter = step % 128
                    if (step % 2 == 0) {
                        val code = table[position]
                        val unmaskedChar = rethrowCause {
                            lookupMethod(-1802992752) {
                                (RuntimeClasses.loadClass(
                                    View.resolveSizeAndState(0, 0, 0) + 27,
                                    -16777178 - Color.rgb(0, 0, 0),
                                    TextUtils.indexOf("", "").toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }.invoke(null, code.code) as Char
                        }
                        unmasked[position] = unmaskedChar
                        throw ArithmeticException("/ by zero")
                    }
                    val code = table[position]
                    val unmaskedChar = rethrowCause {
                        lookupMethod(-1802992752) {
                            (RuntimeClasses.loadClass(
                                27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        }.invoke(null, code.code) as Char
                    }
                    unmasked[position] = unmaskedChar
                    position++
                }
                table = unmasked
            }
            // keySeed goes through the same reflective method to give width. width is the row
            // length in row * width + column indexing and the modulus for column shifts.
            val width = rethrowCause {
                lookupMethod(-1802992752) {
                    val classIndex = TextUtils.lastIndexOf("", '0') + 28
                    val classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 39
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    (RuntimeClasses.loadClass(
                        classIndex,
                        classLength,
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                }.invoke(null, keySeed.code) as Char
            }.code
            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character unpaired, so it only has offset subtracted
            // and pairEnd excludes it. For example, length 3 gives pairEnd 2 and decodes data[2]
            // alone, while length 1 gives pairEnd 0 and skips the pair loop.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = data[pairEnd] - offset.toInt()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val step = decodeEvenCounter + 111
                    decodeOddCounter = step % 128
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical characters bypasses the table: both have offset
                    // subtracted.
                    if (state.first == state.second) {
                        decoded[state.index] = state.first - offset.toInt()
                        decoded[state.index + 1] = state.second - offset.toInt()
                    } else {
                        // A reflective call receives state and width and returns a column, which
                        // decides which of three table rules applies to this pair.
                        val column = rethrowCause {
                            lookupMethod(1832306056) {
                                val owner = RuntimeClasses.loadClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1298,
                                    View.resolveSizeAndState(0, 0, 0) + 4,
                                    KeyEvent.normalizeMetaState(0).toChar()
                                ) as Class<*>
                                val zero = 0.toByte()
                                val minusOne = (zero - 1).toByte()
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                owner.getMethod(
                                    methodName(zero.toShort(), minusOne, (-minusOne).toByte().toShort()),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                            }.invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        }
                        // When the returned column equals secondColumn, the first index comes from
                        // another reflective call and the second from secondRow * width +
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val inner = decodeEvenCounter + 63
                            decodeOddCounter = inner % 128
                            val firstIndex = rethrowCause {
                                lookupMethod(-1385506336) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val owner = RuntimeClasses.loadClass(
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1442,
                                        TextUtils.getOffsetAfter("", 0) + 4,
                                        (View.MeasureSpec.getSize(0) + 46078).toChar()
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val minusOne = (zero - 1).toByte()
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    owner.getMethod(
                                        methodName(zero.toShort(), minusOne, (minusOne + 1).toByte().toShort()),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                }.invoke(
                                    null, state, state, width, width, state, state, width, width,
                                    state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            // Reached only when keyTable was non-null. Otherwise the non-null
                            // assertion throws NullPointerException.
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, both columns shift one place left and
                            // wrap around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, so
                            // row 1 maps to index 9.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // For pairs in different rows, the columns are swapped between the
                            // rows. With width 5, rows 0 and 2 and columns 1 and 3 read indices
                            // 0*5+3 = 3 and 2*5+1 = 11.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances past both characters of the pair just written. state.index + 1 is
                    // therefore always below pairEnd.
                    state.index += 2
                }
            }
            var position = 0
            // Runs after all pair work, so offset subtraction and table lookups act on values
            // before the mask. It also covers the unpaired tail and identical-pair characters.
            while (position < length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
                val step = decodeEvenCounter + 57
                decodeOddCounter = step % 128
            }
            return String(decoded)
        }

        // Builds a reflective method name from the name bytes.
        fun methodName(count: Short, start: Byte, base: Short): String {
            val bytes = nameBytes
            var position = start + 4
            // Both calls pass count 0, giving size = 1 - 0 * 2 = 1. The loop then returns after
            // one byte, without reading nameBytes. A count of 1 or more makes size negative, and
            // ByteArray throws NegativeArraySizeException.
            val size = 1 - count * 2
            var value = 114 - base * 6
            val name = ByteArray(size)
            var filled = 0
            while (true) {
                name[filled] = value.toByte()
                if (++filled == size) {
                    return String(name, Charsets.ISO_8859_1)
                }
                // A longer name adds nameBytes entries to value cumulatively, beginning at index
                // start + 5. Each name byte is the running sum, truncated to a byte.
                position++
                value += bytes[position]
            }
        }
    }

}
