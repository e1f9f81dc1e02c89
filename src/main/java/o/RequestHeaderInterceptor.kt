/*
 * Adds request headers to outgoing OkHttp calls based on which configured host a request targets,
 * and stops the call with an IOException when no usable network is reported. intercept first asks
 * isNetworkAvailable, then compares the request host with the hosts parsed from the primary and
 * fallback URLs supplied by endpointSource. Requests to the primary host get fixed headers, a
 * formatted version header, a JSON header of device properties and, when a session exists, a
 * session header. Requests to the fallback host get a fixed header and a token header, and any
 * other host passes through unchanged. Header names and many values come from the companion
 * routines decodeChars and decodeTable, which write their result into slot 0 of a one-element
 * array; the companion's counters and tables are static and shared by every instance.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonObject

import java.io.IOException
import java.lang.reflect.Method
import java.net.URI

import okhttp3.Interceptor
import okhttp3.Response

/**
 * context is used only to reach the connectivity service. endpointSource is queried on every call,
 * so a change to its URLs applies from the next request.
 */
class RequestHeaderInterceptor(
    private val context: Context,
    private val endpointSource: EndpointSource
) : Interceptor {

    /**
     * The connectivity check runs before chain.proceed, so an offline call never reaches the
     * network and fails with an IOException. Otherwise the result is whatever the rest of the
     * chain returns for the original or rebuilt request.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Advances the shared counter pair and keeps flowCounterA in 0..127. For example,
        // flowCounterB = 1 gives 122 % 128 = 122. isNetworkAvailable reads these counters.
        val entryFlow = flowCounterB + 121
        flowCounterA = entryFlow % 128
        // When this is false, control skips both host branches and reaches the throw at the end of
        // the method.
        if (isNetworkAvailable()) {
            var request = chain.request()
            // The host is compared by exact string equality with URI.host below. If a normalized
            // URL has no host, URI.host is null and that branch can never match.
            val host = request.url().host()
            val response: Response

            // Add headers based on URL host
            if (host == URI(UrlResolver.normalizePrimary(endpointSource.primaryUrl())).host) {
                // newBuilder starts from a copy of the request, so the request from
                // chain.request() stays as it was. addHeader appends, so a header already present
                // is kept and the new value is added beside it.
                val builder = request.newBuilder()
                // This array is the output slot for every decode in this branch. Each call
                // overwrites slot 0, so each result is read immediately after the call that
                // produced it.
                val decoded = arrayOfNulls<Any>(1)

                decodeTable(null, byteArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 127, null, decoded)
                val firstName = (decoded[0] as String).intern()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The sign of scrollFriction becomes -1, 0 or 1 and is subtracted from 1. A
                // positive friction gives a shift of 0, zero gives 1 and a negative value gives 2.
                decodeChars(1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1), charArrayOf(), decoded)
                builder.addHeader(firstName, (decoded[0] as String).intern())

                decodeTable(null, byteArrayOf(), View.resolveSizeAndState(0, 0, 0) + 127, null, decoded)
                val secondName = (decoded[0] as String).intern()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // Same sign mapping as for scroll friction: a positive zoom timeout gives 0, zero
                // gives 1 and a negative timeout gives 2.
                decodeChars(1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1), charArrayOf(), decoded)
                builder.addHeader(secondName, (decoded[0] as String).intern())

                // Any exception from gathering device data, casting or formatting is printed and
                // swallowed, and the request is still sent. Headers added before the failure stay
                // on the builder. For example, if a JsonObject step throws, the version header
                // from the format step is already attached but the JSON header is not.
                try {
                    val appVersion = DeviceInfo.appVersion()
                    // The result is cast to Int. A null or non-Int return throws here, and the
                    // catch below handles it.
                    val reflectedValue = DeviceInfo.invokeReflective(
                        arrayOfNulls<Any>(0), -173779578, 173779580, System.currentTimeMillis().toInt()
                    ) as Int
                    decodeTable(null, byteArrayOf(), Color.alpha(0) + 127, null, decoded)
                    // System.getProperty returns null for an unset property, and that null is
                    // passed on to String.format as its third argument.
                    val systemProperty = System.getProperty((decoded[0] as String).intern())
                    decodeTable(null, byteArrayOf(), 127 - (KeyEvent.getMaxKeyCode() shr 16), null, decoded)
                    // The decoded format string receives appVersion, reflectedValue and
                    // systemProperty in that order. A specifier that does not fit its argument
                    // throws an IllegalFormatException, which the catch swallows.
                    val formattedValue = String.format((decoded[0] as String).intern(), appVersion, reflectedValue, systemProperty)
                    decodeChars(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), decoded)
                    builder.addHeader((decoded[0] as String).intern(), formattedValue)

                    // Gson's JsonObject keeps one value per property name, so adding an existing
                    // name replaces its earlier value.
                    val deviceJson = JsonObject()
                    decodeChars(Color.green(0), charArrayOf(), decoded)
                    deviceJson.addProperty((decoded[0] as String).intern(), Build.MODEL)

                    decodeTable(null, byteArrayOf(-105, -126), TextUtils.getOffsetAfter("", 0) + 127, null, decoded)
                    val fixedName = (decoded[0] as String).intern()
                    val pointLength = PointF.length(0f, 0f)
                    decodeChars(if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1, charArrayOf(), decoded)
                    deviceJson.addProperty(fixedName, (decoded[0] as String).intern())

                    decodeChars(KeyEvent.keyCodeFromString(""), charArrayOf(), decoded)
                    deviceJson.addProperty((decoded[0] as String).intern(), Build.VERSION.SDK_INT.toString())

                    decodeChars(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), decoded)
                    deviceJson.addProperty((decoded[0] as String).intern(), DeviceInfo.isEmulator())

                    decodeChars(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), decoded)
                    deviceJson.addProperty((decoded[0] as String).intern(), DeviceInfo.deviceId())

                    decodeTable(null, byteArrayOf(), 127 - (Process.myTid() shr 22), null, decoded)
                    deviceJson.addProperty((decoded[0] as String).intern(), DeviceInfo.appVersion())

                    decodeChars(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), decoded)
                    deviceJson.addProperty((decoded[0] as String).intern(), PlatformDetails.deviceInfo())

                    // The object is serialized once, after all properties are added, into a single
                    // JSON string used as one header value.
                    val json = deviceJson.toString()
                    decodeTable(null, byteArrayOf(), 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), null, decoded)
                    builder.addHeader((decoded[0] as String).intern(), json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Attach the session if available
                val sessionId = SessionStore.sessionInfo().sessionId()
                // The session is read on every primary-host request. When no session id exists,
                // the request is sent without this header.
                if (sessionId != null) {
                    decodeTable(null, byteArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 127, null, decoded)
                    // The header value is a decoded prefix with the raw session id appended
                    // directly after it.
                    val sessionValue = (decoded[0] as String).intern() + sessionId
                    decodeChars(TextUtils.indexOf("", "", 0), charArrayOf(), decoded)
                    builder.addHeader((decoded[0] as String).intern(), sessionValue)
                }
                // Only this rebuilt request is sent for the primary host. The local request
                // variable is not reassigned in this branch.
                response = chain.proceed(builder.build())
            } else {
                // This check runs only when the primary host did not match. If both URLs resolve
                // to the same host, the primary branch always wins.
                if (host == URI(UrlResolver.normalizeFallback(endpointSource.fallbackUrl())).host) {
                    // Fallback host
                    val builder = request.newBuilder()
                    val decoded = arrayOfNulls<Any>(1)

                    decodeTable(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionGroup(0L), null, decoded)
                    val firstName = (decoded[0] as String).intern()
                    decodeChars(View.resolveSizeAndState(0, 0, 0), charArrayOf(), decoded)
                    // addHeader returns the same builder, so headerBuilder and builder refer to
                    // one object that collects both fallback headers.
                    val headerBuilder = builder.addHeader(firstName, (decoded[0] as String).intern())

                    // The session object is passed as the only argument, and its identity hash
                    // code goes in as the last parameter of the static call.
                    val sessionArgs = arrayOfNulls<Any>(1)
                    sessionArgs[0] = SessionStore.sessionInfo()
                    // The token may be null. Kotlin string concatenation then appends the text
                    // "null" instead of failing.
                    val token = StaticInvoker.invokeStatic(
                        sessionArgs, -1130333500, 1130333508, System.identityHashCode(sessionArgs[0])
                    ) as String?

                    val maxVolume = AudioTrack.getMaxVolume()
                    // The sign of the maximum volume is added to 126, so the usual positive
                    // maximum yields 127, the same base value used by the other decode calls.
                    decodeTable(null, byteArrayOf(), (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 126, null, decoded)
                    val tokenValue = (decoded[0] as String).intern() + token
                    decodeChars(TextUtils.getOffsetBefore("", 0), charArrayOf(), decoded)
                    request = headerBuilder.addHeader((decoded[0] as String).intern(), tokenValue).build()

                    val fallbackFlow = flowCounterB + 59
                    flowCounterA = fallbackFlow % 128
                }
                // For hosts that match neither endpoint, the request goes out exactly as the chain
                // supplied it.
                response = chain.proceed(request)
            }
            return response
        }
        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
        val message = arrayOfNulls<Any>(1)
        // The message shift is derived from the sign of a fraction computed from zero inputs,
        // using the same -1/0/1 mapping as above.
        decodeChars(if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1, charArrayOf(), message)
        // OkHttp passes this IOException back to the caller as a failed call.
        throw IOException((message[0] as String).intern())
    }

    /**
     * Check if the network is available
     */
    private fun isNetworkAvailable(): Boolean {
        val serviceName = arrayOfNulls<Any>(1)
        decodeTable(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionGroup(0L), null, serviceName)
        // The service name is decoded at runtime. The cast throws if the returned service is null
        // or not a ConnectivityManager.
        val connectivityManager = context.getSystemService((serviceName[0] as String).intern()) as ConnectivityManager
        // API 29 and later use NetworkCapabilities of the active network. Older versions use the
        // deprecated activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilityFlow = flowCounterA + 57
            flowCounterB = capabilityFlow % 128
            if (capabilityFlow % 2 == 0) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                throw NullPointerException()
            }
            // getNetworkCapabilities returns null when there is no active network, which leads to
            // the false at the end.
            val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (network != null) {
                // Cellular counts as available at once. Otherwise only Wi-Fi or Ethernet counts,
                // so a network with only another transport, such as Bluetooth, gives false. No
                // internet capability is checked, so a connected Wi-Fi without internet access
                // still counts.
                if (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    val cellularFlow = flowCounterA + 5
                    flowCounterB = cellularFlow % 128
                    return true
                }
                return network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } else {
            // Only this pre-Q branch catches exceptions, such as a SecurityException when
            // network-state permission is missing. Here they are logged and treated as offline,
            // while on newer versions they propagate out of intercept.
            try {
                val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
                if (!activeNetwork.isConnected) {
                    return false
                }
            } catch (e: Exception) {
                CrashReporter.logger.logError(e)
                return false
            }
            val connectedFlow = flowCounterB + 69
            flowCounterA = connectedFlow % 128
            return true
        }
        // Reached only on API 29 and later when the active network has no capabilities.
        return false
    }

    /**
     * This state is static and shared by every instance. The counters are written on every decode
     * and intercept call.
     */
    companion object {
        private val SEED_BYTES: ByteArray? = byteArrayOf()
        private const val SEED_LENGTH = 13
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * useCharTable and useByteTable are never reassigned in this class, so decodeTable always
         * takes its final byte-array path.
         */
        private var useCharTable = true
        private var useByteTable = true
        /**
         * charTable is never replaced. decodeTable maps a fresh copy of it on every call.
         */
        private var charTable: CharArray? = charArrayOf()
        private var tableShift = -635250196
        private var cipherKey = 7559840805026031990L

        /**
         * Decodes a string through the reflected character cipher, skipping the four seed characters.
         */
        private fun decodeChars(shift: Int, chars: CharArray, out: Array<Any?>) {
            // prepare builds the working character array from the key mixed with a constant, the
            // input chars and the shift. Its first four characters act as a seed, and the loop
            // rewrites every character after them.
            val state = CipherState()
            val decoded = CipherState.prepare(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), chars, shift)
            state.index = 4
            val startFlow = cipherCounterB + 123
            cipherCounterA = startFlow % 128
            // The loop body never increments state.index itself. The reflected step call below
            // must advance state, or the loop does not end.
            while (state.index < decoded.size) {
                val loopFlow = cipherCounterA + 79
                cipherCounterB = loopFlow % 128
                state.offset = state.index - 4
                val position = state.index
                // Each character is combined with a seed character chosen by index % 4. For
                // example, index 5 uses decoded[1], and its offset is 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val key = cipherKey
                try {
                    val args = arrayOf<Any?>(mixed, step, key)
                    // Resolved methods are cached under fixed integer keys. Class loading and name
                    // building happen only on the first call, and later calls reuse the cached
                    // Method.
                    var method = ReflectionCache.methodCache.get(886304751)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cipherClass = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1443,
                            View.MeasureSpec.getMode(0) + 4,
                            (46079 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, methodName)
                        method = cipherClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(886304751, method)
                    }
                    decoded[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause lets callers see the underlying exception.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-789587392)
                    if (method == null) {
                        val stepClass = ReflectionCache.loadClass(
                            (Process.myTid() shr 22) + 1080,
                            Color.argb(0, 0, 0, 0) + 10,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endFlow = cipherCounterB + 39
                cipherCounterA = endFlow % 128
            }
            // The four seed characters are dropped from the output. prepare must return at least
            // four characters, or this constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Decodes a string by looking up reversed indices in the character table.
         */
        private fun decodeTable(chars: CharArray?, bytes: ByteArray?, shift: Int, codes: IntArray?, out: Array<Any?>) {
            val state = DecodeState()
            var table = charTable
            // Each character of charTable goes through a reflected Int-to-Char method into a new
            // array. charTable itself is left unchanged, so this mapping is repeated on every
            // call.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val current = table[position]
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 99,
                                Color.alpha(0) + 54,
                                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        mapped[position] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                    val mapFlow = cipherCounterA + 101
                    cipherCounterB = mapFlow % 128
                }
                table = mapped
            }
            // The table shift goes through a reflected method to produce the amount subtracted
            // from each looked-up character below.
            val transformed = try {
                val args = arrayOf<Any?>(tableShift)
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val shiftClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 308,
                        KeyEvent.normalizeMetaState(0) + 11,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0x38, 0, methodName)
                    method = shiftClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteTable) {
                if (useCharTable) {
                    val charFlow = cipherCounterB + 1
                    cipherCounterA = charFlow % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = if (charFlow % 2 != 0) 1 else 0
                    while (state.index < state.length) {
                        val loopFlow = cipherCounterA + 25
                        cipherCounterB = loopFlow % 128
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - shift].code - transformed).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // This path and the byte path share cache key 1076070869, so whichever
                            // loads first supplies the Method for both.
                            var method = ReflectionCache.methodCache.get(1076070869)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 1504,
                                    19 - TextUtils.indexOf("", ""),
                                    View.MeasureSpec.getMode(0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val endFlow = cipherCounterA + 75
                        cipherCounterB = endFlow % 128
                    }
                    out[0] = String(result)
                    return
                }
                // Unlike the char and byte paths, this loop advances state.index itself through
                // next.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val codeFlow = cipherCounterB + 83
                    cipherCounterA = codeFlow % 128
                    val next: Int
                    if (codeFlow % 2 != 0) {
                        result[state.index] =
                            (table!![codes[(state.length - 1) ushr state.index] + shift].code / transformed).toChar()
                        next = state.index ushr 1
                    } else {
                        // Reversed lookup: with five codes, index 0 reads codes[4], and the index
                        // then moves up by one.
                        result[state.index] =
                            (table!![codes[state.length - 1 - state.index] - shift].code - transformed).toChar()
                        next = state.index + 1
                    }
                    state.index = next
                    val endFlow = cipherCounterB + 31
                    cipherCounterA = endFlow % 128
                }
                out[0] = String(result)
                return
            }
            val byteFlow = cipherCounterA + 11
            cipherCounterB = byteFlow % 128
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = if (byteFlow % 2 == 0) 1 else 0
            while (state.index < state.length) {
                // Bytes are signed and the shift is added, not subtracted. For example, a byte of
                // -5 with shift 127 reads table[122]. A null charTable makes the !! throw.
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + shift].code - transformed).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1076070869)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1504,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1076070869, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a reflected method name from the seed bytes.
         */
        private fun decodeName(count: Int, base: Int, start: Byte, out: Array<Any?>) {
            // The seed is read from offset start * 3 + 4, so a start of 0 begins reading at index
            // 4.
            var index = start * 3 + 4
            val seed = SEED_BYTES
            // The first output byte is base + 65, and each later byte is the previous one minus
            // the next seed byte.
            var current = base + 65
            // The name has count * 2 + 1 bytes. With count 0 the loop stops after the first byte
            // and never reads the seed.
            val last = count * 2
            val result = ByteArray(last + 1)
            var position = 0
            if (seed == null) {
                current = index + -last
                index++
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, with each
                    // byte taken as unsigned, so any byte value converts without loss.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -seed!![index]
                index++
            }
        }
    }
}
