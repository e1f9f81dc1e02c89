/*
 * Models one row of a stock list as either a Stock read from a database cursor or an Empty
 * placeholder, and exposes the row's code through symbol and id. Stock reads its code, name and
 * market columns in its init block, maps the market string to a Market, and picks an icon and a
 * Korean market name from it. The column names are built once in the companion's init blocks by
 * decodeString, which needs decodeKey to be set first, so the order of the two init blocks
 * matters. Every property getter and companion accessor also advances the shared counters
 * cursorStep and cursorState modulo 128, so they change with each read.
 */
package common

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.master.Market
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Sealed so that a check on a StockItem can only find a Stock or an Empty.
 */
sealed class StockItem {
    /** The market parameters the order SDK attached to the item; null until it does. */
    @JvmField
    var marketParams: o.MarketParams? = null

    /**
     * All fields are filled once from the cursor's current row, so the caller must position the
     * cursor before building the item.
     */
    class Stock(context: Context, cursor: Cursor) : StockItem() {

        /**
         * Starts at 8, the same as DEFAULT_ICON_STATE, and init sets it to 0 only when a domestic
         * or overseas icon is chosen.
         */
        var iconState = 8
            get() {
                val step = cursorState + 79
                cursorStep = step % 128
                val state = cursorStep
                val value = field
                cursorState = (state + 29) % 128
                return value
            }
            private set

        var marketCode: String
            get() {
                val step = cursorStep + 115
                cursorState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return field
            }
            private set

        var secondaryName: String
            get() {
                val state = cursorState
                cursorStep = (state + 105) % 128
                val value = field
                val step = state + 99
                cursorStep = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }
            private set

        /**
         * Keeps the raw column text even when it names no known market, because marketOf only
         * changes the parsed value.
         */
        @JvmField
        var marketRaw: String? = null

        /**
         * Set from the parsed Market, so a null or unrecognized market string yields
         * Market.UNKNOWN's Korean name.
         */
        var marketKoreanName: String? = null
            get() {
                val step = cursorStep + 119
                cursorState = step % 128
                val value = field
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }
            private set

        /**
         * Holds the default icon unless init finds a domestic or overseas market.
         */
        var icon: Drawable?
            get() {
                val step = cursorStep + 109
                cursorState = step % 128
                val value = field
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }
            private set

        init {
            // The default icon is set first, so it stays in place when the market read throws or
            // the market falls into the else branch.
            icon = ContextCompat.getDrawable(context, R.drawable.ic_market_default)
            marketCode = cursor.getString(cursor.getColumnIndex(codeColumn))
            secondaryName = cursor.getString(cursor.getColumnIndex(nameColumn))
            // return@run leaves this block early, both for domestic markets and on any exception;
            // otherwise the try yields the overseas flag.
            run {
                // The try also covers the column read, so an exception from getString leaves
                // marketRaw and marketKoreanName null, the default icon in place and iconState at
                // 8.
                val overseas = try {
                    marketRaw = cursor.getString(cursor.getColumnIndex(marketColumn))
                    val market = marketOf(marketRaw)
                    marketKoreanName = market.koreanName
                    // For example "KOSPI" gets the domestic icon and iconState 0, "NAS" gets the
                    // overseas icon, iconState 0 and overseas true, and "UNKNOWN" reaches else,
                    // giving false with the default icon and iconState 8.
                    when (market) {
                        Market.KOSPI,
                        Market.KOSDAQ,
                        Market.KONEX,
                        Market.ETC -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_market_domestic)
                            iconState = 0
                            return@run
                        }
                        Market.NYS,
                        Market.AMX,
                        Market.NAS,
                        Market.NAI,
                        Market.DJI,
                        Market.SPI -> {
                            icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_market_overseas
                            )
                            iconState = 0
                            true
                        }
                        else -> false
                    }
                } catch (e: Exception) {
                    return@run
                }

                // Only the overseas and else cases reach this point; both branches only update the
                // counters.
                if (overseas) {
                    val step = cursorState + 31
                    cursorStep = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                } else {
                    val step = cursorState + 111
                    cursorStep = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
            }
        }

        companion object {
            /**
             * Read by every decodeString call and set by initDecodeKey from the first init block.
             */
            private var decodeKey = 0
            /**
             * The table decodeBytes sums from.
             */
            private val encodedTable = byteArrayOf()
            private val encodedTableSize = 135
            private var decodeStep = 0
            private var decodeState = 1

            // Counter updates and parity checks guard each access below.
            private var cursorStep = 0
            private var cursorState = 1

            /**
             * This block comes before the column-name block, so decodeKey is set before any
             * decodeString call reads it.
             */
            init {
                initDecodeKey()
            }

            const val DEFAULT_ICON_STATE = 8

            /**
             * These four names are assigned once in the next init block and interned, so equal
             * strings share one instance.
             */
            private val codeColumn: String
            private val nameColumn: String
            private val marketColumn: String
            private val extraColumn: String

            init {
                // decodeString returns nothing and writes its result into out[0], so each call
                // gets a one-element array.
                val codeOut = arrayOfNulls<Any>(1)
                // Each argument adds a constant to a platform call made with empty or zero input;
                // the reverse flag is true for the code and name columns and false for the other
                // two.
                decodeString(
                        TextUtils.getCapsMode("", 0, 0) + 151,
                        2 - Process.getGidForName(""),
                        true,
                        TextUtils.getOffsetAfter("", 0) + 10,
                        charArrayOf(),
                        codeOut
                )
                codeColumn = (codeOut[0] as String).intern()

                // Only the sign of threadTime is used: a positive time gives a length of 11 - 1 =
                // 10.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(
                        TextUtils.indexOf("", "", 0, 0) + 152,
                        Color.argb(0, 0, 0, 0) + 5,
                        true,
                        11 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        charArrayOf(),
                        nameOut
                )
                nameColumn = (nameOut[0] as String).intern()

                // Likewise, a positive uptime gives a length of 7 - 1 = 6.
                val uptime = SystemClock.uptimeMillis()
                val marketOut = arrayOfNulls<Any>(1)
                decodeString(
                        153 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        3 - ExpandableListView.getPackedPositionGroup(0L),
                        false,
                        7 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        charArrayOf(),
                        marketOut
                )
                marketColumn = (marketOut[0] as String).intern()

                val minVolume = AudioTrack.getMinVolume()
                val extraOut = arrayOfNulls<Any>(1)
                decodeString(
                        (KeyEvent.getMaxKeyCode() shr 16) + 155,
                        12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        false,
                        12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        charArrayOf(),
                        extraOut
                )
                // Only extraColumnName exposes this value.
                extraColumn = (extraOut[0] as String).intern()

                val step = cursorStep + 67
                cursorState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Picks the name or the market column from the key pair.
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, index: Int, seed: Int): Any? {
                // The whole expression reduces to key + index for any seed, because each bit
                // combination of key, index and seed gives the same sum. nameColumnName passes
                // 719630083 and -719630082, a sum of 1, so it gets nameColumnOf;
                // marketColumnName's pair sums to 0, so it gets marketColumnOf.
                val notIndex = index.inv()
                val notSeed = seed.inv()
                val mask = (notSeed or key).inv()
                return if (key * -711 + index * 713 + ((notIndex or key).inv() or mask) * -712 +
                        ((key or index or seed).inv() or (notIndex or notSeed or key).inv()) * -712 +
                        (notIndex or mask) * 712 != 1) {
                    marketColumnOf(args)
                } else {
                    nameColumnOf(args)
                }
            }

            /**
             * Ignores args and returns the decoded market column name after updating the counters.
             */
            @JvmStatic
            private fun marketColumnOf(args: Array<Any?>): Any? {
                val step = cursorStep + 31
                cursorState = step % 128
                val state = cursorState
                val column = marketColumn
                val next = state + 87
                cursorStep = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return column
            }

            /**
             * The only way to read extraColumn from outside the companion.
             */
            @JvmStatic
            fun extraColumnName(): String {
                val step = cursorStep + 53
                var state = step % 128
                cursorState = state
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val column = extraColumn
                state += 33
                cursorStep = state % 128
                if (state % 2 != 0) {
                    throw NullPointerException()
                }
                return column
            }

            /**
             * Ignores args and is reached only through dispatch when key + index is 1.
             */
            @JvmStatic
            private fun nameColumnOf(args: Array<Any?>): Any? {
                val step = cursorStep + 123
                var state = step % 128
                cursorState = state
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val column = nameColumn
                state += 67
                cursorStep = state % 128
                if (state % 2 != 0) {
                    throw NullPointerException()
                }
                return column
            }

            /**
             * Returns the code column name; unlike the other accessors it only updates the
             * counters and never throws.
             */
            @JvmStatic
            fun codeColumnName(): String {
                val step = cursorStep + 39
                cursorState = step % 128
                val state = cursorState
                val column = codeColumn
                cursorStep = (state + 57) % 128
                return column
            }

            /**
             * Market.valueOf needs an exact, case-sensitive enum name; a null or unmatched string
             * returns Market.UNKNOWN instead of throwing.
             */
            @JvmStatic
            private fun marketOf(market: String?): Market {
                var state = cursorState
                val step = state + 15
                cursorStep = step % 128
                if (market != null) {
                    state += 29
                    cursorStep = state % 128
                    val parity = state % 2
                    try {
                        if (parity == 0) {
                            return Market.valueOf(market)
                        }
                        Market.valueOf(market)
                    } catch (e: IllegalArgumentException) {
                        return Market.UNKNOWN
                    }
                    throw NullPointerException()
                }
                return Market.UNKNOWN
            }

            // Decodes the given chars into out[0].
            @JvmStatic
            private fun decodeString(
                    offset: Int,
                    rotation: Int,
                    reverse: Boolean,
                    length: Int,
                    chars: CharArray,
                    out: Array<Any?>
            ) {
                // Each char is shifted by offset, then mixed with decodeKey through a method found
                // by reflection, then optionally rotated left and reversed, and the result is
                // written to out[0].
                val state = DecodeState()
                var decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeState + 95
                    decodeStep = step % 128
                    state.current = chars[state.index]
                    decoded[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val value = decoded[position]
                    val key = decodeKey
                    val mixed: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = value.code
                        // Methods are cached in ReflectionCache.methods under fixed ids, so
                        // loadClass and getMethod run only on the first lookup of each id.
                        var method = ReflectionCache.methods.get(-126473159)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                    654 - Process.getGidForName(""),
                                    View.resolveSize(0, 0) + 59,
                                    (11422 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0.toByte(), 0, methodName)
                            method = type.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-126473159, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A reflective call wraps failures, so the cause is rethrown and callers
                        // see the underlying exception.
                        throw e.cause ?: e
                    }
                    decoded[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    1465 - TextUtils.lastIndexOf("", '0', 0),
                                    TextUtils.getOffsetBefore("", 0) + 38,
                                    View.getDefaultSize(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // This is a left rotation by rotation places: with length 5 and rotation 2,
                // "abcde" becomes "cdeab". A rotation larger than length makes the copy lengths
                // negative, so arraycopy throws.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                // Reversal runs after rotation, so "cdeab" would come out as "baedc".
                if (reverse) {
                    val step = decodeState + 105
                    decodeStep = step % 128
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val loopStep = decodeState + 89
                        decodeStep = loopStep % 128
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-582734498)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                        1465 - TextUtils.indexOf("", '0', 0, 0),
                                        86 - AndroidCharacter.getMirror('0').code,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-582734498, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextStep = decodeStep + 15
                        decodeState = nextStep % 128
                    }
                    decoded = reversed
                }
                out[0] = String(decoded)
            }

            /**
             * Must run before any decodeString call, which the first companion init block ensures.
             */
            @JvmStatic
            fun initDecodeKey() {
                decodeKey = 1398395463
            }

            /**
             * The time seed does not affect dispatch's choice, so this always resolves to the name
             * column.
             */
            @JvmStatic
            fun nameColumnName(): String =
                    dispatch(arrayOfNulls<Any>(0), 719630083, -719630082, System.currentTimeMillis().toInt()) as String

            /**
             * Here key and index sum to 0, so dispatch returns the market column.
             */
            @JvmStatic
            fun marketColumnName(): String =
                    dispatch(arrayOfNulls<Any>(0), -440920112, 440920112, System.currentTimeMillis().toInt()) as String

            /**
             * Builds bytes from a running sum that starts at 107 - 2 * offsetSeed and adds table
             * entries, then reads them as ISO-8859-1. With all seeds zero, as decodeString passes
             * them, the buffer holds one byte and the loop returns before touching the table.
             */
            @JvmStatic
            private fun decodeBytes(offsetSeed: Int, lengthSeed: Byte, indexSeed: Int, out: Array<Any?>) {
                var tableIndex = 4 - indexSeed * 3
                var value = 107 - offsetSeed * 2
                val scaled = lengthSeed * 4
                val table = encodedTable
                val buffer = ByteArray(1 - scaled)
                val last = 0 - scaled
                var position: Int
                if (table == null) {
                    value += tableIndex
                    tableIndex++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    buffer[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value += table[tableIndex]
                    tableIndex++
                }
            }
        }
    }

    /**
     * Has no code, so symbol and id return an empty string for it.
     */
    class Empty : StockItem()

    /** The stock's code (checks ask by it); an empty item has none. */
    fun symbol(): String = (this as? Stock)?.marketCode ?: ""

    /** The stock's code, as the collision check names it. */
    val id: String get() = symbol()
}
