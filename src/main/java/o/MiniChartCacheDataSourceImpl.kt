/*
 * Caches mini-chart candle lists for stocks and futures in two tiers: an in-memory LruCache of
 * weakly referenced, timestamped entries, and one Base64-encoded JSON file per key under the app
 * cache directory. Reads try memory first. On a miss, a collected reference or an entry older than
 * ten minutes, they drop the memory slot and fall back to disk, which puts the loaded list back in
 * memory with the file's modification time. Writes update memory at once and then overwrite the
 * file on the injected dispatcher. Construction launches directory creation and expired-file
 * deletion on the given scope, and disk failures are caught, so callers get null or nothing
 * instead of an exception.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.util.LruCache
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.io.readText
import javax.inject.Inject as InjectConstructor

class MiniChartCacheDataSourceImpl @InjectConstructor constructor(val context: Context, @JvmField val scope: CoroutineScope, private val dispatcher: CoroutineDispatcher): MiniChartCacheDataSource {
    /**
     * Capacity counts entries because sizeOf is not overridden, so at most 20 keys are kept. The
     * WeakReference lets the collector drop a list early; get() then yields null and the read
     * falls through to disk.
     */
    private val stockCache = LruCache<String, WeakReference<CacheEntry<List<StockCandlesLinesContinuousItem>>>>(20)
    /**
     * Same layout as stockCache, but it holds at most 10 future entries.
     */
    private val futureCache = LruCache<String, WeakReference<CacheEntry<List<FutureCandlesLinesContinuousResponse>>>>(10)

    private val gson: Gson =
        GsonProvider
            .instance
            .createGson()

    /**
     * Both jobs are launched separately on scope, so their order is not fixed; cleanup copes with
     * a missing directory through takeIf.
     */
    init {
        startCacheSetup()
        startCleanup()
    }

    private fun startCacheSetup() =
        scope.launch(dispatcher) {
            runCatching {
                ensureCacheDir()
            }.onFailure {
                AppLog.logger.error(it)
            }
        }

    /**
     * Deletes only files whose lastModified is older than CACHE_EXPIRATION, leaving fresh files
     * for readCandlesFromDisk; a null from listFiles ends the chain.
     */
    private fun startCleanup() =
        scope.launch(dispatcher) {
            runCatching {
                File(context.cacheDir.path + CACHE_DIR)
                    .takeIf { cacheDir ->
                        cacheDir.exists()
                    }
                    ?.listFiles()
                    ?.filter { file ->
                        file.lastModified().isExpired()
                    }
                    ?.forEach { file ->
                        file.delete()
                    }
            }.onFailure {
                AppLog.logger.error(it)
            }
        }

    /**
     * Runs at startup and before every disk read and write, so a cache directory removed at
     * runtime is recreated; the result of mkdir is ignored.
     */
    private fun ensureCacheDir() {
        val cacheDirPath = context.cacheDir.path + CACHE_DIR
        val cacheDir = File(cacheDirPath)

        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
    }

    /**
     * A memory entry is used only while its timestamp is within ten minutes; otherwise the disk
     * copy is tried, and any exception becomes null. Example: for a list stored 11 minutes ago,
     * the memory check fails, the file's lastModified is also about 11 minutes old, so the file is
     * deleted and null is returned.
     */
    override suspend fun getStockCandles(key: String): List<StockCandlesLinesContinuousItem>? =
        stockCache.get(key)
            ?.get()
            ?.takeIf { entry ->
                AppLog.logger.debug("[cache] stock memory cache hit")
                !entry.timestamp.isExpired()
            }
            ?.value
            ?: run {
                // Removing the key first means a stale or collected entry never lingers; a
                // successful disk read puts a fresh entry back.
                stockCache.remove(key)
                runCatching {
                    readStockFromDisk(key)
                }.getOrNull()
                    ?.also {
                        AppLog.logger.debug("[cache] stock disk cache hit")
                    }
            }

    private suspend fun readStockFromDisk(key: String): List<StockCandlesLinesContinuousItem>? =
        readCandlesFromDisk<StockCandlesLinesContinuousItem>(key, stockCache)

    /**
     * Memory is updated before the disk write, so a later get sees the new list right away; a
     * failed write is only logged, leaving disk behind memory until the entry expires.
     */
    override suspend fun putStockCandles(key: String, candles: List<StockCandlesLinesContinuousItem>) {
        stockCache.put(
            key,
            WeakReference(
                CacheEntry(
                    value = candles,
                    timestamp = System.currentTimeMillis()
                )
            )
        )

        runCatching {
            writeToDisk(key, candles)
        }.onFailure {
            AppLog.logger.error(it)
        }
    }

    /**
     * Same two-tier lookup as getStockCandles, using futureCache.
     */
    override suspend fun getFutureCandles(key: String): List<FutureCandlesLinesContinuousResponse>? =
        futureCache.get(key)
            ?.get()
            ?.takeIf { entry ->
                AppLog.logger.debug("[cache] future memory cache hit")
                !entry.timestamp.isExpired()
            }
            ?.value
            ?: run {
                futureCache.remove(key)
                runCatching {
                    readFutureFromDisk(key)
                }.getOrNull()
                    ?.also {
                        AppLog.logger.debug("[cache] future disk cache hit")
                    }
            }

    private suspend fun readFutureFromDisk(key: String): List<FutureCandlesLinesContinuousResponse>? =
        readCandlesFromDisk<FutureCandlesLinesContinuousResponse>(key, futureCache)

    /**
     * Same order as putStockCandles: memory first, then a logged-on-failure disk write.
     */
    override suspend fun putFutureCandles(key: String, candles: List<FutureCandlesLinesContinuousResponse>) {
        futureCache.put(
            key,
            WeakReference(
                CacheEntry(
                    value = candles,
                    timestamp = System.currentTimeMillis()
                )
            )
        )

        runCatching {
            writeToDisk(key, candles)
        }.onFailure {
            AppLog.logger.error(it)
        }
    }

    /**
     * Reified T lets Gson build Array<T> at runtime, because a List class literal would lose its
     * element type. The cached entry takes the file's lastModified rather than the current time,
     * so a value loaded from disk expires at the same moment as its file.
     */
    private suspend inline fun <reified T: Any> readCandlesFromDisk(key: String, cache: LruCache<String, WeakReference<CacheEntry<List<T>>>>): List<T>? =
        withContext(dispatcher) {
            ensureCacheDir()

            val file = File(
                context.cacheDir.path + CACHE_DIR + "/" + key
            )

            // A missing file also reaches delete, which has no effect; an expired file is removed
            // so later reads skip it.
            if (!file.exists() || file.lastModified().isExpired()) {
                file.delete()
                null
            }
            else {
                FileReader(file)
                    .let { FileReader ->
                        BufferedReader(FileReader)
                    }
                    .use { bufferedReader ->
                        try {
                            // Reverses writeToDisk: the file holds one unwrapped Base64 line,
                            // decoded to UTF-8 JSON. A Base64 error is logged in the catch below,
                            // while a JSON error is swallowed by runCatching; both yield null and
                            // cache nothing.
                            Base64.decode(bufferedReader.readText(), Base64.NO_WRAP)
                                .toString(Charsets.UTF_8)
                                .let { json ->
                                    runCatching {
                                        gson.fromJson(json, Array<T>::class.java).toList()
                                    }.getOrNull()
                                }
                                ?.also { candles ->
                                    cache.put(
                                        key,
                                        WeakReference(
                                            CacheEntry(
                                                value = candles,
                                                timestamp = file.lastModified()
                                            )
                                        )
                                    )
                                }
                        }
                        catch (exception: Exception) {
                            AppLog.logger.error(exception)
                            null
                        }
                    }
            }
        }

    /**
     * Serializes value to JSON, encodes the UTF-8 bytes as Base64 without line breaks and
     * overwrites the file (append is false). This refreshes lastModified and restarts the
     * ten-minute expiry.
     */
    private suspend fun <E> writeToDisk(key: String, value: E) =
        withContext(dispatcher) {
            ensureCacheDir()

            val file = File(
                context.cacheDir.path + CACHE_DIR + "/" + key
            ).apply {
                if (!this.exists()) {
                    this.createNewFile()
                }
            }

            FileWriter(file, false)
                .let { fileWriter ->
                    BufferedWriter(fileWriter)
                }
                .use { bufferedWriter ->
                    try {
                        gson.toJson(value)
                            .toByteArray(Charsets.UTF_8)
                            .let { bytes ->
                                Base64.encodeToString(bytes, Base64.NO_WRAP)
                            }
                            .let { encoded ->
                                bufferedWriter.write(encoded)
                            }
                    }
                    catch (exception: Exception) {
                        AppLog.logger.error(exception)
                    }
                }
        }

    /**
     * Runs asynchronously, so the caches are not necessarily empty when this returns, and a put
     * racing with it may be evicted or kept.
     */
    override fun clearCache() {
        scope.launch(dispatcher) {
            stockCache.evictAll()
            futureCache.evictAll()

            runCatching {
                File(context.cacheDir.path + CACHE_DIR)
                    .takeIf { it.exists() }
                    ?.listFiles()
                    ?.forEach { it.delete() }
            }.onFailure {
                AppLog.logger.error(it)
            }
        }
    }

    /**
     * Joins the keys with a separator built by decodeString and Base64-encodes the UTF-8 bytes
     * without wrapping; the result depends on the order of the keys.
     */
    override fun encodeKeys(vararg keys: String): String {
        val separator = decodeString(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 57131,
            charArrayOf('\uc3d9')
        ).intern()
        return keys.joinToString(separator).toByteArray().let {
            Base64.encodeToString(it, Base64.NO_WRAP)
        }
    }

    companion object {
        @JvmStatic
        private val CACHE_DIR = "/minichart_cache"

        @JvmStatic
        private val ONE_SECOND = 1_000 * 1

        @JvmStatic
        private val ONE_MINUTE = ONE_SECOND * 60

        /**
         * Ten minutes, 600,000 ms, is the lifetime shared by memory entries and files.
         */
        @JvmStatic
        private val CACHE_EXPIRATION = ONE_MINUTE * 10

        private const val STRING_KEY = -6814295820076460875L

        private val NAME_DATA = byteArrayOf()

        /**
         * True when the timestamp lies more than CACHE_EXPIRATION ms before now. Example: with now
         * at 1,000,000, a timestamp of 399,999 is below 400,000 and expired, while 400,000 is not.
         */
        @JvmStatic
        private fun Long.isExpired(): Boolean =
            this < System.currentTimeMillis() - CACHE_EXPIRATION

        // Looks up a reflective method by id, resolving and remembering it on first use.
        private fun cachedMethod(id: Int, lookup: () -> Method): Method =
            (RuntimeClasses.methodCache.get(id) ?: lookup().also { RuntimeClasses.methodCache.put(id, it) }) as Method

        // Decodes an obfuscated string: each char is transformed by a reflective call, then the state is advanced.
        private fun decodeString(key: Int, chars: CharArray): String {
            try {
                // The loops never change state.index themselves, so they depend on the second
                // reflective call in each pass to advance it.
                val state = DecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // Resolved once per id and then reused from RuntimeClasses.methodCache. It is
                    // invoked with a null receiver and gets the char code plus the state twice.
                    val transform = cachedMethod(570271308) {
                        (RuntimeClasses.load(
                            998 - Gravity.getAbsoluteGravity(0, 0),
                            Color.argb(0, 0, 0, 0) + 51,
                            (64610 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 1, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    val transformed = transform.invoke(null, c.code, state, state) as Long
                    // Each transformed long is XORed with a fixed mask derived from STRING_KEY and
                    // stored at the position captured before the advance call.
                    values[position] = transformed xor (STRING_KEY xor 0x77e78d67f0f91710L)
                    cachedMethod(801759352) {
                        (RuntimeClasses.load(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1293,
                            3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (TextUtils.getOffsetAfter("", 0) + 22757).toChar()
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
                // The second pass restarts at index 0 and narrows each long to a char, keeping
                // only its low 16 bits.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    cachedMethod(801759352) {
                        (RuntimeClasses.load(
                            1293 - Color.alpha(0),
                            4 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (View.MeasureSpec.getSize(0) + 22757).toChar()
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
                return String(decoded)
            } catch (error: Throwable) {
                // Reflective invoke wraps exceptions thrown inside the target, so the cause is
                // rethrown to surface the original error; an error with no cause is rethrown as
                // is.
                throw error.cause ?: error
            }
        }

        // Builds a reflective method name from the seeds and NAME_DATA.
        private fun decodeMethodName(lengthSeed: Short, valueSeed: Byte, offsetSeed: Byte): String {
            // The first byte is value itself, and each further byte subtracts the next NAME_DATA
            // byte from offset+1 on. With lengthSeed 0 the length is 1, so the loop returns after
            // one byte without reading NAME_DATA.
            var value = 109 - valueSeed * 4
            val length = 1 - lengthSeed * 3
            val source = NAME_DATA
            var offset = 3 - offsetSeed * 3
            val result = ByteArray(length)
            var index = 0
            while (true) {
                offset++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                index = next
                value += -source[offset]
            }
        }
    }
}
