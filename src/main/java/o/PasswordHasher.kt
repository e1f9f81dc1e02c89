/*
 * Produces a hash string for a user's password combined with a second input string. hash reads the
 * password from the credentials, cuts it to its first 8 characters or pads it by appending
 * characters from decodeChars until it is at least 8 long, then upper-cases both strings under the
 * default locale and passes them to LanrilixCrypto.hash_passwd. decodeChars and decodeString run
 * on shared companion state: the counters seedA, seedB, stepA and stepB change on every call, and
 * helper methods found by reflection are cached in ReflectionCache.methods under fixed integer
 * keys. Any exception inside hash produces an empty string instead of a hash.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.lanrilix.crypto.LanrilixCrypto
import java.lang.reflect.Method
import java.util.Locale

class PasswordHasher internal constructor() : PasswordHashing.Hasher
{
    
    companion object
    {
        // seedA and seedB are rewritten by decodeChars; each stored value is reduced mod 128, so
        // both stay in 0..127.
        private var seedA : Int = 0
        private var seedB : Int = 1
        private val encodedBytes = byteArrayOf()
        private const val dataOffset : Int = 188
        // stepA and stepB are rewritten by hash and stay in 0..127. On the first call the counter
        // is 0 + 95 = 95, which is odd, so the length limit is 8.
        private var stepB : Int = 1
        private var stepA : Int = 0
        // Table that decodeChars maps entry by entry into decodedBytes; if it is null,
        // decodedBytes is null too.
        private var keyChars : CharArray? = charArrayOf('\u651f')
        // Passed through the same cached helper as keyChars to get textOffset0, the row width of
        // the table grid.
        private var keyChar : Char = '\u50a4'

        // Builds a reflective method name from the encoded byte table
        private fun decodeString(s : Short, b : Byte, i : Int, result : Array<Any?>)
        {
            // The output holds 1 - 2i bytes, so i must be 0 for a non-empty result. With i = 1 the
            // size is -1 and ByteArray throws.
            val total = 1 - i * 2
            var dataIdx = b * 4 + 4
            val bytes = encodedBytes
            var value = 114 - s * 6
            val decodedBytes = ByteArray(total)
            var pos : Int
            if (bytes == null)
            {
                value += dataIdx
                dataIdx++
                pos = 0
            } else
            {
                pos = 0
            }
            // Writes the running value, then adds the next table byte. When total is 1, as in
            // every call shown, it returns after one byte and never reads encodedBytes.
            while (true)
            {
                val next = pos + 1
                decodedBytes[pos] = value.toByte()
                if (next == total)
                {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // total.
                    result[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[dataIdx]
                dataIdx++
                pos = next
            }
        }

        // Decodes character pairs through a substitution table, then XORs every character
        private fun decodeChars(b : Byte, cs : CharArray, endIndex : Int, result : Array<Any?>)
        {
            val interval = 2 % 2
            // Holds the loop index, the current pair of chars and the row and column values used
            // to pick replacement characters.
            val ints = PairCipherState()
            val substitutionTable = keyChars
            
            // Each entry of keyChars goes through the reflective helper cached under -1802992752.
            // The first use stores the Method, so later entries skip the class load and the
            // getMethod call.
            val decodedBytes : CharArray? =
            if (substitutionTable == null) null
            else
            {
                CharArray(substitutionTable.size) {
                    val c = substitutionTable[it]
                    try
                    {
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null)
                        {
                            method = (ReflectionCache.loadClass(
                                    27 - View.MeasureSpec.getSize(0),
                                    (android.os.Process.myPid() shr 22) + 38,
                                    (android.os.Process.myTid() shr 22).toChar()
                                                               ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e : Throwable)
                    {
                        // Reflective calls wrap the helper's own exception. Rethrowing the cause
                        // makes callers see the original exception type.
                        throw e.cause ?: e
                    }
                }
            }
            // The row width for the grid lookups below: an entry at row r and column c is at index
            // r * textOffset0 + c.
            val textOffset0 = try
            {
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null)
                {
                    method = (ReflectionCache.loadClass(
                            27 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            Color.alpha(0) + 38,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                                       ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e : Throwable)
            {
                throw e.cause ?: e
            }
            val out = CharArray(endIndex)
            val pairLimit : Int
            // For an odd length, the last char is decoded alone by subtracting b, and only the
            // even prefix is treated as pairs. For example, with endIndex 1, pairLimit is 0 and
            // the pair loop is skipped.
            if (endIndex % 2 != 0)
            {
                val tmp = seedA + 117
                // Only the value mod 128 is kept, so seedB stays in 0..127.
                seedB = tmp % 128
                val parity = tmp % 2
                pairLimit = endIndex - 1
                out[pairLimit] = (cs[pairLimit].code - b).toChar()
            } else
            {
                pairLimit = endIndex
            }
            if (pairLimit > 1)
            {
                val tmp = seedA + 1
                seedB = tmp % 128
                val parity = tmp % 2
                ints.index = 0
                // Walks the input two chars at a time. pairLimit is even, so index + 1 always
                // stays inside cs.
                while (ints.index < pairLimit)
                {
                    ints.firstChar = cs[ints.index].code
                    ints.secondChar = cs[ints.index + 1].code
                    // A pair of equal chars is not looked up in the table; each char is just
                    // shifted down by b.
                    if (ints.firstChar == ints.secondChar)
                    {
                        out[ints.index] = (ints.firstChar - b).toChar()
                        out[ints.index + 1] = (ints.secondChar - b).toChar()
                    } else
                    {
                        // The helper gets the pair state and the row width, and its result is
                        // compared with secondColumn to pick one of three cases.
                        val column = try
                        {
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null)
                            {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val loadedClass = ReflectionCache.loadClass(
                                        1298 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        TextUtils.getCapsMode("", 0, 0) + 4,
                                        TextUtils.indexOf("", "", 0, 0).toChar()
                                                                           ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeString(1, 0, 0, methodName)
                                method = loadedClass.getMethod(
                                        methodName[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                                              )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                    null, ints, ints, textOffset0, ints, ints, textOffset0, ints, ints,
                                    textOffset0, ints, ints, textOffset0, ints
                                                     ) as Int
                        } catch (e : Throwable)
                        {
                            throw e.cause ?: e
                        }
                        // First case: a second reflective helper returns the table index for the
                        // first char. The second char's index is computed from its own row and
                        // column.
                        if (column == ints.secondColumn)
                        {
                            val i1 = try
                            {
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null)
                                {
                                    val loadedClass = ReflectionCache.loadClass(
                                            1443 - (android.os.Process.myPid() shr 22),
                                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 5,
                                            (46077 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                                                               ) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0, methodName)
                                    method = loadedClass.getMethod(
                                            methodName[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                                                  )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                        null, ints, ints, textOffset0, textOffset0, ints, ints, textOffset0,
                                        textOffset0, ints, textOffset0, ints
                                                         ) as Int
                            } catch (e : Throwable)
                            {
                                throw e.cause ?: e
                            }
                            val i2 = ints.secondRow * textOffset0 + ints.secondColumn
                            out[ints.index] = decodedBytes!![i1]
                            out[ints.index + 1] = decodedBytes[i2]
                        } else if (ints.firstRow == ints.secondRow)
                        {
                            ints.firstColumn = (ints.firstColumn + textOffset0 - 1) % textOffset0
                            ints.secondColumn = (ints.secondColumn + textOffset0 - 1) % textOffset0
                            val i4 = ints.firstRow * textOffset0 + ints.firstColumn
                            val i5 = ints.secondRow * textOffset0 + ints.secondColumn
                            out[ints.index] = decodedBytes!![i4]
                            out[ints.index + 1] = decodedBytes[i5]
                        } else
                        {
                            val i4 = ints.firstRow * textOffset0 + ints.secondColumn
                            val i5 = ints.secondRow * textOffset0 + ints.firstColumn
                            out[ints.index] = decodedBytes!![i4]
                            out[ints.index + 1] = decodedBytes[i5]
                            val tmp2 = seedB + 97
                            seedA = tmp2 % 128
                            if (tmp2 % 2 != 0)
                            {
                                val i3 = 2 / 3
                            }
                        }
                    }
                    // Moves to the next pair only after both output slots for the current pair are
                    // filled.
                    ints.index += 2
                }
            }
            // Every output char, including the odd tail char, is XORed with 0x359a before the
            // string is built.
            for (arrOffset in 0 until endIndex)
            {
                out[arrOffset] = (out[arrOffset].code xor 0x359a).toChar()
            }
            result[0] = String(out)
        }
    }
    
    // Returns the hash of the adjusted password and input, or an empty string if the password is
    // null or any step throws.
    override fun hash(credentials : UserCredentials, input : String) : String
    {
        val interval = 2 % 2
        // The parity of this counter picks the length limit: 113 when even, 8 when odd.
        val counter = stepA + 95
        stepB = counter % 128
        var password : String?
        val fitsInBoundary : Boolean
        if (counter % 2 == 0)
        {
            password = credentials.getPassword()
            credentials.getUserId()
            fitsInBoundary = try
            {
                // A null password makes the !! throw, which is caught here, so hash returns an
                // empty string.
                password!!.length <= 113
            } catch (e : Exception)
            {
                return ""
            }
        } else
        {
            password = credentials.getPassword()
            credentials.getUserId()
            fitsInBoundary = try
            {
                password!!.length <= 8
            } catch (e : Exception)
            {
                return ""
            }
        }
        // Only passwords longer than the chosen limit are cut. With the limit at 113, a
        // 114-character password is cut to 8 characters, while a 50-character one is kept whole.
        if (!fitsInBoundary)
        {
            // Cut the password down to 8 characters
            password = try
            {
                password!!.substring(0, 8)
            } catch (e : Exception)
            {
                return ""
            }
            // Only the truncation path advances stepA, so the limit for the next call depends on
            // which path this call took. From the start, stepA becomes (95 + 59) % 128 = 26.
            val tmp = stepB + 59
            stepA = tmp % 128
            val parity = tmp % 2
        } else
        {
            // Pad the password up to 8 characters
            try
            {
                // Each pass appends decodeChars output of length count. The loop ends once the
                // length reaches 8, so a 3-character password takes 5 passes.
                while (password!!.length < 8)
                {
                    val builder = StringBuilder().append(password)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0, so its sign is 0 and b is 32.
                    val b = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32).toByte()
                    val cs = charArrayOf('\u35da')
                    val length = PointF.length(0.0f, 0.0f)
                    // PointF.length(0, 0) is 0, so count is 1 and each pass adds one char.
                    val count = 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeChars(b, cs, count, decoded)
                    password = builder.append((decoded[0] as String).intern()).toString()
                }
            } catch (e : Exception)
            {
                return ""
            }
        }
        return try
        {
            // Upper-casing uses the device's default locale, so the same password can hash
            // differently on devices with different locales, for example Turkish dotted and
            // dotless i.
            val localeSafeUppercase = password!!.uppercase(Locale.getDefault())
            val localeSafeInputUppercase = input.uppercase(Locale.getDefault())
            LanrilixCrypto.hash_passwd(localeSafeUppercase, localeSafeInputUppercase)
        } catch (e : Exception)
        {
            ""
        }
        
    }
}
