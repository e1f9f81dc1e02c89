/*
 * Keeps banner group lists and one floating banner in two cache tiers: an in-memory tier and one
 * file per key under a directory in the app's cache dir. Loads first try the in-memory entry, then
 * fall back to the file and put what they read back into memory. Writes update memory at once and
 * then overwrite the key's file. An entry is fresh only while its age is within the remote-config
 * `intervalBannerCache` minutes. Construction creates the directory and removes stale files in the
 * background.
 */
package o

import o.Logger as AppLogger

import android.content.Context
import android.text.format.DateUtils
import android.util.Base64
import android.util.LruCache
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.banner.FloatingBannerData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import kotlin.io.readText
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BannerCache(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val remoteConfigRepository: RemoteConfigRepository,
) : BannerCacheDataSource {
    private val gson: Gson = GsonProvider.create()
    /**
     * Holds at most 10 keys, and each value sits behind a WeakReference. When `get()` returns
     * null, the lookup treats the key as absent and reads from disk instead.
     */
    private val memoryCache: LruCache<String, WeakReference<CachedValue<List<BannerGroupItem>>>> =
        LruCache(10)
    /**
     * A single slot for the floating banner, stamped with the time it was stored or with the
     * file's modification time.
     */
    private var floatingBannerCache: CachedValue<FloatingBannerData>? = null

    /**
     * The two jobs run independently, so their order is not fixed. Deletion tolerates a missing
     * directory because it checks `exists()` first.
     */
    init {
        scope.launch(dispatcher) {
            try {
                makeCacheDir()
            } catch (e: Throwable) {
                AppLogger.instance.logError(e)
            }
        }
        scope.launch(dispatcher) {
            deleteExpiredFiles()
        }
    }

    override suspend fun loadGroupItems(key: String): List<BannerGroupItem>? {
        return try {
            // The interval is in minutes, and a missing config or field gives 0. With 0, the
            // freshness test becomes `timestamp >= now`, which only an entry stamped in the
            // current millisecond passes.
            val minuteOfCacheExpired =
                remoteConfigRepository.getRemoteConfigValues()?.intervalBannerCache
                    ?: 0
            memoryCache[key]?.get()?.let { banners ->
                if (banners.timestamp >= System.currentTimeMillis() - minuteOfCacheExpired * DateUtils.MINUTE_IN_MILLIS) {
                    AppLogger.instance.d("[cache] banner memory cache $key hit")
                    return banners.value
                }
                AppLogger.instance.d("[cache] banner memory cache $key expired")
                memoryCache.remove(key)
            }
            AppLogger.instance.d("[cache] banner memory cache $key not found")
            memoryCache.remove(key)
            // A failed disk read becomes null, so a miss in both tiers makes the method return
            // null. The JSON is parsed as an array and then turned into a list.
            runCatching {
                readFromDiskCache<Array<BannerGroupItem>>(
                    key,
                    minuteOfCacheExpired,
                    object : TypeToken<Array<BannerGroupItem>>() {}.type
                )
            }.getOrNull()?.let {
                val cachedBanners = it.value.toList()
                // The memory entry takes the file's modification time, not the current time. Its
                // age therefore keeps counting from the disk write.
                memoryCache.put(key, WeakReference(CachedValue(cachedBanners, it.timestamp)))
                AppLogger.instance.d("[cache] banner disk cache $key hit")
                cachedBanners
            }
        } catch (e: Exception) {
            AppLogger.instance.logException(e)
            null
        }
    }

    override suspend fun cacheGroupItems(key: String, items: List<BannerGroupItem>) {
        // An empty list is never stored, so a later load cannot return an empty hit from this
        // call.
        if (items.isEmpty()) {
            return
        }
        // Memory is updated before the disk write. If the write fails, the error is only logged
        // and the memory value stays.
        memoryCache.put(key, WeakReference(CachedValue(items, System.currentTimeMillis())))
        try {
            writeToDiskCache(key, items)
        } catch (e: Throwable) {
            AppLogger.instance.logError(e)
        }
    }

    override suspend fun cacheFloatingBanner(data: FloatingBannerData) {
        floatingBannerCache = CachedValue(data, System.currentTimeMillis())
        try {
            writeToDiskCache(FLOATING_BANNER, data)
        } catch (e: Throwable) {
            AppLogger.instance.logError(e)
        }
    }

    override suspend fun loadFloatingBanner(): FloatingBannerData? {
        return try {
            val minuteOfCacheExpired =
                remoteConfigRepository.getRemoteConfigValues()?.intervalBannerCache
                    ?: 0
            // The same cutoff rule as for group items applies to the single slot.
            floatingBannerCache?.takeIf {
                it.timestamp >= System.currentTimeMillis() - minuteOfCacheExpired * DateUtils.MINUTE_IN_MILLIS
            }?.let {
                return it.value
            }
            floatingBannerCache = null
            // The slot is refilled from the file, or left null if the file is missing, stale or
            // unreadable.
            floatingBannerCache = runCatching {
                readFromDiskCache<FloatingBannerData>(
                    FLOATING_BANNER,
                    minuteOfCacheExpired,
                    object : TypeToken<FloatingBannerData>() {}.type
                )
            }.getOrNull()
            floatingBannerCache?.value
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The floating slot is cleared immediately, but the LRU and the files are cleared later in the
     * launched job. A load in between can still hit memory.
     */
    override fun clearCache() {
        floatingBannerCache = null
        scope.launch(dispatcher) {
            memoryCache.evictAll()
            try {
                File("${context.cacheDir.path}/$CACHE_DIR_NAME").listFiles()?.forEach {
                    it.delete()
                }
            } catch (e: Throwable) {
                AppLogger.instance.logError(e)
            }
        }
    }

    private fun makeCacheDir() {
        File("${context.cacheDir.path}/$CACHE_DIR_NAME").also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
    }

    private suspend fun deleteExpiredFiles() {
        val minuteOfCacheExpired =
            remoteConfigRepository.getRemoteConfigValues()?.intervalBannerCache
                ?: 0
        try {
            // A missing directory yields an empty list, so nothing is deleted.
            File("${context.cacheDir.path}/$CACHE_DIR_NAME").takeIf {
                it.exists()
            }?.listFiles().orEmpty().filter {
                isExpired(it.lastModified(), minuteOfCacheExpired)
            }.forEach {
                it.delete()
            }
        } catch (e: Throwable) {
            AppLogger.instance.logError(e)
        }
    }

    // Disk entries are stored as Base64-encoded JSON.
    private suspend fun <T> writeToDiskCache(key: String, value: T) =
        withContext(dispatcher) {
            // Recreates the directory if it is missing before writing, so a write still succeeds
            // after the directory has been removed.
            makeCacheDir()
            File(
                "${context.cacheDir.path}/$CACHE_DIR_NAME",
                key,
            ).also {
                if (!it.exists()) {
                    it.createNewFile()
                }
                try {
                    // Opening with `append = false` replaces any earlier content for the key.
                    // `NO_WRAP` keeps the Base64 text on one line.
                    BufferedWriter(FileWriter(it, false)).use { writer ->
                        writer.write(
                            Base64.encodeToString(
                                gson.toJson(value).toByteArray(Charsets.UTF_8),
                                Base64.NO_WRAP,
                            )
                        )
                    }
                } catch (e: Exception) {
                    AppLogger.instance.logError(e)
                }
            }
        }

    private suspend fun <T> readFromDiskCache(
        key: String,
        minuteOfCacheExpired: Int,
        type: Type,
    ) = withContext(dispatcher) {
        makeCacheDir()
        val file = File("${context.cacheDir.path}/$CACHE_DIR_NAME", key)
        // Staleness here comes from the file's modification time, that is, the time of its last
        // write.
        if (!file.exists() || isExpired(file.lastModified(), minuteOfCacheExpired)
        ) {
            return@withContext null
        }
        try {
            BufferedReader(FileReader(file)).use { reader ->
                val json = String(
                    Base64.decode(reader.readText(), Base64.NO_WRAP),
                    Charsets.UTF_8,
                )
                // A parse failure yields null instead of an exception.
                return@withContext runCatching {
                    CachedValue<T>(
                        value = gson.fromJson<T>(json, type),
                        timestamp = file.lastModified()
                    )
                }.getOrNull()
            }
        } catch (e: Exception) {
            AppLogger.instance.logError(e)
            return@withContext null
        }
    }

    private companion object {
        private const val CACHE_DIR_NAME = "banner_cache"
        private const val FLOATING_BANNER = "key_floating_banner"

        /**
         * An entry is expired only when it is strictly older than the cutoff. A timestamp equal to
         * the cutoff counts as fresh, matching the `>=` checks in the load methods.
         */
        private fun isExpired(lastModified: Long, minuteOfCacheExpired: Int) =
            lastModified < System.currentTimeMillis() - minuteOfCacheExpired * DateUtils.MINUTE_IN_MILLIS
    }
}
