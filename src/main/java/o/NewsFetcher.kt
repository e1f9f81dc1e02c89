/*
 * Fetches a page of news from a NewsService, building one string argument for the request at run
 * time. fetchNews passes its arguments to requestNews. requestNews has decode fill a one-slot
 * array, interns the resulting string and calls getNews with a fixed provider and includeContent
 * set to false. decode mixes each data char with working copies of its key and table arrays, using
 * helper steps found by reflection and cached in MethodCache.methods under fixed int keys.
 * decodeName builds those helpers' method names from the shared values bytes.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.model.news.GetNewsResponse
import java.lang.reflect.Method

object NewsFetcher {

    /**
     * key, param and hash go into every char decode writes, each first XORed with the same 64-bit
     * constant, so changing any of them changes all output.
     */
    private var key: Char = '\ubfa2'
    private var param: Int = 1028135413
    private var hash: Long = 5915167692817963509L

    /**
     * decodeName reads this array starting at offset*4+4, so the helper method names it builds
     * depend on the bytes here.
     */
    private var values: ByteArray = byteArrayOf()
    private const val BASE: Int = 100
    /**
     * The % 128 updates in decode, fetchNews and requestNews keep these counters between 0 and
     * 127; none of the methods here assigns flag1.
     */
    private var flag1: Int = 0
    private var flag2: Int = 1
    private var flag3: Int = 0
    private var flag4: Int = 1

    // Decodes the chars of [data] into out[0]; the mixing steps are resolved reflectively and cached.
    private fun decode(seed: CharArray, shift: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        // The reflective steps receive this object and the loop then reads state.index and
        // state.key from it, so each call needs its own fresh instance.
        val state = DecodeState()
        val length = seed.size
        val keys = CharArray(length)
        val tableLength = table.size
        val slots = CharArray(tableLength)
        // decode works on copies, so the per-char updates never change the seed and table arrays
        // the caller passed in.
        System.arraycopy(seed, 0, keys, 0, length)
        System.arraycopy(table, 0, slots, 0, tableLength)
        // Only keys[0] is masked and only slots[2] is shifted; for example, a shift of 0 leaves
        // slots[2] as it was.
        keys[0] = (keys[0].code xor mask.code).toChar()
        slots[2] = (slots[2].code + shift.toChar().code).toChar()
        val dataLength = data.size
        val chars = CharArray(dataLength)
        state.index = 0
        while (state.index < dataLength) {
            flag3 = (flag4 + 113) % 128
            try {
                // Each helper is looked up in MethodCache.methods first and is resolved through
                // loadClass and decodeName only when missing, then stored so that later chars skip
                // reflection.
                var first = MethodCache.methods[-1783196429]
                if (first == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The sign of the max volume picks 1, 0 or -1, so offset is 308, 309 or 310.
                    val offset = 309 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val count = 11 - View.MeasureSpec.getSize(0)
                    val minVolume = AudioTrack.getMinVolume()
                    val type = MethodCache.loadClass(offset, count, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    first = type.getMethod(name[0] as String, Any::class.java)
                    MethodCache.methods[-1783196429] = first
                }
                // firstSlot indexes slots and secondSlot indexes both keys and slots, so each must
                // stay below the size of the arrays it indexes.
                val firstSlot = (first as Method).invoke(null, state) as Int
                var second = MethodCache.methods[-17302075]
                if (second == null) {
                    val type = MethodCache.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 354, 33 - (ViewConfiguration.getFadingEdgeLength() shr 16), (Color.blue(0) + 36160).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    second = type.getMethod(name[0] as String, Any::class.java)
                    MethodCache.methods[-17302075] = second
                }
                val secondSlot = (second as Method).invoke(null, state) as Int
                // keys is indexed with index % 4, so it needs at least four chars; for example,
                // index 5 reads keys[1].
                val mixed = keys[state.index % 4].code * 32718
                val slotChar = slots[firstSlot]
                var update = MethodCache.methods[-770167111]
                if (update == null) {
                    val type = MethodCache.loadClass(View.combineMeasuredStates(0, 0) + 1053, (ViewConfiguration.getScrollBarSize() shr 8) + 27, (63876 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 2, name)
                    update = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[-770167111] = update
                }
                (update as Method).invoke(null, state, mixed, slotChar.code)
                val nextMixed = keys[secondSlot].code * 32718
                val nextChar = slots[firstSlot]
                var combine = MethodCache.methods[-1542043908]
                if (combine == null) {
                    val type = MethodCache.loadClass(652 - AndroidCharacter.getMirror('0').code, TextUtils.indexOf("", '0', 0) + 52, (39573 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 9, name)
                    combine = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[-1542043908] = combine
                }
                val combined = (combine as Method).invoke(null, nextMixed, nextChar.code) as Char
                // The combined char and state.key replace the entries at secondSlot, so each
                // char's result changes the keys and slots used for the next char.
                slots[secondSlot] = combined
                keys[secondSlot] = state.key
                val index = state.index
                val current = data[state.index]
                // The output char is keys[secondSlot] XOR the input char, further XORed with hash,
                // param and key once each is unmasked; param is cut to Int and key to Char first.
                chars[index] = ((keys[secondSlot].code xor current.code).toLong() xor
                        (hash xor 0x5216e5ad3d4819f5L) xor
                        (param.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (key.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            } catch (e: Throwable) {
                // Method.invoke wraps any exception the invoked method throws, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }
        val text = String(chars)
        flag4 = (flag3 + 49) % 128
        out[0] = text
    }

    /**
     * Both optional arguments go unchanged to requestNews and from there to getNews.
     */
    suspend fun fetchNews(newsApis: NewsService, cursorNewsId: String? = null, pageSize: Int? = null): GetNewsResponse {
        flag2 = (flag1 + 61) % 128
        return requestNews(newsApis, cursorNewsId, pageSize)
    }

    private suspend fun requestNews(newsApis: NewsService, cursorNewsId: String?, pageSize: Int?): GetNewsResponse {
        flag2 = (flag1 + 101) % 128
        val result = arrayOfNulls<Any>(1)
        // decode puts its text in result[0], and the String cast on the next line depends on that
        // slot being filled.
        decode(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), (10863 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), charArrayOf(), result)
        // The decoded string is interned and passed as the second argument, with 1 as the first
        // argument and a fixed provider.
        val response = newsApis.getNews(1, (result[0] as String).intern(), cursorNewsId, provider = "financial-herald", includeContent = false, pageSize = pageSize)
        val check = flag1 + 85
        flag2 = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return response
    }

    // Builds a method name from [values] into out[0].
    private fun decodeName(size: Short, offset: Short, initial: Short, out: Array<Any?>) {
        // The buffer holds 1 - 2*size bytes and the loop stops when position reaches -2*size. With
        // size 0 that gives a one-char name whose code is initial + 97, so initial 3 gives code
        // 100.
        var index = offset * 4 + 4
        val bytes: ByteArray? = values
        var current = initial + 97
        val doubled = size * 2
        val buffer = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        if (bytes == null) {
            val start = index
            position = 0
            index++
            current = start + -last
        } else {
            position = 0
        }
        while (true) {
            buffer[position] = current.toByte()
            if (position == last) {
                // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of negative
                // codes.
                out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                return
            }
            val b = bytes!![index]
            position++
            index++
            current += -b
        }
    }

}
