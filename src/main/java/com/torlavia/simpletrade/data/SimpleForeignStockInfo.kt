package com.torlavia.simpletrade.data

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import o.CharDecodeState
import o.ClassResolver
import support.IndexHolder

/**
 * 해외 주식 정보입니다.
 */
class SimpleForeignStockInfo(
    amount: BigDecimal,
    symbol: String,
    market: String,
    name: String,
    code: String,
    exchange: String,
    initialValue: SimpleForeignInitialValue?
) : Parcelable {
    private var amountField: BigDecimal = amount
    private val symbolField: String = symbol
    private val marketField: String = market
    private val nameField: String = name
    private val codeField: String = code
    private val exchangeField: String = exchange
    private val initialValueField: SimpleForeignInitialValue? = initialValue

    var amount: BigDecimal
        get() {
            val next = guardState + 107
            var step = next % 128
            guardStep = step
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = amountField
            step += 75
            guardState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
        set(value) {
            val next = guardState + 97
            guardStep = next % 128
            amountField = value
            val after = guardStep + 85
            guardState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

    val symbol: String
        get() = dispatch(arrayOf<Any?>(this), 1221738302, -1221738301, System.identityHashCode(this)) as String

    val market: String
        get() {
            val step = guardStep
            val first = step + 85
            guardState = first % 128
            val value = marketField
            val second = step + 51
            guardState = second % 128
            return value
        }

    val name: String
        get() {
            val next = guardStep + 91
            guardState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return nameField
        }

    val code: String
        get() {
            val state = guardState
            guardStep = (state + 3) % 128
            val value = codeField
            guardStep = (state + 47) % 128
            return value
        }

    val exchange: String
        get() {
            val next = guardState + 77
            var step = next % 128
            guardStep = step
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = exchangeField
            step += 101
            guardState = step % 128
            return value
        }

    val initialValue: SimpleForeignInitialValue?
        get() {
            val state = guardState
            guardStep = (state + 13) % 128
            val value = initialValueField
            val after = state + 27
            guardStep = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val next = guardStep + 77
        guardState = next % 128
        parcel.writeSerializable(amountField)
        parcel.writeString(symbolField)
        parcel.writeString(marketField)
        parcel.writeString(nameField)
        parcel.writeString(codeField)
        parcel.writeString(exchangeField)
        val value = initialValueField
        if (value == null) {
            val after = guardStep + 1
            guardState = after % 128
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        value.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(amountField)
        val second = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), second)
        builder.append((second[0] as String).intern()).append(symbolField)
        val third = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), third)
        builder.append((third[0] as String).intern()).append(marketField)
        val fourth = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(nameField)
        val fifth = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), fifth)
        builder.append((fifth[0] as String).intern()).append(codeField)
        val exchangeBase = View.MeasureSpec.makeMeasureSpec(0, 0) - 1370458526
        val exchangeSalt = TextUtils.indexOf("", "").toShort()
        val exchangeLength = -45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val exchangeMix = ExpandableListView.getPackedPositionGroup(0L).toByte()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val exchangeKey = zoomControlsTimeout.compareTo(0L) - 995715301
        val sixth = arrayOfNulls<Any>(1)
        decodeTable(exchangeBase, exchangeSalt, exchangeLength, exchangeMix, exchangeKey, sixth)
        builder.append((sixth[0] as String).intern()).append(exchangeField)
        val initialBase = -1387235727 - Color.rgb(0, 0, 0)
        val initialSalt = (KeyEvent.getMaxKeyCode() shr 16).toShort()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val initialLength = elapsedRealtimeNanos.compareTo(0L) - 46
        val initialMix = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
        val initialKey = -995715301 - TextUtils.indexOf("", '0')
        val seventh = arrayOfNulls<Any>(1)
        decodeTable(initialBase, initialSalt, initialLength, initialMix, initialKey, seventh)
        builder.append((seventh[0] as String).intern()).append(initialValueField)
        val last = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(0), last)
        val result = builder.append((last[0] as String).intern()).toString()
        val next = guardState + 59
        guardStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int =
        dispatch(arrayOf<Any?>(this), 1015620017, -1015620017, System.identityHashCode(this)) as Int

    override fun equals(other: Any?): Boolean {
        val next = guardState + 11
        guardStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is SimpleForeignStockInfo) {
            return false
        }
        if (amountField != other.amountField) {
            return false
        }
        if (symbolField != other.symbolField) {
            val after = guardStep + 13
            guardState = after % 128
            return false
        }
        if (marketField != other.marketField) {
            val after = guardState + 37
            guardStep = after % 128
            return false
        }
        if (nameField != other.nameField) {
            val after = guardStep + 93
            guardState = after % 128
            return false
        }
        if (codeField != other.codeField) {
            return false
        }
        if (exchangeField != other.exchangeField) {
            return false
        }
        if (initialValueField != other.initialValueField) {
            val after = guardState + 97
            guardStep = after % 128
            return false
        }
        return true
    }

    override fun describeContents(): Int {
        val step = guardStep
        val first = step + 99
        guardState = first % 128
        val second = step + 33
        guardState = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return 0
    }

    class Creator : Parcelable.Creator<SimpleForeignStockInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleForeignStockInfo {
            val amount = parcel.readSerializable() as BigDecimal
            val symbol = parcel.readString()
            val market = parcel.readString()
            val name = parcel.readString()
            val code = parcel.readString()
            val exchange = parcel.readString()
            val initialValue = if (parcel.readInt() == 0) {
                null
            } else {
                SimpleForeignInitialValue.CREATOR.createFromParcel(parcel)
            }
            return SimpleForeignStockInfo(
                amount,
                symbol!!,
                market!!,
                name!!,
                code!!,
                exchange!!,
                initialValue as SimpleForeignInitialValue?
            )
        }

        override fun newArray(size: Int): Array<SimpleForeignStockInfo?> = arrayOfNulls(size)
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 64

        // Counters advanced on each call; the throwing branches depend on their parity.
        private var decodeState = 0
        private var decodeStep = 1
        private var guardState = 0
        private var guardStep = 1

        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var encodedChars: CharArray? = null
        private var decodeKey = 0
        private var lengthKey = 0
        private var offsetKey = 0

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleForeignStockInfo> = Creator()

        init {
            val next = guardStep + 89
            guardState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /** Routes to the hash code or the symbol depending on the mixed arguments. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
            val notSeed = seed.inv()
            val mixed = first.inv() or notSeed
            return if (first * 370 + second * 370 + (first or second or notSeed) * -369 + (mixed.inv() or second) * -369 +
                ((first or seed).inv() or (second.inv() or first).inv() or (second or mixed).inv()) * 369 != 1
            ) {
                computeHashCode(args)
            } else {
                readSymbol(args)
            }
        }

        private fun readSymbol(args: Array<Any?>): Any {
            val info = args[0] as SimpleForeignStockInfo
            val next = guardStep + 67
            val state = next % 128
            guardState = state
            val symbol = info.symbolField
            val after = state + 119
            guardStep = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return symbol
        }

        private fun computeHashCode(args: Array<Any?>): Any {
            var initialHash = 0
            val info = args[0] as SimpleForeignStockInfo
            val next = guardStep + 71
            guardState = next % 128
            val amountHash = info.amountField.hashCode()
            val symbolHash = info.symbolField.hashCode()
            val marketHash = info.marketField.hashCode()
            val nameHash = info.nameField.hashCode()
            val codeHash = info.codeField.hashCode()
            val exchangeHash = info.exchangeField.hashCode()
            val value = info.initialValueField
            if (value == null) {
                val after = guardState + 119
                guardStep = after % 128
            } else {
                initialHash = value.hashCode()
            }
            return (((((amountHash * 31 + symbolHash) * 31 + marketHash) * 31 + nameHash) * 31 + codeHash) * 31 + exchangeHash) * 31 + initialHash
        }

        private fun initKeys() {
            encodedChars = charArrayOf()
            decodeKey = 1020804065
            lengthKey = 125915869
            offsetKey = 1445911407
            encodedBytes = byteArrayOf()
        }

        /** Builds a string from the encoded char table into out[0]. */
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    decoded[i] = try {
                        val args = arrayOf<Any?>(source[i].code)
                        var method = ClassResolver.methodCache[239555709]
                        if (method == null) {
                            val group = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ClassResolver.resolve(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1443,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                                (46078 - group.compareTo(0L)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), (b1 - 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[239555709] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val step = decodeState + 21
                decodeStep = step % 128
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val next = decodeStep + 29
                    decodeState = next % 128
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        mixed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache[-1437533432]
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                val type = ClassResolver.resolve(
                                    998 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 51,
                                    ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 64611).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b.toShort(), b.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[-1437533432] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache[1470903126]
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    1504 - TextUtils.getCapsMode("", 0, 0),
                                    19 - TextUtils.indexOf("", "", 0),
                                    (-1 - TextUtils.indexOf("", '0')).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[1470903126] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[cursor.index]
                    // Advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ClassResolver.methodCache[1614150256]
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                KeyEvent.keyCodeFromString("") + 99,
                                Process.getGidForName("") + 55,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1614150256] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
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
                    val next = decodeState + 43
                    decodeStep = next % 128
                    if (next % 2 == 0) {
                        reversed[cursor.index] = chars[length shl cursor.index]
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                    }
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                val next = decodeState + 91
                decodeStep = next % 128
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        /** Builds a string from the encoded byte or short table into out[0]. */
        private fun decodeTable(base: Int, salt: Short, lengthSeed: Int, mix: Byte, key: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            var count = try {
                val args = arrayOf<Any?>(lengthSeed, lengthMask)
                var method = ClassResolver.methodCache[-1723615470]
                if (method == null) {
                    val child = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ClassResolver.resolve(
                        Color.green(0) + 1301,
                        child.compareTo(0L) + 5,
                        (1050 - (Process.myTid() shr 22)).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, (b.toInt() or 0x34).toByte().toShort(), b.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-1723615470] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = count == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            val args = arrayOf<Any?>(bytes[i].toInt())
                            var method = ClassResolver.methodCache[-1891580838]
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    Drawable.resolveOpacity(0, 0) + 224,
                                    View.combineMeasuredStates(0, 0) + 63,
                                    (686 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[-1891580838] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val next = decodeStep + 61
                    decodeState = next % 128
                    val value: Int
                    if (next % 2 != 0) {
                        val table = encodedBytes
                        val offset = offsetKey
                        val position = try {
                            val args = arrayOf<Any?>(base, offset)
                            var method = ClassResolver.methodCache[-1723615470]
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val type = ClassResolver.resolve(
                                    1302 - elapsedCpuTime.compareTo(0L),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 4,
                                    (View.getDefaultSize(0, 0) + 1050).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, (b.toInt() or 0x34).toByte().toShort(), b.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[-1723615470] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (table!![position].toLong() and 0x103f3a52078152f1L).toInt().toByte() *
                            (lengthKey * 1170718552127263473L).toInt()
                    } else {
                        val table = encodedBytes
                        val offset = offsetKey
                        val position = try {
                            val args = arrayOf<Any?>(base, offset)
                            var method = ClassResolver.methodCache[-1723615470]
                            if (method == null) {
                                val touchSlop = 1301 - (ViewConfiguration.getTouchSlop() shr 8)
                                val childSeed = ExpandableListView.getPackedPositionChild(0L) + 5
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ClassResolver.resolve(
                                    touchSlop,
                                    childSeed,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1049).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, (b.toInt() or 0x34).toByte().toShort(), b.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[-1723615470] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (table!![position].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()
                    }
                    count = value.toByte().toInt()
                } else {
                    count = ((encodedShorts!![base + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong() xor
                        0x103f3a52078152f1L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                val position = base + count - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()
                val extra: Int
                if (fromTable) {
                    val next = decodeStep + 29
                    decodeState = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = position + extra
                val currentKey = decodeKey
                val result = try {
                    val args = arrayOf<Any?>(state, key, currentKey, builder)
                    var method = ClassResolver.methodCache[-1781857480]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ClassResolver.resolve(
                            1426 - TextUtils.indexOf("", '0', 0),
                            5 - threadTime.compareTo(-1L),
                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, (b.toInt() or 0x2f).toByte().toShort(), b.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.methodCache[-1781857480] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        val next = decodeStep + 107
                        decodeState = next % 128
                        if (next % 2 != 0) {
                            decoded[i] = (bytes[i] / 1170718552127263473L).toInt().toByte()
                            throw ArithmeticException("/ by zero")
                        }
                        decoded[i] = (bytes[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        i++
                    }
                    val after = decodeStep + 89
                    decodeState = after % 128
                    bytes = decoded
                }
                val hasBytes = bytes != null
                state.count = 1
                while (state.count < count) {
                    if (hasBytes) {
                        val b1 = (encodedBytes!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + salt).toByte().toInt() xor mix.toInt())).toChar()
                    } else {
                        val s1 = (encodedShorts!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + salt).toShort().toInt() xor mix.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a method name from the name table into out[0]. */
        private fun decodeName(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            val length = lengthSeed * 2 + 1
            var value = 120 - valueSeed
            var index = indexSeed * 4 + 4
            val source = nameBytes
            val result = ByteArray(length)
            var count = 0
            while (true) {
                result[count] = value.toByte()
                if (++count == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
            }
        }
    }
}
