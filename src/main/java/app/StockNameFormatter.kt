/*
 * Builds the name a stock or other asset shows: a stock's code as it is, except a KOSDAQ code with
 * a suffix when the division-mark setting is on and a US symbol cut to its ticker when the
 * ticker-only setting applies. Every path that formats a StockMaster ends in formatSymbol, most by
 * packing code, market, flag, country and symbol into a five-slot array that invokeFormat hands to
 * formatFromArgs. Companion counters, shared by all calls, move modulo 128 at each step, and their
 * parity picks branches, including whether the US ticker setting is read. The suffix text is
 * rebuilt by decodeChars through reflected methods cached in ReflectionCache.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import common.AssetMaster
import common.IndexHolder
import o.SettingStore
import app.StockMaster
import app.StockMarketResolver

class StockNameFormatter {
    /** The name a search row shows for [result]: the stock's name (Korean, else English, else code). */
    fun format(result: o.StockSearchResult): String = result.name()

    companion object {
        /** The formatter the search lists use. */
        @JvmField
        val DEFAULT = StockNameFormatter()

        // Byte deltas that decodeKeyName adds up, from its computed start index on, to build the
        // method names looked up in decodeChars.
        private val ENCODED_BYTES = byteArrayOf()
        private const val KEY_SEED = 134

        // Branch counters: the state values keep their parity, so the guarded throws never run.
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1

        // Char table that decodeChars maps char by char and then slices by offset and length.
        private var encodedChars: CharArray? = charArrayOf('\u8ec2')

        // Passes args straight to formatFromArgs; the three ints are not read, so the keys and
        // timestamp callers pass change nothing. args must hold the five values in the order
        // formatFromArgs casts them.
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun invokeFormat(args: Array<Any?>, keyA: Int, keyB: Int, timestamp: Int): Any? {
            return formatFromArgs(args)
        }

        @JvmStatic
        fun buildFileKey(instance: StockMaster): String {
            val before = stateA + 93
            stateB = before % 128
            val args = arrayOfNulls<Any>(5)
            // Slot order must match the casts in formatFromArgs: code, market, flagged, country,
            // symbol name; slot 4 gets the code again, since symbolName is the code.
            args[0] = instance.code
            args[1] = StockMarketResolver.marketOf(instance)
            val flagged = instance.flagged
            val exchangeCountry = StockMarketResolver.countryOf(instance)
            val symbolName = instance.symbolName
            args[2] = flagged
            args[3] = exchangeCountry
            args[4] = symbolName
            // The result comes from formatSymbol and is cast back from Any? to String.
            val result = invokeFormat(args, 896059539, -896059539, System.currentTimeMillis().toInt()) as String
            val after = stateA + 5
            stateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Builds the same array and runs the same formatting as buildFileKey, so for one stock
        // both give the same text except in the US ticker case, where formatFromArgs picks
        // useTickerSetting from counter parity at call time.
        @JvmStatic
        fun buildNameKey(instance: StockMaster): String {
            val before = stateB + 115
            stateA = before % 128
            val args = arrayOfNulls<Any>(5)
            args[0] = instance.code
            args[1] = StockMarketResolver.marketOf(instance)
            val flagged = instance.flagged
            val exchangeCountry = StockMarketResolver.countryOf(instance)
            val symbolName = instance.symbolName
            args[2] = flagged
            args[3] = exchangeCountry
            args[4] = symbolName
            val result = invokeFormat(args, 896059539, -896059539, System.currentTimeMillis().toInt()) as String
            val after = stateA + 117
            stateB = after % 128
            return result
        }

        // Unpacks the five slots with casts that fail on a wrong type: flagged must be a non-null
        // Boolean and symbolName a non-null String, while code, market and country may be null.
        private fun formatFromArgs(args: Array<Any?>): Any? {
            val code = args[0] as String?
            val market = args[1] as Market?
            val flagged = args[2] as Boolean
            val country = args[3] as ExchangeCountry?
            val symbolName = args[4] as String
            val before = stateA + 83
            stateB = before % 128
            // useTickerSetting is true only when before is even: stateA 1 gives 84 and lets the US
            // ticker setting apply, while stateA 0 gives 83 and leaves a US code unchanged.
            val result = formatSymbol(code, market, flagged, country, symbolName, before % 2 == 0)
            val after = stateB + 81
            stateA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // A null code yields an empty string; otherwise the code is returned as it is in every
        // case but two, a KOSDAQ code that gains the setting-driven suffix and a US symbol reduced
        // to its ticker.
        @JvmStatic
        private fun formatSymbol(
            code: String?,
            market: Market?,
            isStockFlagged: Boolean,
            country: ExchangeCountry?,
            symbolName: String,
            useTickerSetting: Boolean
        ): String {
            if (code == null) {
                val step = stateB + 93
                stateA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return ""
            }
            // Returned unchanged for indexes (isStockFlagged), a null country, countries other
            // than Korea and the US, and Korean markets other than KOSDAQ.
            var result: String = code
            if (!isStockFlagged) {
                val step = stateA + 57
                stateB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (country != null) {
                    if (country == ExchangeCountry.KOREA) {
                        val check = stateA + 63
                        stateB = check % 128
                        if (check % 2 == 0) {
                            val kosdaq = Market.KOSDAQ
                            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                            val trap = 83 / 0
                            if (market != kosdaq) {
                                return result
                            }
                        } else if (market != Market.KOSDAQ) {
                            return result
                        }
                        // Only KOSDAQ codes reach here, and the suffix is appended only while the
                        // KOSDAQ division-mark setting is on.
                        if (SettingsHolder.settings().isFeatureEnabled()) {
                            val builder = StringBuilder().append(result)
                            val intArgs = intArrayOf()
                            val mask = byteArrayOf(0)
                            val out = arrayOfNulls<Any>(1)
                            // The suffix text comes back in out[0] and is interned before it is
                            // appended to the code.
                            decodeChars(true, intArgs, mask, out)
                            result = builder.append((out[0] as String).intern()).toString()
                        }
                        return result
                    }
                    if (country == ExchangeCountry.USA) {
                        // Only a true useTickerSetting lets the ticker-only setting apply;
                        // otherwise the US code is returned as it is.
                        if (useTickerSetting) {
                            val check = stateB + 103
                            stateA = check % 128
                            if (SettingsHolder.settings().isTradingSuspended() == UsaStockTickerType.TICKER_ONLY) {
                                // Drops the first three chars of symbolName, so a 7-char symbol
                                // keeps its last 4; the symbol needs at least 3 chars, and the
                                // result is taken from symbolName, not from code.
                                result = symbolName.substring(3, symbolName.length)
                            }
                        } else {
                            result = result.toString()
                        }
                    }
                }
            }
            return result
        }

        // Formats zone through formatTimezone, passing true only when stateA + 111 is even, so
        // whether a US stock is cut to its ticker depends on the counter at call time.
        @JvmStatic
        fun displayName(zone: AssetMaster?): String {
            val before = stateA + 111
            stateB = before % 128
            val s = if (before % 2 == 0) formatTimezone(zone, true) else formatTimezone(zone, false)
            val after = stateA + 1
            stateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        // A StockMaster goes through formatSymbol with its code as both code and symbol name; any
        // other asset shows its name, and a null asset or a null name gives an empty string.
        @JvmStatic
        fun formatTimezone(zone: AssetMaster?, flag: Boolean): String {
            val before = stateB + 13
            stateA = before % 128
            val s: String
            if (zone !is StockMaster) {
                s = if (zone != null) zone.displayName() ?: "" else ""
            } else {
                s = formatSymbol(
                    zone.symbolName,
                    zone.market(),
                    zone.flagged,
                    zone.country(),
                    zone.displaySymbol,
                    flag
                )
            }
            val after = stateA + 75
            stateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        // Returns an empty string without a holder, the name of holder.clazz when there is a
        // holder but no asset, and otherwise the asset's formatted name with the US ticker setting
        // allowed to apply.
        @JvmStatic
        fun resolveName(holder: TypeHolder?, zone: AssetMaster?): String {
            var current = stateA
            val before = current + 5
            stateB = before % 128
            if (holder == null) {
                current += 43
                stateB = current % 128
                if (current % 2 == 0) {
                    throw NullPointerException()
                }
                return ""
            }
            val name: String
            if (zone == null) {
                name = holder.clazz.name
            } else {
                name = formatTimezone(zone, true)
                val after = stateA + 95
                stateB = after % 128
            }
            return name
        }

        // Decodes an obfuscated string and stores it in os[0].
        private fun decodeChars(
            flag: Boolean, intArgs: IntArray, mask: ByteArray?,
            os: Array<Any?>
        ) {
            // bound is the loop index shared with the reflected step call below; intArgs supplies
            // offset, length, shift and rotation in slots 0 to 3, so it needs at least four
            // entries.
            val bound = IndexHolder()
            val offset = intArgs[0]
            val length = intArgs[1]
            val shift = intArgs[2]
            val rotation = intArgs[3]
            // Each char of the table is first mapped through a one-int reflected method into a new
            // array of the same size, and the slice is then cut from that copy; the table field
            // keeps its contents.
            var source = encodedChars
            if (source != null) {
                val original: CharArray = source
                val size = original.size
                val decoded = CharArray(size)
                var k = 0
                while (k < size) {
                    val step = counterB + 21
                    counterA = step % 128
                    if (step % 2 != 0) {
                        val c = original[k]
                        val charValue = try {
                            val callArgs = arrayOf<Any?>(c.code)
                            // The Method is looked up once and cached under a fixed key, so later
                            // chars and later calls skip the class and name resolution.
                            var method = ReflectionCache.methods[239555709]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    1443 - (ViewConfiguration.getTouchSlop() shr 8),
                                    View.combineMeasuredStates(0, 0) + 4,
                                    (46078 - View.combineMeasuredStates(0, 0)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyName(zero, zero.toShort(), zero.toShort(), nameOut)
                                // The name comes from decodeKeyName, and invoke passes null as the
                                // receiver, so the method found must be static and take one int.
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[239555709] = method
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps what the target throws in an
                            // InvocationTargetException; rethrowing the cause lets the target's
                            // own exception escape instead of the wrapper.
                            throw e.cause ?: e
                        }
                        decoded[k] = charValue
                        k %= 1
                        continue
                    }
                    val c = original[k]
                    val charValue = try {
                        val callArgs = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods[239555709]
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1443
                            val classLength = Color.blue(0) + 4
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.resolveClass(
                                classIndex,
                                classLength,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    + 46077).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyName(zero, zero.toShort(), zero.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[239555709] = method
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[k] = charValue
                    k++
                }
                source = decoded
            }
            // Cuts length chars starting at offset out of the mapped table; offset + length must
            // lie inside it or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val output = CharArray(length)
                bound.index = 0
                var previous = '\u0000'
                while (true) {
                    if (bound.index >= length) {
                        chars = output
                        break
                    }
                    if (mask[bound.index].toInt() == 1) {
                        val step = counterA + 87
                        counterB = step % 128
                        val position = bound.index
                        val current = chars[bound.index]
                        val charValue = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.methods[-1437533432]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 998,
                                    50 - Process.getGidForName(""),
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // Passing valueSeed 1 instead of 0 raises the first byte by 3, so
                                // this name differs from the one the one-int lookups use.
                                decodeKeyName(zero, zero.toShort(), (zero + 1).toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1437533432] = method
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = charValue
                    } else {
                        val position = bound.index
                        val current = chars[bound.index]
                        val charValue = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.methods[1470903126]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    Process.getGidForName("") + 1505,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
                                    View.combineMeasuredStates(0, 0).toChar()
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1470903126] = method
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = charValue
                    }
                    // Each output char becomes the previous char for the next position, chaining
                    // every result to the one before it.
                    previous = output[bound.index]
                    // Nothing else in this loop changes bound.index, so the loop ends only once
                    // this reflected call, given bound twice, moves it to length.
                    try {
                        val callArgs = arrayOf<Any?>(bound, bound)
                        var method = ReflectionCache.methods[1614150256]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                98 - ExpandableListView.getPackedPositionChild(0L),
                                54 - View.MeasureSpec.getMode(0),
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, "abcde" becomes "cdeab", the first two chars moving to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val step = counterA + 73
                counterB = step % 128
            }
            // With flag set the slice is reversed, so "cdeab" becomes "baedc"; this runs after the
            // rotation and before the shift.
            if (flag) {
                val step = counterB + 47
                counterA = step % 128
                val reversedBuffer = CharArray(length)
                var next = 0
                while (true) {
                    bound.index = next
                    if (bound.index >= length) {
                        break
                    }
                    reversedBuffer[bound.index] = chars[length - bound.index - 1]
                    next = bound.index + 1
                }
                chars = reversedBuffer
            }
            // Subtracts shift from every char code, so shift 3 turns 'd' into 'a'; the full order
            // is map, slice, mask, rotate, reverse, shift.
            if (shift > 0) {
                val step = counterA + 77
                counterB = step % 128
                var next = 0
                while (true) {
                    bound.index = next
                    if (bound.index >= length) {
                        break
                    }
                    chars[bound.index] = chars[bound.index] - intArgs[2]
                    next = bound.index + 1
                }
            }
            os[0] = String(chars)
        }

        // Builds a lookup name from ENCODED_BYTES and stores it in os[0].
        private fun decodeKeyName(lengthUnit: Byte, startOffset: Short, valueSeed: Short, os: Array<Any?>) {
            // The name has lengthUnit * 4 + 1 bytes: the first is valueSeed * 3 + 117 and each
            // later one adds the next source byte, read from index 4 - startOffset * 2 on, to a
            // running Int whose low 8 bits are kept; lengthUnit 2 gives 9 bytes from 8 source
            // bytes.
            val source: ByteArray? = ENCODED_BYTES
            val last = lengthUnit * 4
            var value = valueSeed * 3 + 117
            var index = 4 - startOffset * 2
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low byte.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position++
                value += delta
                index++
            }
        }

        // Formats explicit values through the same array path as buildFileKey; symbolName is typed
        // nullable here but must be non-null, since formatFromArgs casts it to String.
        @JvmStatic
        fun buildSymbol(
            code: String?,
            market: Market?,
            flagged: Boolean,
            country: ExchangeCountry?,
            symbolName: String?
        ): String {
            return invokeFormat(
                arrayOf<Any?>(code, market, flagged, country, symbolName),
                896059539,
                -896059539,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }
}

/* The stock master as the formatter reads it. */

/** An index keeps its name as it is. */
private val StockMaster.flagged: Boolean get() = isIndex

/** The text the formatter starts from and cuts the US ticker out of: the stock's code. */
private val StockMaster.symbolName: String get() = code

/**
 * What formatTimezone passes to formatSymbol as the symbol name; like symbolName it is the stock's
 * code.
 */
private val StockMaster.displaySymbol: String get() = code

/**
 * The market and country that formatSymbol tests for KOSDAQ, Korea and the US.
 */
private fun StockMaster.market(): Market = marketType

private fun StockMaster.country(): ExchangeCountry = exchangeCountryType

/** The name an asset master shows. */
private fun AssetMaster.displayName(): String? = name

/** Whether KOSDAQ stocks carry their division mark after the name. */
private fun SettingStore.isFeatureEnabled(): Boolean = isDisplayKosdaqDivisionMark()

/** How US stocks are named: with their name or by their ticker alone. */
private fun SettingStore.isTradingSuspended(): UsaStockTickerType = getUsaStockTickerViewType()
