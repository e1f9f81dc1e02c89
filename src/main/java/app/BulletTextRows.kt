/*
 * Renders a bullet-list row in Compose and holds a private routine that turns arrays of packed
 * ints into strings. BulletTextRow draws a small colored dot, a spacer, the title and, when
 * present, the description, with colors taken from resources. decodeString first builds a table of
 * round keys by passing every decoderCache entry through a static method found by reflection. It
 * then runs each pair of encoded ints through sixteen rounds whose combining step is another
 * reflective method. buildDecodedName supplies those method names from key, and
 * ReflectiveLoader.methodCache keeps each Method after its first lookup.
 */
package app

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.ReflectiveLoader
import o.TypoText

/**
 * All state lives in this singleton, so every caller shares the same counters, key and cache.
 */
object BulletTextRows {
    private val tableLimit: Int
    private var counterA: Int
    /**
     * decodeString reads key[0] as the seed for every name buildDecodedName produces, and
     * buildDecodedName indexes further bytes from it.
     */
    private val key: ByteArray
    private var counterB: Int
    /**
     * Source of the round keys. decodeString indexes the transformed copy at 0 through 17, so it
     * must yield at least 18 entries.
     */
    private var decoderCache: IntArray?
    private var flagB: Int
    private var flagA: Int

    /**
     * flagB is never reassigned after this in the code here, and BulletTextRow's parity check
     * depends on it staying 1.
     */
    init {
        counterA = 0
        flagA = 0
        flagB = 1
        counterB = 1
        key = byteArrayOf()
        decoderCache = intArrayOf()
        tableLimit = 62
    }

    // Row with a small round bullet, a title and an optional description.
    @JvmStatic
    @Composable
    fun BulletTextRow(expression: BulletItem) {
        val i = 2 % 2
        // With flagB at 1, i2 is 10 and i3 is 0, so the throwing branch at the end of the method
        // is not taken.
        val i2 = flagB + 9
        flagA = i2 % 128
        val i3 = i2 % 2
        TextUtils.lastIndexOf("", '0', 0, 0)
        View.getDefaultSize(0, 0)
        // The row centers the dot and the text vertically and packs them from the start edge, with
        // a 10 dp gap after the 4 dp dot.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            android.os.Process.myPid()
            Spacer(Modifier.size(4.dp).background(colorResource(R.color.bullet_dot), CircleShape))
            Spacer(Modifier.width(10.dp))
            TypoText(expression.title, AppTypo.Body1, color = colorResource(R.color.bullet_title))
            // A null description leaves only the dot and the title. Otherwise the description
            // follows the title in the same row.
            if (expression.description != null) {
                TypoText(expression.description, AppTypo.Body1, color = colorResource(R.color.bullet_description))
                // The reduction modulo 128 keeps flagA within 0..127.
                val i4 = flagB + 87
                flagA = i4 % 128
                if (i4 % 2 != 0) {
                    val i5 = 3 % 2
                }
            }
        }
        if (i3 == 0) {
            val i6 = flagB + 11
            flagA = i6 % 128
            val i7 = i6 % 2
        } else {
            throw NullPointerException()
        }
    }

    // Decodes pairs of encoded ints into a string with a 16-round Feistel network;
    // round keys and helper methods are resolved reflectively and cached.
    private fun decodeString(outLength: Int, encoded: IntArray, out: Array<Any?>) {
        val i1 = 2 % 2
        lateinit var e: Throwable
        // Holds left, right and index for the block being processed, and is passed by reference
        // into the reflective round and step methods.
        val utf8 = FeistelState()
        val cs = CharArray(4)
        // Two chars per encoded int, for example 6 ints give 12 chars, which are cut to outLength
        // on return.
        val cs1 = CharArray(encoded.size * 2)
        // The loop body runs once. break@loop is the only way out other than the return, and it
        // leads to the rethrow at the end.
        loop@ do {
            // First pass: each key-table entry is replaced by the result of the static int-to-int
            // method, giving a transformed copy while decoderCache itself is left unchanged.
            var iArr = decoderCache
            if (iArr != null) {
                val length = iArr.size
                val transformed = IntArray(length)
                for (i2 in 0 until length) {
                    val i3 = counterA + 75
                    counterB = i3 % 128
                    val i4 = i3 % 2
                    val i5 = iArr[i2]
                    val intValue = try {
                        val args = arrayOf<Any?>(i5)
                        // Cached under a fixed id, so the class load, name build and getMethod run
                        // only on a cache miss. The second pass below reuses the same id.
                        var o = ReflectiveLoader.methodCache.get(-762911441)
                        if (o == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loaded = ReflectiveLoader.loadClass(
                                1050 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (View.MeasureSpec.getMode(0) + 64569).toChar(),
                            ) as Class<*>
                            val b = key[0]
                            val b2 = b
                            val obj = arrayOfNulls<Any>(1)
                            buildDecodedName((b - 1).toByte().toShort(), b2, b2.toInt(), obj)
                            o = loaded.getMethod(obj[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-762911441, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        // Any failure, whether from the class load, the lookup or the invoked
                        // method, abandons decoding and jumps to the rethrow.
                        e = th
                        break@loop
                    }
                    transformed[i2] = intValue
                }
                iArr = transformed
            }
            // The size comes from the first pass. The second pass transforms decoderCache again,
            // and only its first length values are copied into iArr3.
            val length = iArr!!.size
            val iArr3 = IntArray(length)
            var iArr4 = decoderCache
            if (iArr4 != null) {
                val length1 = iArr4.size
                val transformed = IntArray(length1)
                var i5 = 0
                while (i5 < length1) {
                    val i3 = counterB + 117
                    counterA = i3 % 128
                    val i4 = i3 % 2
                    val i7 = iArr4[i5]
                    val intValue2 = try {
                        val args = arrayOf<Any?>(i7)
                        var o = ReflectiveLoader.methodCache.get(-762911441)
                        if (o == null) {
                            val i6 = (ViewConfiguration.getEdgeSlop() shr 16) + 1049
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val loaded = ReflectiveLoader.loadClass(
                                i6,
                                5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 64569).toChar(),
                            ) as Class<*>
                            val b = key[0]
                            val b3 = b
                            val objArr = arrayOfNulls<Any>(1)
                            buildDecodedName((b - 1).toByte().toShort(), b3, b3.toInt(), objArr)
                            o = loaded.getMethod(objArr[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-762911441, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        e = th
                        break@loop
                    }
                    transformed[i5] = intValue2
                    i5++
                    val i6 = counterA + 87
                    counterB = i6 % 128
                    val i8 = i6 % 2
                }
                iArr4 = transformed
            }
            // iArr3 now holds the round keys: indices 0 to 15 feed the rounds, and 16 and 17 are
            // applied after them.
            System.arraycopy(iArr4, 0, iArr3, 0, length)
            utf8.index = 0
            while (true) {
                // The loop ends only here. Nothing in this method advances utf8.index directly, so
                // progress rests on the two-argument reflective call made after each block.
                if (utf8.index >= encoded.size) {
                    out[0] = String(cs1, 0, outLength)
                    return
                }
                val i2 = counterA + 97
                counterB = i2 % 128
                val i3 = i2 % 2
                // Each int is split into its high and low 16 bits as chars and then rejoined. For
                // example, 0x00410042 gives 0x0041 and 0x0042, and left becomes 0x00410042 again.
                // Reading index + 1 requires an element after each block start.
                cs[0] = (encoded[utf8.index] shr 16).toChar()
                cs[1] = encoded[utf8.index].toChar()
                cs[2] = (encoded[utf8.index + 1] shr 16).toChar()
                cs[3] = encoded[utf8.index + 1].toChar()
                utf8.left = (cs[0].code shl 16) + cs[1].code
                utf8.right = (cs[2].code shl 16) + cs[3].code
                FeistelState.updateKeys(iArr3)
                // Each round XORs left with its key, passes it through roundFunction, and lets the
                // reflective combiner produce the new right, while the old right becomes left.
                for (i8 in 0 until 16) {
                    utf8.left = utf8.left xor iArr3[i8]
                    val i9 = FeistelState.roundFunction(utf8.left)
                    val intValue3 = try {
                        val objArr = arrayOfNulls<Any>(4)
                        objArr[3] = utf8
                        objArr[2] = utf8
                        objArr[1] = i9
                        objArr[0] = utf8
                        var o = ReflectiveLoader.methodCache.get(-522361418)
                        if (o == null) {
                            val i6 = Gravity.getAbsoluteGravity(0, 0) + 287
                            val i7 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = ReflectiveLoader.loadClass(
                                i6,
                                i7,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17864).toChar(),
                            ) as Class<*>
                            val b = key[0]
                            val b3 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildDecodedName((b - 1).toByte().toShort(), b3, (b3 + 2).toByte().toInt(), nameOut)
                            o = loaded.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectiveLoader.methodCache.put(-522361418, o)
                        }
                        (o as Method).invoke(null, *objArr) as Int
                    } catch (th2: Throwable) {
                        e = th2
                        break@loop
                    }
                    utf8.left = utf8.right
                    utf8.right = intValue3
                }
                // Swapping back cancels the exchange made by the last round before keys 16 and 17
                // are XORed in.
                val i12 = utf8.left
                utf8.left = utf8.right
                utf8.right = i12
                utf8.right = utf8.right xor iArr3[16]
                utf8.left = utf8.left xor iArr3[17]
                val i13 = utf8.left
                val i14 = utf8.right
                // ushr avoids sign extension, so the high half of a negative value still gives a
                // 16-bit char.
                cs[0] = (utf8.left ushr 16).toChar()
                cs[1] = utf8.left.toChar()
                cs[2] = (utf8.right ushr 16).toChar()
                cs[3] = utf8.right.toChar()
                FeistelState.updateKeys(iArr3)
                // Four chars are written starting at index * 2, so blocks at index 0, 2 and 4 fill
                // chars 0 to 3, 4 to 7 and 8 to 11.
                cs1[utf8.index * 2] = cs[0]
                cs1[utf8.index * 2 + 1] = cs[1]
                cs1[utf8.index * 2 + 2] = cs[2]
                cs1[utf8.index * 2 + 3] = cs[3]
                try {
                    val objArr7 = arrayOf<Any?>(utf8, utf8)
                    var invoke = ReflectiveLoader.methodCache.get(-917877453)
                    if (invoke == null) {
                        val normalized = 1297 - KeyEvent.normalizeMetaState(0)
                        val size = 4 - View.resolveSize(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val loaded = ReflectiveLoader.loadClass(
                            normalized,
                            size,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        ) as Class<*>
                        val b2 = key[0]
                        val b4 = b2
                        val objArr2 = arrayOfNulls<Any>(1)
                        buildDecodedName((b2 - 1).toByte().toShort(), b4, (b4 + 1).toByte().toInt(), objArr2)
                        invoke = loaded.getMethod(objArr2[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(-917877453, invoke)
                    }
                    (invoke as Method).invoke(null, *objArr7)
                } catch (th3: Throwable) {
                    e = th3
                    break@loop
                }
                val i6 = counterB + 55
                counterA = i6 % 128
                val i7 = i6 % 2
            }
        } while (false)
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the underlying cause is rethrown when there is one.
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }

    // Builds a name from the key bytes for the reflective method lookups.
    private fun buildDecodedName(
        s: Short,
        b: Byte,
        i: Int,
        objArr: Array<Any?>,
    ) {
        // The output has 1 - 2b bytes, so it has at least one byte only when b is 0 or negative.
        // The loop stops once the write index reaches -2b.
        val i2 = b * 2
        var i3 = s + 4
        var i4 = i + 102
        val bArr: ByteArray? = key
        val bArr2 = ByteArray(1 - i2)
        val i5 = 0 - i2
        var i6: Int
        if (bArr == null) {
            i6 = 0
            i4 = i3 + i5
        } else {
            i6 = 0
        }
        // For example, with b = -1 and s = -2 it writes 3 bytes: i + 102, then that value plus
        // key[3], then the running sum plus key[4]. Each sum is truncated to a byte.
        while (true) {
            i3++
            bArr2[i6] = i4.toByte()
            val i8 = i6 + 1
            if (i6 == i5) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                // characters as there are bytes.
                objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                return
            }
            val i10 = bArr!![i3]
            i6 = i8
            i4 = i10 + i4
        }
    }
}
