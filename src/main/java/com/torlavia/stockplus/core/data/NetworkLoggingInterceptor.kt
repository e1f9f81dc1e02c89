/*
 * Times every OkHttp call and, while the config's logging flag is on, records a NetworkDebug entry
 * with the request, the response body, the status and a timestamp in a bounded in-memory list.
 * intercept runs the chain first and only then reads both bodies through helpers. The helpers
 * gunzip gzip-encoded bodies and decode them with the content-type charset, or UTF-8 if none is
 * given. Responses with 2xx codes are stored as DONE with their duration, and all others as
 * FAILED. NetworkDebug is Parcelable: writeToParcel and the Parcel constructor must read and write
 * the fields in the same order.
 */
package com.torlavia.stockplus.core.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.time.format.DateTimeFormatter as DateFormats
import java.time.ZonedDateTime as DateTimes
import javax.inject.Inject as InjectConstructor
import java.time.Instant as Instants
import com.google.gson.JsonParser as JsonHelper
import lib.LoggingConfig
import java.time.LocalDateTime
import javax.inject.Singleton as SingletonScope
import java.time.ZoneId
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

@SingletonScope
class NetworkLoggingInterceptor @InjectConstructor constructor(
    private val config: LoggingConfig
) : Interceptor {

    /**
     * Shared by concurrent calls, so each add or remove is synchronized; entries run oldest first.
     */
    private val networkDebugs: MutableList<NetworkDebug> = Collections.synchronizedList(mutableListOf())

    companion object {
        // A removal happens only when size exceeds this, one entry per call, so a full list of 101
        // drops to 100 and then grows back to 101.
        private const val MAX_LOGS_SIZE = 100
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNano = System.nanoTime()
        // tookMs covers only proceed; reading the bodies below happens after it is taken.
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNano)
        // With logging off, the response is returned untouched and nothing is recorded.
        if (config.isLoggingEnabled) {
            if (networkDebugs.size > MAX_LOGS_SIZE) networkDebugs.removeFirst()
            val url = request.url.toString()
            val method = request.method
            val requestHeaders = request.headers.toMultimap()
            val body = requestBodyString(request)
            val id = UUID.randomUUID().toString()
            // The timestamp always uses the Asia/Seoul zone, whatever the device's zone is.
            val timeZone = ZoneId.of("Asia/Seoul")
            val instant = Instants.ofEpochMilli(System.currentTimeMillis())
            val dateTime = DateTimes.ofLocal(LocalDateTime.ofInstant(instant, timeZone), timeZone, null)

            // Gives seven fraction digits after a colon, e.g. 14:03:09:1234567.
            val formatter = DateFormats.ofPattern("HH:mm:ss:SSSSSSS")
            Objects.requireNonNull(formatter, "formatter")
            val timeStamp: String = formatter.format(dateTime)

            val code = response.code
            // Pretty-printed JSON when the body parses, the raw body otherwise
            val responseBody = try {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val json = JsonHelper.parseReader(StringReader(responseBodyString(response)))
                gson.toJson(json)
            } catch (e: Exception) {
                responseBodyString(response)
            }

            // Codes 200 to 299 give DONE; any other code, e.g. 404, gives FAILED with durationMs
            // left at -1.
            if (response.isSuccessful) {
                val networkDebug = NetworkDebug(
                    id = id,
                    url = url,
                    method = method,
                    requestHeaders = requestHeaders,
                    body = body.orEmpty(),
                    responseBody = responseBody.toString(),
                    code = code.toString(),
                    timestamp = timeStamp,
                    durationMs = tookMs,
                    state = NetworkState.DONE
                )
                networkDebugs.add(networkDebug)
            } else {
                val networkDebug = NetworkDebug(
                    id = id,
                    url = url,
                    method = method,
                    requestHeaders = requestHeaders,
                    body = body.orEmpty(),
                    responseBody = responseBody ?: "",
                    code = code.toString(),
                    timestamp = timeStamp,
                    state = NetworkState.FAILED
                )
                networkDebugs.add(networkDebug)
            }
        }
        return response
    }

    @Throws(IOException::class)
    private fun requestBodyString(request: Request): String? {
        // A request without a body, such as a plain GET, yields null, which is stored as an empty
        // string.
        val requestBody = request.body ?: return null
        var buffer = Buffer()
        // A failing writeTo is swallowed, leaving the buffer empty or partial.
        kotlin.runCatching { requestBody.writeTo(buffer) }

        // A missing header is null, and Kotlin's nullable equals then returns false, so the body
        // is not gunzipped.
        if (request.header("Content-Encoding").equals("gzip", ignoreCase = true)) {
            // The GzipSource keeps reading the old buffer, and its inflated bytes go into the new
            // one.
            GzipSource(buffer).use { gzipSource ->
                buffer = Buffer()
                buffer.writeAll(gzipSource)
            }
        }

        return kotlin.runCatching {
            // Any decoding failure turns into null instead of an exception.
            val charset = requestBody.contentType()?.charset() ?: Charsets.UTF_8
            buffer.readString(charset)
        }.getOrNull()
    }

    @Throws(IOException::class)
    private fun responseBodyString(response: Response): String? {
        val responseBody = response.body ?: return null
        val bufferedSource = responseBody.source()
        // Buffers the whole body without consuming it, so the caller of intercept can still read
        // the response.
        bufferedSource.request(Long.MAX_VALUE)
        var buffer = bufferedSource.buffer

        if (response.header("Content-Encoding").equals("gzip", ignoreCase = true)) {
            // The clone keeps the source's own buffer intact for downstream readers.
            GzipSource(buffer.clone()).use { gzipSource ->
                buffer = Buffer()
                buffer.writeAll(gzipSource)
            }
        }

        return kotlin.runCatching {
            val charset: Charset = responseBody.contentType()?.charset() ?: Charsets.UTF_8
            // Reading from a clone leaves the buffered body unconsumed for the next call and the
            // caller.
            buffer.clone().readString(charset)
        }.getOrNull()
    }


    enum class NetworkState {
        DONE, FAILED
    }

    data class NetworkDebug(
        val id: String,
        val url: String = "",
        val method: String = "",
        val requestHeaders: Map<String, List<String>> = emptyMap(),
        val body: String = "",
        val responseHeaders: Map<String, List<String>> = emptyMap(),
        val responseBody: String = "",
        val code: String = "",
        val timestamp: String = "", // "HH:mm:ss:SSSSSSS"
        val durationMs: Long = -1,
        val state: NetworkState,
    ) : Parcelable {

        /**
         * Reads fields in writeToParcel's exact order. Each map comes as a count followed by that
         * many key and list pairs, and LinkedHashMap keeps them in that order.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { count ->
                LinkedHashMap<String, List<String>>(count).apply {
                    repeat(count) {
                        // Pairs with writeStringList on the writing side.
                        put(source.readString()!!, source.createStringArrayList()!!)
                    }
                }
            },
            source.readString()!!,
            source.readInt().let { count ->
                LinkedHashMap<String, List<String>>(count).apply {
                    repeat(count) {
                        put(source.readString()!!, source.createStringArrayList()!!)
                    }
                }
            },
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            NetworkState.valueOf(source.readString()!!)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(url)
            dest.writeString(method)
            // The size prefix tells the reader how many key and list pairs follow.
            dest.writeInt(requestHeaders.size)
            requestHeaders.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeStringList(value)
            }
            dest.writeString(body)
            dest.writeInt(responseHeaders.size)
            responseHeaders.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeStringList(value)
            }
            dest.writeString(responseBody)
            dest.writeString(code)
            dest.writeString(timestamp)
            dest.writeLong(durationMs)
            // Writing the name means reordering enum constants is harmless, but renaming one
            // breaks parcels that are already written.
            dest.writeString(state.name)
        }

        override fun describeContents(): Int {
            // Zero, because the entry holds no file descriptors.
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, where the Parcelable machinery looks for
             * it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<NetworkDebug> =
                object : Parcelable.Creator<NetworkDebug> {
                    override fun createFromParcel(source: Parcel): NetworkDebug {
                        return NetworkDebug(source)
                    }

                    override fun newArray(size: Int): Array<NetworkDebug?> {
                        // Slots start as null and are filled by the caller.
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
