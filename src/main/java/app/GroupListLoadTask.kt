/*
 * Runs a prepared OkHttp request through the Firebase Performance wrapper, parses the JSON body
 * with Gson into a PlusFriendGroupsResponse, and on success passes the extracted list to the
 * controller before calling it back on the main thread. A thrown failure anywhere in that path
 * resets the controller's groups to an empty list. The companion helpers build strings one char at
 * a time, sending each char through methods looked up by reflection and cached in ReflectionCache
 * under integer keys. The network call blocks the calling thread; only the callback is switched to
 * Dispatchers.Main.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.DecodeState
import okhttp3.Request
import o.GsonProvider

/**
 * The request is sent as given, set receives the parsed groups and the callback, and s is passed
 * through unchanged to onGroupsLoaded.
 */
internal class GroupListLoadTask(
    private val request: Request,
    private val set: GroupListController,
    private val s: String
) {
    private companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1

        // Builds a string from shifted chars, passing each one through a reflectively loaded transform.
        @JvmStatic
        private fun decodeChars(
            seed: Int,
            shift: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the index, current char and shift between steps, and it is also
            // the argument handed to the second reflective helper.
            val st = DecodeState()
            val decoded = CharArray(length)
            st.index = 0
            // The loop body never increments st.index itself, so the loop ends only because the
            // reflective call below advances it.
            while (st.index < length) {
                counterB = (counterA + 47) % 128
                st.current = source[st.index]
                // Each source char is first offset by seed, for example seed 3 and 'a' (97) gives
                // 'd' (100), before the transform replaces it.
                decoded[st.index] = (seed + st.current.code).toChar()
                val pos = st.index
                val c = decoded[pos]
                val transformed: Char
                try {
                    // The Method is resolved once, stored under this key and reused by later calls
                    // and by every later char.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                            655 - View.getDefaultSize(0, 0),
                            59 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (11422 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeString with all factors zero.
                        decodeString(0, 0, 0, name)
                        method = helper.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    // Called statically with the char code and charKey; the returned Char
                    // overwrites the offset char at the same position.
                    transformed = (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[pos] = transformed
                // Advances st.index through the reflectively loaded helper.
                try {
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            1466 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, st, st)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: "abcde" with shift 2 copies "ab" to the tail and "cde" to the
            // front, giving "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                counterA = (counterB + 105) % 128
                st.shift = shift
                val tmp = CharArray(length)
                System.arraycopy(decoded, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, decoded, length - st.shift, st.shift)
                System.arraycopy(tmp, st.shift, decoded, 0, length - st.shift)
            }
            var resultChars = decoded
            // Reverses the chars, so "cdeab" becomes "baedc"; as above, st.index advances only
            // through the reflective helper.
            if (reverse) {
                val b = CharArray(length)
                st.index = 0
                while (st.index < length) {
                    counterB = (counterA + 11) % 128
                    b[st.index] = decoded[length - st.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1466 - Color.green(0),
                                38 - (ViewConfiguration.getEdgeSlop() shr 16),
                                Color.argb(0, 0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, st, st)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultChars = b
            }
            // Callers pass a one-element array and read the result from slot 0.
            out[0] = String(resultChars, 0, resultChars.size)
        }

        @JvmStatic
        private fun decodeString(sizeFactor: Byte, offsetFactor: Int, keyFactor: Short, out: Array<Any?>) {
            // Produces length + 1 bytes: the first is key, and each later byte is the running
            // state minus the next byte of data starting at start.
            val data = ENCODED_BYTES
            val length = sizeFactor.toInt() * 4
            val key = 107 + keyFactor * 2
            val start = 4 + offsetFactor * 3
            val chars = ByteArray(length + 1)
            var state = key
            var idx = start
            var i = 0
            if (data == null) {
                i = 0
                state = key + (-length)
                idx = start + 1
            }
            while (true) {
                chars[i] = state.toByte()
                // The exit check comes after the store, which is why the array holds one byte more
                // than length.
                if (i == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                i += 1
                state += (-data[idx])
                idx += 1
            }
        }

        /**
         * Passed as the second argument to every char transform in decodeChars.
         */
        private var charKey = 1398395480
        private val ENCODED_BYTES = byteArrayOf()
    }

    suspend fun CoroutineScope.load() {
        runCatching {
            // execute is synchronous and blocks the current thread until the response arrives or
            // fails.
            val response = FirebasePerfOkHttpClient.execute(
                NetworkClient.provider()
                    .okHttpClient
                    .newCall(request)
            )
            // use closes the response on every exit, including the early returns below.
            response.use { res ->
                val body = res.body ?: return
                // These returns leave load directly because the lambdas are inline, so neither
                // setGroups call runs and the controller keeps its previous groups.
                val json = body.string() ?: return
                val entity = GsonProvider.get()
                    .fromJson(json, PlusFriendGroupsResponse::class.java)
                // An unsuccessful response also leaves the controller untouched.
                if (!entity.isSuccess()) return
                // The cast accepts null, and a null result skips both the update and the callback.
                val data = PlusFriendGroupsResponse.dispatch(
                    arrayOf<Any?>(entity),
                    1428022560,
                    -1428022560,
                    System.identityHashCode(entity)
                ) as List<*>?
                if (data != null) {
                    GroupListController.setGroups(set, data)
                    // Groups are stored before the switch, so onGroupsLoaded runs after the new
                    // list is in place.
                    withContext(Dispatchers.Main) { set.onGroupsLoaded(s) }
                }
            }
        }.onFailure {
            // Network, parsing, cast and reflection errors all end here; the list is cleared but
            // onGroupsLoaded is not called.
            GroupListController.setGroups(set, emptyList<Any>())
        }
    }
}
