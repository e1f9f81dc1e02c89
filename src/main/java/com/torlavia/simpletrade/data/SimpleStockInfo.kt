/*
 * SimpleStockInfo holds one stock's identity, market fields and status flags, and crosses process
 * boundaries as a Parcelable whose writeToParcel and createFromParcel read and write the same
 * fields in the same order. The text returned by statusLabel, badgeText and toString is not kept
 * as literals but is rebuilt on every call by two private decoders in the companion, decodeByTable
 * and decodeWithKey. Both decoders read key fields that initKeys sets once when the companion is
 * initialised. Each decoder also calls helper methods found by reflection through ClassResolver,
 * and stores each found Method in ClassResolver.methodCache under a fixed integer key, so a lookup
 * runs only on the first miss for that key.
 */
package com.torlavia.simpletrade.data

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.master.MarketWarning
import o.CipherState
import o.ClassResolver
import o.DecodeState
import java.lang.reflect.Method

class SimpleStockInfo(
    var id: Long,
    val code: String,
    val name: String,
    val nameEn: String,
    val isin: String,
    @JvmField val market: String?,
    @JvmField val sector: String?,
    @JvmField val isOpen: Boolean,
    @JvmField val isFavorite: Boolean,
    val isTradable: Boolean,
    val isActive: Boolean,
    val initialValue: SimpleInitialValue?
) : Parcelable {

    /**
     * The companion is named CREATOR so the Parcelable framework finds it as the static CREATOR
     * field. It also owns all the decoder state, which every instance shares.
     */
    companion object CREATOR : Parcelable.Creator<SimpleStockInfo> {

        /**
         * KEY_MASK is XORed with each of keyLong, keyInt and keyChar when decodeWithKey mixes an
         * output character.
         */
        private const val KEY_MASK = 0x5216e5ad3d4819f5L

        /**
         * Only initKeys assigns these two flags, and it sets both to true, so decodeByTable takes
         * its byte-index branch first and needs a non-null byte array.
         */
        private var useCharIndices = false
        private var useByteIndices = false
        /**
         * decodeByTable maps this table into a local copy on each call, and it never writes back
         * here.
         */
        private var charTable: CharArray? = null
        private var tableOffsetKey = 0
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        private val nameBytes = byteArrayOf()

        /**
         * Running initKeys in the companion initializer sets the keys and flags before any decoder
         * can be called from an instance method.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            useCharIndices = true
            useByteIndices = true
            charTable = charArrayOf()
            tableOffsetKey = -635250625
            keyChar = '\u00ba'
            keyInt = 1028135413
            keyLong = 5915167692817963509L
        }

        // Builds a reflective method name from the name byte table.
        private fun decodeMethodName(count: Int, base: Int, start: Int): String {
            // Each pass writes the current value as one byte and then subtracts the next nameBytes
            // entry from it, so the output holds count * 4 + 1 bytes. With count 1 and start 0, it
            // writes five bytes and subtracts nameBytes[5] through nameBytes[8] in turn. With
            // count 0, it writes one byte and breaks before reading nameBytes.
            var value = base + 97
            val bytes = nameBytes
            var position = start + 4
            val last = count * 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    break
                }
                value -= bytes[position]
                index++
            }
            // ISO-8859-1 turns each byte into exactly one char from 0 to 255, and negative bytes
            // become 128 to 255.
            return String(out, Charsets.ISO_8859_1)
        }

        // Decodes a string by looking up reversed indices in the character table.
        private fun decodeByTable(cs: CharArray?, bs: ByteArray?, shift: Int, ints: IntArray?): String {
            // state carries the loop index and length, and the whole object is handed to the
            // reflective step method in the byte and char branches.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Each table character is passed through a reflective one-int method. Only the
                // local copy is replaced, so this mapping runs again on every call.
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        var method = ClassResolver.methodCache.get(96501822)
                        if (method == null) {
                            val mirror = AndroidCharacter.getMirror('0').code + 51
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ClassResolver.resolveClass(
                                mirror,
                                55 - elapsedCpuTime.compareTo(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so
                        // this rethrows the underlying cause, or the wrapper itself when there is
                        // no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // The offset comes from a reflective int method applied to tableOffsetKey, and every
            // output character has it subtracted.
            val offsetKey = tableOffsetKey
            val offset = try {
                var method = ClassResolver.methodCache.get(1295991082)
                if (method == null) {
                    val cls = ClassResolver.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 308,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 12,
                        View.getDefaultSize(0, 0).toChar()
                    ) as Class<*>
                    method = cls.getMethod(decodeMethodName(0, 0x18, -1), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, offsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read back to front: out[i] uses bs[length - 1 - i], and the table index is
            // the byte plus shift. For the tradable label, the byte -127 and shift 127 give table
            // index 0.
            if (useByteIndices) {
                state.length = bs!!.size
                val out = CharArray(state.length)
                state.index = 0
                // The loop body has no increment of its own. state is passed to the reflective
                // method on each pass, and the loop ends only when state.index reaches
                // state.length.
                while (state.index < state.length) {
                    out[state.index] = (table!![bs[state.length - 1 - state.index] + shift].code - offset).toChar()
                    try {
                        var method = ClassResolver.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                1504 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 19,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // This branch is the same as the byte branch, except that it uses character codes and
            // subtracts shift instead of adding it.
            if (useCharIndices) {
                state.length = cs!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![cs[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    try {
                        var method = ClassResolver.methodCache.get(1076070869)
                        if (method == null) {
                            val base = Color.rgb(0, 0, 0) + 16778720
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ClassResolver.resolveClass(
                                base,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
                                (android.os.Process.myPid() shr 22).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // The int-array branch moves its index forward itself, with no reflective step.
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            return String(out)
        }

        // Decodes a string by mixing each character with a rolling key state.
        private fun decodeWithKey(
            source: CharArray,
            seed: Char,
            keySource: CharArray,
            mixShift: Int,
            mixSource: CharArray
        ): String {
            // The key and mix arrays are copied before they are changed, so the caller's arrays
            // stay as they were. keySource needs at least one element and mixSource at least
            // three, or the next lines throw ArrayIndexOutOfBoundsException.
            val state = CipherState()
            val length = keySource.size
            val keys = CharArray(length)
            val length1 = mixSource.size
            val mixes = CharArray(length1)
            System.arraycopy(keySource, 0, keys, 0, length)
            System.arraycopy(mixSource, 0, mixes, 0, length1)
            keys[0] = (keys[0].code xor seed.code).toChar()
            mixes[2] = (mixes[2].code + mixShift.toChar().code).toChar()
            val length2 = source.size
            val out = CharArray(length2)
            state.index = 0
            // Each pass takes two indices, first and second, from state through reflective calls.
            // It updates state from a scaled key and mixes[first], then writes a combined
            // character into mixes[second] and state.value into keys[second], so later characters
            // depend on earlier ones.
            while (state.index < length2) {
                val first = try {
                    var method = ClassResolver.methodCache.get(-1783196429)
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            308 - Color.alpha(0),
                            View.MeasureSpec.getSize(0) + 11,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, -1), Any::class.java)
                        ClassResolver.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ClassResolver.methodCache.get(-17302075)
                    if (method == null) {
                        val base = 354 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ClassResolver.resolveClass(
                            base,
                            33 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (36160 - Color.blue(0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 3, -1), Any::class.java)
                        ClassResolver.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through keys[0] to keys[3], so keys needs four elements
                // once the source is longer than three characters.
                val scaledKey = keys[state.index % 4].code * 32718
                val firstMix = mixes[first]
                try {
                    var method = ClassResolver.methodCache.get(-770167111)
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            1052 - TextUtils.lastIndexOf("", '0', 0, 0),
                            KeyEvent.normalizeMetaState(0) + 27,
                            (63876 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeMethodName(0, 2, -1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, firstMix.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledMix = keys[second].code * 32718
                val secondMix = mixes[first]
                val charValue = try {
                    var method = ClassResolver.methodCache.get(-1542043908)
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            604 - TextUtils.getTrimmedLength(""),
                            51 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.getCapsMode("", 0, 0) + 39573).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeMethodName(0, 9, -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, scaledMix, secondMix.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixes[second] = charValue
                keys[second] = state.value
                val index = state.index
                val sourceChar = source[state.index]
                val mixed = (keys[second].code xor sourceChar.code).toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                out[index] = mixed.toInt().toChar()
                state.index++
            }
            return String(out)
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. The four non-null
         * strings use !!, so a null in those slots throws NullPointerException. A nonzero int
         * reads as true, and initialValue is read only when its presence flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): SimpleStockInfo {
            return SimpleStockInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SimpleInitialValue.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Callers fill in the array, so its slots start as null.
         */
        override fun newArray(size: Int): Array<SimpleStockInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Checks run in order: isTradable, then isActive, then the fallback. The result is interned,
     * so equal labels share one String instance.
     */
    fun statusLabel(): String {
        val label = if (isTradable) {
            decodeByTable(null, byteArrayOf(-127), Color.alpha(0) + 127, null)
        } else if (isActive) {
            decodeWithKey(
                charArrayOf('\u5aeb'),
                (23734 - MotionEvent.axisFromString("")).toChar(),
                charArrayOf(),
                TextUtils.getCapsMode("", 0, 0) + 1434010311,
                charArrayOf()
            )
        } else {
            decodeByTable(null, byteArrayOf(-126), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null)
        }
        return label.intern()
    }

    /**
     * Badges follow a fixed order: a market match, then an ALERT warning, then RISK, then isOpen.
     * After those, a stock that is neither tradable nor active gets null, and only then does
     * isFavorite apply. An open stock gets its badge even when it is inactive.
     */
    fun badgeText(): String? {
        // TextUtils.isEmpty is true for both null and an empty market, so those skip the market
        // comparison.
        if (!TextUtils.isEmpty(market)) {
            if (decodeByTable(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), null).intern() == market ||
                decodeByTable(null, byteArrayOf(), 127 - (KeyEvent.getMaxKeyCode() shr 16), null).intern() == market
            ) {
                return decodeByTable(null, byteArrayOf(), KeyEvent.getDeadChar(0, 0) + 127, null).intern()
            }
        }
        // marketWarning parses sector again on each call, and the result is the same both times,
        // since sector is read-only.
        if (marketWarning() == MarketWarning.ALERT) {
            return decodeByTable(null, byteArrayOf(), Color.blue(0) + 127, null).intern()
        }
        if (marketWarning() == MarketWarning.RISK) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val seed = (56436 - globalActionKeyTimeout.compareTo(0L)).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val shift = elapsedRealtime.compareTo(0L) - 1
            return decodeWithKey(charArrayOf(), seed, charArrayOf(), shift, charArrayOf()).intern()
        }
        if (isOpen) {
            return decodeByTable(null, byteArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 127, null).intern()
        }
        if (!isTradable && !isActive) {
            return null
        }
        if (isFavorite) {
            return decodeWithKey(
                charArrayOf(),
                (Color.rgb(0, 0, 0) + 16841111).toChar(),
                charArrayOf(),
                -1 - ExpandableListView.getPackedPositionChild(0L),
                charArrayOf()
            ).intern()
        }
        return null
    }

    // Unknown or missing warning names fall back to NONE.
    private fun marketWarning(): MarketWarning {
        // Enum.valueOf matches names exactly and is case-sensitive, so "alert" in lowercase maps
        // to NONE and not ALERT.
        val value = sector ?: return MarketWarning.NONE
        return try {
            MarketWarning.valueOf(value)
        } catch (e: IllegalArgumentException) {
            MarketWarning.NONE
        }
    }

    /**
     * Any change to this order must also be made in createFromParcel. Booleans are written as 1 or
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(nameEn)
        dest.writeString(isin)
        dest.writeString(market)
        dest.writeString(sector)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isTradable) 1 else 0)
        dest.writeInt(if (isActive) 1 else 0)
        // let returns the Unit result of writeToParcel, which is never null, so the 0 flag is
        // written only when initialValue is null.
        initialValue?.let {
            dest.writeInt(1)
            initialValue.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All twelve constructor properties are compared, and nullable ones are equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleStockInfo) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (nameEn != other.nameEn) return false
        if (isin != other.isin) return false
        if (market != other.market) return false
        if (sector != other.sector) return false
        if (isOpen != other.isOpen) return false
        if (isFavorite != other.isFavorite) return false
        if (isTradable != other.isTradable) return false
        if (isActive != other.isActive) return false
        return initialValue == other.initialValue
    }

    /**
     * This uses the same fields as equals, so equal objects hash alike. id is a var, so changing
     * it while the object sits in a hash-based collection leaves it under its old hash bucket.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + nameEn.hashCode()
        result = result * 31 + isin.hashCode()
        result = result * 31 + (market?.hashCode() ?: 0)
        result = result * 31 + (sector?.hashCode() ?: 0)
        result = result * 31 + isOpen.hashCode()
        result = result * 31 + isFavorite.hashCode()
        result = result * 31 + isTradable.hashCode()
        result = result * 31 + isActive.hashCode()
        result = result * 31 + (initialValue?.hashCode() ?: 0)
        return result
    }

    /**
     * The string is built in constructor order, with a decoded string placed before each value and
     * one more appended at the end. StringBuilder appends a null market, sector or initialValue as
     * "null".
     */
    override fun toString(): String {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val threadTimeSign = currentThreadTimeMillis.compareTo(-1L)
        val uptimeMillis = SystemClock.uptimeMillis()
        val prefix = decodeWithKey(
            charArrayOf(), (1 - threadTimeSign).toChar(), charArrayOf(), uptimeMillis.compareTo(0L) - 1, charArrayOf()
        ).intern()
        val builder = StringBuilder(prefix).append(id)
        builder.append(
            decodeWithKey(
                charArrayOf(),
                (View.resolveSize(0, 0) + 7400).toChar(),
                charArrayOf(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 1611354839,
                charArrayOf()
            ).intern()
        ).append(code)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        builder.append(
            decodeByTable(null, byteArrayOf(), elapsedRealtimeNanos.compareTo(0L) + 126, null).intern()
        ).append(name)
        builder.append(
            decodeByTable(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), null).intern()
        ).append(nameEn)
        builder.append(
            decodeWithKey(
                charArrayOf(),
                (android.os.Process.myPid() shr 22).toChar(),
                charArrayOf(),
                TextUtils.getTrimmedLength(""),
                charArrayOf()
            ).intern()
        ).append(isin)
        val minVolume = AudioTrack.getMinVolume()
        builder.append(
            decodeByTable(
                null,
                byteArrayOf(),
                127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                null
            ).intern()
        ).append(market)
        val fadeSeed = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 3024).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        builder.append(
            decodeWithKey(
                charArrayOf(),
                fadeSeed,
                charArrayOf(),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                charArrayOf()
            ).intern()
        ).append(sector)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        builder.append(
            decodeWithKey(
                charArrayOf(),
                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                charArrayOf(),
                View.getDefaultSize(0, 0),
                charArrayOf()
            ).intern()
        ).append(isOpen)
        builder.append(
            decodeByTable(null, byteArrayOf(), 127 - Color.blue(0), null).intern()
        ).append(isFavorite)
        builder.append(
            decodeByTable(null, byteArrayOf(), 126 - android.os.Process.getGidForName(""), null).intern()
        ).append(isTradable)
        builder.append(
            decodeByTable(null, byteArrayOf(), android.os.Process.getGidForName("") + 128, null).intern()
        ).append(isActive)
        builder.append(
            decodeWithKey(
                charArrayOf(),
                (TextUtils.getOffsetAfter("", 0) + 7011).toChar(),
                charArrayOf(),
                81473921 - KeyEvent.normalizeMetaState(0),
                charArrayOf()
            ).intern()
        ).append(initialValue)
        builder.append(
            decodeByTable(null, byteArrayOf(-78), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, null).intern()
        )
        // Every decoded piece is rebuilt on each call, so toString costs far more than plain
        // concatenation.
        return builder.toString()
    }
}
