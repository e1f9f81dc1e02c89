/*
 * Builds a Gson-mapped account record with value equality over its five properties and a toString
 * that places labels produced at run time between the property values. Each label comes from
 * decryptString. It gets a length from a helper method called through reflection, then reads coded
 * entries from byteTable or shortTable and emits each character as a running sum into a
 * StringBuilder. Helper methods are found once through ReflectionCache under fixed integer keys
 * and reused on later calls. decodeBytes builds the method names those lookups need. The
 * companion's tables and keys are shared by every call.
 */
package core

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState
import o.ReflectionCache
import o.MembersInfo as MembersAccInfo
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * accountKey is the only mutable property and it feeds equals and hashCode, so changing it while
 * the object sits in a hash-based collection leaves it under the wrong bucket.
 */
data class AccountInfo(

    @field:SerializedKey(value = "accountNumber") @JvmField val accountNumber: String,

    @field:SerializedKey(value = "displayText") @JvmField val displayText: String,

    @field:SerializedKey(value = "userName") @JvmField val userName: String,

    @field:SerializedKey(value = "accountKey") @JvmField var accountKey: String? = null,

    @field:SerializedKey(value = "membersAccInfo") val membersAccInfo: MembersAccInfo? = null
) {
    /**
     * Kotlin's != on these properties calls equals and treats two nulls as equal, so the nullable
     * accountKey and membersAccInfo compare safely; the membersAccInfo comparison depends on
     * MembersAccInfo's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false

        if (accountNumber != other.accountNumber) return false
        if (displayText != other.displayText) return false
        if (userName != other.userName) return false
        if (accountKey != other.accountKey) return false
        if (membersAccInfo != other.membersAccInfo) return false

        return true
    }

    /**
     * Folds the five hashes with multiplier 31, and a null property contributes 0; for example, if
     * accountNumber hashed to 1 and the rest to 0, the steps give 1, 31, 961, 29791, 923521.
     * Overflow wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        result = 31 * result + displayText.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + (accountKey?.hashCode() ?: 0)
        result = 31 * result + (membersAccInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Makes six decryptString calls, each with a fresh one-slot array: five labels precede
     * accountNumber, displayText, userName, accountKey and membersAccInfo, and a sixth trails
     * them. A null accountKey or membersAccInfo is appended as the text "null" by StringBuilder.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decryptString(-73 - Color.alpha(0), (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toByte(), 1649572058 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getEdgeSlop() shr 16).toShort(), 11304316 - View.MeasureSpec.makeMeasureSpec(0, 0), os)
        // The cast throws if decryptString left anything other than a String in slot 0; intern
        // returns the pooled instance of the label.
        val builder = StringBuilder((os[0] as String).intern()).append(accountNumber)

        val uptimeMillis = SystemClock.uptimeMillis()
        val seedA2 = -90 - uptimeMillis.sign
        val minVolume = AudioTrack.getMinVolume()
        // Maps the float's sign by hand to -1, 0 or 1 before narrowing it to a byte.
        val seedB2 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte()
        val lengthSeed2 = 1649572019 - ((Process.getThreadPriority(0) + 20) shr 6)
        val shift2 = (Process.myPid() shr 22).toShort()
        val start2 = 11304347 - Color.green(0)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(seedA2, seedB2, lengthSeed2, shift2, start2, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(displayText)

        val seedA3 = -93 - ViewConfiguration.getZoomControlsTimeout().sign
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seedB3 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toByte()
        val lengthSeed3 = TextUtils.getOffsetAfter("", 0) + 1649572019
        val shift3 = (ViewConfiguration.getTouchSlop() shr 8).toShort()
        val start3 = 11304360 + (ViewConfiguration.getTouchSlop() shr 8)
        val os2 = arrayOfNulls<Any>(1)
        decryptString(seedA3, seedB3, lengthSeed3, shift3, start3, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(userName)

        val seedA4 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 92
        val seedB4 = TextUtils.getCapsMode("", 0, 0).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val lengthSeed4 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1649572018
        val shift4 = (KeyEvent.getMaxKeyCode() shr 16).toShort()
        val start4 = 11304370 + (ViewConfiguration.getScrollBarSize() shr 8)
        val os3 = arrayOfNulls<Any>(1)
        decryptString(seedA4, seedB4, lengthSeed4, shift4, start4, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(accountKey)

        val seedA5 = SystemClock.elapsedRealtime().sign - 89
        val seedB5 = (ViewConfiguration.getTouchSlop() shr 8).toByte()
        val lengthSeed5 = 1649572018 - ExpandableListView.getPackedPositionForChild(0, 0).sign
        val shift5 = TextUtils.indexOf("", "", 0).toShort()
        val start5 = TextUtils.getOffsetAfter("", 0) + 11304382
        val os4 = arrayOfNulls<Any>(1)
        decryptString(seedA5, seedB5, lengthSeed5, shift5, start5, os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(membersAccInfo)

        val seedA6 = -103 - ViewConfiguration.getZoomControlsTimeout().sign
        val seedB6 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Compares against -1 rather than 0, giving -1 below -1, 0 at exactly -1 and 1 otherwise.
        val lengthSeed6 = 1649572017 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val shift6 = TextUtils.indexOf("", "", 0).toShort()
        val start6 = KeyEvent.getDeadChar(0, 0) + 11304398
        val os5 = arrayOfNulls<Any>(1)
        decryptString(seedA6, seedB6, lengthSeed6, shift6, start6, os5)
        return builder4.append((os5[0] as String).intern()).toString()
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeSeed = 90
        private var sCursor = 0
        private var sCursorSeed = 1
        private var cursorRep = 0
        private var cursorIos = 1
        /**
         * Passed unchanged to the helper that runs before the character loop in decryptString.
         */
        private var unshareKey = -1708337784
        /**
         * Serves both as the second argument of the length helper and, once masked, as the amount
         * added to a table entry to form the length.
         */
        private var offsetKey = 125915800
        /**
         * Used once masked, as an offset into the tables when the start index is formed.
         */
        private var indexKey = -120401803
        /**
         * Starts non-null, so decryptString takes the byte-table branches; shortTable is read only
         * when this is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively and cached.
        private fun decryptString(seedA: Int, seedB: Byte, lengthSeed: Int, shift: Short, start: Int, out: Array<Any?>) {
            // Carries index, current, previous and count between the length helper and the
            // character loop.
            val m = DecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            var intValue = try {
                // On a cache miss, resolves the class, builds the method name with decodeBytes,
                // looks up a static method taking two ints and stores it under the same key, so
                // the lookup cost is paid once.
                val method = ReflectionCache.methods.get(-1723615470) ?: run {
                    val of = (ReflectionCache.resolveClass(1301 - Color.alpha(0), SystemClock.elapsedRealtimeNanos().sign + 3, (1051 - ViewConfiguration.getZoomControlsTimeout().sign).toChar()) as Class<*>)
                    val b: Byte = -1
                    val b2: Byte = (b + 1).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytes(b, b2, b2.toShort(), os3)
                    of.getMethod(os3[0] as String, *arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)).also { ReflectionCache.methods.put(-1723615470, it) }
                }
                (method as Method).invoke(null, seedA, offset) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception; e itself is thrown
                // when there is no cause.
                throw e.cause ?: e
            }
            // A result of -1 selects the table-driven length path and later adds 1 to the start
            // index.
            val booleanValue = intValue == -1
            if (booleanValue) {
                // Each byte passes through another reflected one-int helper. The decoded copy
                // replaces only the local table, whose null check then picks the byte or short
                // branch.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i2 in table.indices) {
                        val andIncrement = table[i2]
                        val byteValue = try {
                            val method = ReflectionCache.methods.get(-1891580838) ?: run {
                                ((ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 224, KeyEvent.getDeadChar(0, 0) + 63, (734 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)).getMethod("", *arrayOf<Class<*>>(Integer.TYPE)).also { ReflectionCache.methods.put(-1891580838, it) }
                            }
                            (method as Method).invoke(null, andIncrement.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i2] = byteValue
                    }
                    table = decoded
                }
                // The length is a table entry at a position returned by the helper for (start,
                // indexKey), masked by the 64-bit XOR, plus masked offsetKey. It is then narrowed
                // to a byte or short, so only the low bits survive.
                intValue = if (table != null) {
                    val bytes = byteTable
                    val indexSeed = indexKey
                    val intValue1 = try {
                        val method = ReflectionCache.methods.get(-1723615470) ?: run {
                            val of = (ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 1301, TextUtils.indexOf("", '0') + 5, (1049 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                            val b2: Byte = -1
                            val b3: Byte = (b2 + 1).toByte()
                            val os4 = arrayOfNulls<Any>(1)
                            decodeBytes(b2, b3, b3.toShort(), os4)
                            of.getMethod(os4[0] as String, *arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)).also { ReflectionCache.methods.put(-1723615470, it) }
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytes!![intValue1].toLong() xor 0x103f3a52078152f1L).toInt().toByte() + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![start + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong() xor 0x103f3a52078152f1L).toInt().toShort() + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all output and leaves the builder empty.
            if (intValue > 0) {
                // The index lands at the far end of the label's entries because the loop below
                // reads with m.index--, walking the table backward.
                val i7 = start + intValue - 2 + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()
                val i8 = if (booleanValue) 1 else 0
                m.index = i7 + i8
                val unshare = unshareKey
                val invoke = try {
                    // The helper takes (Any, int, int, Any) and gets the state, lengthSeed,
                    // unshareKey and the builder. Its return is cast to StringBuilder, and
                    // m.current is appended to it as the first character.
                    val length = ReflectionCache.methods.get(-1781857480) ?: run {
                        val of = (ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 1428, (ViewConfiguration.getPressedStateDuration() shr 16) + 4, View.MeasureSpec.getSize(0).toChar()) as Class<*>)
                        val b4: Byte = -1
                        val b5: Byte = (b4 + 1).toByte()
                        val os5 = arrayOfNulls<Any>(1)
                        decodeBytes(b4, b5, (b5 + 1).toShort(), os5)
                        of.getMethod(os5[0] as String, *arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)).also { ReflectionCache.methods.put(-1781857480, it) }
                    }
                    (length as Method).invoke(null, m, lengthSeed, unshare, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (invoke as StringBuilder).append(m.current)
                // Each later character is built from the one before, so previous must be seeded
                // before the loop.
                m.previous = m.current
                // As above, the unmasked copy only decides the null check; the loop reads
                // byteTable itself.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i9 in table.indices) {
                        decoded[i9] = (table[i9].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    table = decoded
                }
                // Fixed once per call, so every character of a label comes from the same table.
                val z = table != null
                // The first character is already appended, so counting starts at 1 and the loop
                // adds length minus one more.
                m.count = 1
                // Each character is the previous code plus ((masked entry + shift), narrowed, XOR
                // seedB). For example, previous 'A' (65), a narrowed value of 3 and seedB 0 give
                // 68, 'D'. toChar keeps only the low 16 bits, so sums wrap.
                while (m.count < intValue) {
                    if (z) {
                        val nextAfterByte = (byteTable!![m.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        m.current = (m.previous.code + ((nextAfterByte + shift).toByte().toInt() xor seedB.toInt())).toChar()
                    } else {
                        val nextAfterShort = (shortTable!![m.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        m.current = (m.previous.code + ((nextAfterShort + shift).toShort().toInt() xor seedB.toInt())).toChar()
                    }
                    builder.append(m.current)
                    m.previous = m.current
                    m.count++
                }
            }
            // Always written, even when the length check skipped output, so callers' casts of slot
            // 0 find a String.
            out[0] = builder.toString()
        }

        // Builds a short method name from the seed bytes into out[0].
        private fun decodeBytes(seed: Byte, cursor: Byte, offset: Short, out: Array<Any?>) {
            // The first byte is offset*5+68 and the count is cursor*2+1, so cursor 2 yields five
            // bytes. Every later byte adds one encodedBytes entry to the running value, starting
            // at index seed+5 because cursorValue is incremented before each read.
            var decodedByte = offset * 5 + 68
            val size = cursor * 2 + 1
            val bytes = encodedBytes
            var cursorValue = seed + 4
            val resultBytes = ByteArray(size)
            var byteIndex: Int
            if (bytes == null) {
                decodedByte = size + decodedByte
                byteIndex = 0
            } else {
                byteIndex = 0
            }
            while (true) {
                val bytes4 = byteIndex + 1
                // The running Int value is narrowed to a byte only when stored, so the sum itself
                // is not truncated between steps.
                resultBytes[byteIndex] = decodedByte.toByte()
                cursorValue++
                if (bytes4 == size) {
                    // One char per byte with a zero high byte
                    out[0] = String(CharArray(size) { (resultBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reads the entry only after checking whether the buffer is full, so a name of
                // size n uses n-1 table entries.
                decodedByte += bytes[cursorValue]
                byteIndex = bytes4
            }
        }
    }
}
