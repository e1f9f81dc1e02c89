/*
 * Converts assets, exchange countries and page-group types to and from single strings. Enum values
 * are written by name and read back with valueOf, falling back to a default constant when the name
 * does not match. An asset is written as its type name, code and name joined by separators that
 * decrypt builds at run time, and toAsset splits on a separator built the same way. decrypt looks
 * up its per-character methods by reflection once, keeps them in ReflectionCache.methodCache under
 * fixed keys, and gets their names from decodeName.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.asset.Asset
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method

object FavoriteTypeConverters {
    private val decodeTable: ByteArray = byteArrayOf()
    /**
     * Passed unchanged as the seed to each cipher call, and xored with a constant before it goes
     * to prepare.
     */
    private val cipherSeed: Long = 2505261748462322387L

    /**
     * Ignores key, mask and nonce and reads only args[0], so any values may be passed; the result
     * is that page-group type's name.
     */
    @JvmStatic
    fun dispatchTypeName(args: Array<Any?>, key: Int, mask: Int, nonce: Int): Any? {
        return pageGroupTypeName(args)
    }

    @JvmStatic
    fun fromAsset(asset: Asset): String {
        val type = asset.assetType.name
        val code = asset.code
        val name = asset.name
        // The stored form is type name, separator, code, separator, name; each separator is
        // decrypted afresh on every call and interned.
        val builder = StringBuilder().append(type)
        val firstSeparator = arrayOfNulls<Any>(1)
        decrypt(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), firstSeparator)
        builder.append((firstSeparator[0] as String).intern()).append(code)
        val secondSeparator = arrayOfNulls<Any>(1)
        decrypt((ViewConfiguration.getPressedStateDuration() shr 16) + 1, charArrayOf(), secondSeparator)
        return builder.append((secondSeparator[0] as String).intern()).append(name).toString()
    }

    @JvmStatic
    fun toAsset(value: String): Asset {
        val separator = arrayOfNulls<Any>(1)
        decrypt(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), separator)
        // Only the first three pieces are read. Fewer than three pieces makes parts[1] or parts[2]
        // throw, while an unknown type name only falls back to AssetType.Unknown.
        val parts: List<String> = value.split((separator[0] as String).intern())
        val type: AssetType = try {
            AssetType.valueOf(parts[0])
        } catch (e: Exception) {
            AssetType.Unknown
        }
        return Asset(type, parts[1], parts[2])
    }

    @JvmStatic
    fun fromExchangeCountry(country: ExchangeCountry): String {
        return country.name
    }

    @JvmStatic
    fun toExchangeCountry(value: String): ExchangeCountry {
        // A name that matches no constant maps to UNKNOWN instead of throwing.
        return try {
            ExchangeCountry.valueOf(value)
        } catch (e: Exception) {
            ExchangeCountry.UNKNOWN
        }
    }

    private fun pageGroupTypeName(args: Array<Any?>): Any {
        val type = args[0] as PageGroupInterface.Type
        return type.name
    }

    @JvmStatic
    fun toPageGroupType(value: String): PageGroupInterface.Type {
        // An unmatched name falls back to Normal rather than failing the read.
        return try {
            PageGroupInterface.Type.valueOf(value)
        } catch (e: Exception) {
            PageGroupInterface.Type.Normal
        }
    }

    @JvmStatic
    fun fromPageGroupType(type: PageGroupInterface.Type): String {
        // dispatchTypeName ignores the last three arguments, so the result is simply type.name.
        return dispatchTypeName(arrayOf<Any?>(type), 1086511429, -1086511429, System.currentTimeMillis().toInt()) as String
    }

    // Decodes an obfuscated string literal into out[0] through reflectively resolved cipher methods.
    private fun decrypt(seedOffset: Int, encoded: CharArray, out: Array<Any?>) {
        val state = CipherState()
        val chars: CharArray = CipherState.prepare(cipherSeed xor 0xaffb532e2249ab5eUL.toLong(), encoded, seedOffset)
        // Indices 0 to 3 hold the key chars. Decoding starts at 4, and offset counts positions
        // from the first decoded char.
        state.index = 4
        // This loop never advances state.index itself; it relies on the advance method, which is
        // invoked with state, to move it forward.
        while (state.index < chars.size) {
            state.offset = state.index - 4
            val position = state.index
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val seed = cipherSeed
            try {
                // Each cipher method is resolved once and cached under a fixed key, so later calls
                // skip the class load and the name decoding.
                var charMethod: Any? = ReflectionCache.methodCache.get(886304751)
                if (charMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cipherClass = ReflectionCache.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1442,
                        4 - (Process.myTid() shr 22),
                        (46078 - View.getDefaultSize(0, 0)).toChar()
                    ) as Class<*>
                    val first = (-decodeTable[2]).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second, name)
                    charMethod = cipherClass.getMethod(
                        name[0] as String,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    ReflectionCache.methodCache.put(886304751, charMethod)
                }
                chars[position] = (charMethod as Method).invoke(null, mixed, offset, seed) as Char
                var advanceMethod: Any? = ReflectionCache.methodCache.get(-789587392)
                if (advanceMethod == null) {
                    val cipherClass = ReflectionCache.loadClass(
                        View.resolveSize(0, 0) + 1080,
                        (ViewConfiguration.getTouchSlop() shr 8) + 10,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    ) as Class<*>
                    val first = (decodeTable[2] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), first, first, name)
                    advanceMethod = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-789587392, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the reflective call's wrapper exception so the cipher's own exception
                // reaches the caller.
                throw e.cause ?: e
            }
        }
        // Drops the four key chars, so a buffer of exactly four chars yields an empty string.
        out[0] = String(chars, 4, chars.size - 4)
    }

    // Rebuilds a reflective member name from the byte table; each char is the low byte of the running value.
    private fun decodeName(base: Int, lengthSeed: Byte, tableStart: Byte, out: Array<Any?>) {
        var tableIndex = tableStart * 2 + 4
        val table: ByteArray? = decodeTable
        var value = base + 65
        // length is 1 - 3 * lengthSeed; for example, a lengthSeed of -2 gives 7 chars. A result of
        // 0 makes the first write fail, and a negative result makes the allocation fail.
        val length = 1 - lengthSeed * 3
        val nameBytes = ByteArray(length)
        var written = 0
        // With no table, the starting value and index come from tableIndex and length instead.
        if (table == null) {
            value = tableIndex + length
            tableIndex++
        }
        while (true) {
            val next = written + 1
            nameBytes[written] = value.toByte()
            // Stops once length bytes are written, so the table is read length - 1 times.
            if (next == length) {
                out[0] = String(nameBytes, Charsets.ISO_8859_1)
                return
            }
            value += table!![tableIndex]
            tableIndex++
            written = next
        }
    }
}
