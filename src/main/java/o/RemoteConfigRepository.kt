/*
 * Wraps the Firebase Remote Config singleton and keeps parsed snapshots of its active values: the
 * key set, per-service statuses, and several models. The models are filled by turning all active
 * values into JSON and reading that JSON back with Gson. The init block applies fetch settings and
 * defaults, starts a first fetch-and-reload stored in fetchJob, and reloads again on each realtime
 * config update. The getters join fetchJob before reading, so callers see fields only after the
 * first load. Reloads started later by refresh or by updates are not joined. A failed fetch is
 * only logged, and the loaders then parse whatever values are active, which may be the defaults.
 */
package o

import android.content.Context
import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.core.model.status.ServiceStatus.Service
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

internal class RemoteConfigRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : ContentCardsFragment, common.RemoteConfigSource, common.ChatGptRepository,
    repository.RemoteConfigRepository {

    private var remoteConfigValues: RemoteConfigValues? = null
    private var unableSyncBalance: UnableSyncBalance? = null
    private var entryChatGpt: EntryChatGpt? = null
    /**
     * Synchronized because loadSyncedKeys clears and refills it on the dispatcher while getters
     * may copy it from other threads.
     */
    private val syncedKeys = Collections.synchronizedSet(HashSet<String>())
    /**
     * Replaced as a whole on each reload rather than changed in place.
     */
    private var serviceStatuses: Map<Service, ServiceStatus> = Collections.synchronizedMap(emptyMap())
    private var cardsState = ContentCardsFragment.BuiltInFictitiousFunctionClassFactory()
    internal val gson = GsonProvider.gson()
    /**
     * Only the first load's job is kept, so later reloads never make a getter wait.
     */
    private var fetchJob: Job? = null

    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = FETCH_INTERVAL_SECONDS
            fetchTimeoutInSeconds = REQUEST_TIMEOUT_SECONDS
        }

        // With these settings a network fetch happens at most once per 15 minutes, and sooner
        // calls use the cached result. Each fetch times out after 5 seconds.
        firebaseRemoteConfig().setConfigSettingsAsync(configSettings)

        /*  가져오기 전까지 사용할 기본값 등록   */
        firebaseRemoteConfig().setDefaultsAsync(LoadStateLoading.RemoteConfig.defaults)
        firebaseRemoteConfig().addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                scope.launch {
                    loadTrieNode()
                }
            }

            // Realtime errors are dropped, and the fields keep their last loaded values.
            override fun onError(error: FirebaseRemoteConfigException) {}
        })

        fetchJob = scope.launch {
            loadTrieNode()
        }
    }

    override fun refresh() {
        scope.launch {
            loadTrieNode()
        }
    }

    /**
     * Each read tries a fetch first, which is cheap inside the minimum interval. If the fetch
     * throws, the currently active value is still returned.
     */
    override suspend fun getString(key: String): String = withContext(dispatcher) {
        try {
            fetchAndActivate()
        } catch (e: Exception) {
            StockPlusLog.warn(e)
        }
        firebaseRemoteConfig().getString(key)
    }

    override suspend fun getSyncedKeys(): Set<String> {
        fetchJob?.join()
        // Returns a copy, so a later clear and refill cannot change what the caller holds.
        return syncedKeys.toSet()
    }

    override suspend fun getServiceStatuses(): Map<Service, ServiceStatus> {
        fetchJob?.join()
        return serviceStatuses
    }

    override suspend fun getRemoteConfigValues(): RemoteConfigValues? {
        fetchJob?.join()
        return remoteConfigValues
    }

    /** The splash's read: the same values, once the current fetch has finished. */
    override suspend fun fetchRemoteConfig(): RemoteConfigValues? = getRemoteConfigValues()

    override suspend fun getCardsState(): ContentCardsFragment.BuiltInFictitiousFunctionClassFactory {
        fetchJob?.join()
        return cardsState
    }

    override suspend fun getEntryChatGpt(): EntryChatGpt? {
        fetchJob?.join()
        return entryChatGpt

    }
    override suspend fun getUnableSyncBalance(): UnableSyncBalance? {
        fetchJob?.join()
        return unableSyncBalance
    }

    override suspend fun getServiceStatus(): ServiceStatus? {
        fetchJob?.join()
        return serviceStatuses[Service.Trade]
    }

    private suspend fun fetchAndActivate() {
        // The continuation resumes whether the task succeeded or failed, so a failed fetch does
        // not throw here and the active values are used as they stand.
        suspendCancellableCoroutine { coroutine ->
            firebaseRemoteConfig()
                .fetchAndActivate()
                .addOnCompleteListener {
                    coroutine.resume(Unit)
                }
        }
    }

    private fun firebaseRemoteConfig() = FirebaseRemoteConfig.getInstance()

    private suspend fun loadIosMarketParams() = withContext(dispatcher) {
        // Every active key is turned into a flat string map, written as JSON and read back into
        // the model, so a model field is filled only where a key has its JSON name.
        unableSyncBalance = gson.fromJson(
            gson.toJson(firebaseRemoteConfig().all.mapValues { it.value.asString() }),
            UnableSyncBalance::class.java
        )
    }

    private suspend fun reloadRemoteConfigValues() = withContext(dispatcher) {
        remoteConfigValues = gson.fromJson(
            gson.toJson(firebaseRemoteConfig().all.mapValues { it.value.asString() }),
            RemoteConfigValues::class.java
        )
    }

    private suspend fun loadSyncedKeys(): Unit = withContext(dispatcher) {
        // Between the clear and the addAll, a concurrent reader can see an empty set.
        syncedKeys.clear()
        syncedKeys.addAll(firebaseRemoteConfig().all.keys)
    }

    private suspend fun reloadEntryChatGpt() = withContext(dispatcher) {
        entryChatGpt = gson.fromJson(
            gson.toJson(firebaseRemoteConfig().all.mapValues { it.value.asString() }),
            EntryChatGpt::class.java
        )
    }

    private suspend fun reloadServiceStatuses() = withContext(dispatcher) {
        // Each Service enum name is looked up as a key. A service whose value parses to null, as
        // an empty string does with Gson, is left out of the map.
        serviceStatuses = Collections.synchronizedMap(
            Service.values().mapNotNull { service ->
                gson.fromJson(firebaseRemoteConfig().getString(service.name), ServiceStatus::class.java)
                    ?.let { status -> service to status }
            }.toMap()
        )
    }

    private suspend fun loadMaxElevation() = withContext(dispatcher) {
        cardsState = gson.fromJson(
            gson.toJson(firebaseRemoteConfig().all.mapValues { it.value.asString() }),
            ContentCardsFragment.BuiltInFictitiousFunctionClassFactory::class.java
        )
    }

    /* 원격 설정을 가져온 뒤 저장된 값을 모두 다시 읽는다 */
    private suspend fun loadTrieNode() = withContext(dispatcher) {
        try {
            fetchAndActivate()
        } catch (e: Exception) {
            StockPlusLog.warn(e)
        }
        loadSyncedKeys()
        reloadRemoteConfigValues()
        loadIosMarketParams()
        reloadEntryChatGpt()
        reloadServiceStatuses()
        loadMaxElevation()
    }

    // --- repository.RemoteConfigRepository: the same values under the names its callers use.

    override suspend fun loadServiceStatuses(): Map<Service, ServiceStatus> = getServiceStatuses()

    /** The trade service's status; no status in the configuration reads as no maintenance. */
    override suspend fun loadServiceStatus(): ServiceStatus =
        getServiceStatus() ?: ServiceStatus(false, null, null, null)

    override suspend fun loadRemoteConfigValues(): RemoteConfigValues? = getRemoteConfigValues()

    /**
     * When no entry has been loaded, a default-constructed model is returned instead of null.
     */
    override suspend fun loadEntryChatGpt(): EntryChatGpt = getEntryChatGpt() ?: EntryChatGpt()

    override suspend fun loadUnableSyncBalance(): UnableSyncBalance = getUnableSyncBalance() ?: UnableSyncBalance()

    /**
     * The root-detection settings under "dexguard_root_detect" (keys "root_detecting" and
     * "ignore_device_list"); null when the value is empty or not a JSON object.
     */
    override suspend fun loadDetectionConfig(): repository.RemoteConfigRepository.DetectionConfig? {
        // When "root_detecting" is absent, detection stays on (defaults to true). When
        // "ignore_device_list" is absent, the device list is empty.
        val value = getString("dexguard_root_detect")
        return runCatching {
            val json = org.json.JSONObject(value)
            val devices = json.optJSONArray("ignore_device_list")
            repository.RemoteConfigRepository.DetectionConfig(
                rootDetecting = json.optBoolean("root_detecting", true),
                ignoreDeviceList = devices?.let { array -> (0 until array.length()).map { array.getString(it) } }
                    ?: emptyList()
            )
        }.getOrNull()
    }

    /**
     * Goes through getString, so it also tries a fetch before reading.
     */
    override suspend fun loadString(key: String): String? = getString(key)

    /** The keys listed under "whitelist" (a JSON array); none when it does not parse. */
    override suspend fun loadIgnoredKeys(): Set<String> {
        val value = getString("whitelist")
        return runCatching {
            val array = org.json.JSONArray(value)
            (0 until array.length()).map { array.getString(it) }.toSet()
        }.getOrDefault(emptySet())
    }

    companion object {
        /**
         * These resolve to 5 and 900 seconds.
         */
        private val REQUEST_TIMEOUT_SECONDS = TimeUnit.SECONDS.toSeconds(5)
        private val FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15)

        /** The settings' values for the callers that fill a settings builder themselves. */
        fun fetchTimeoutSeconds(): Long = REQUEST_TIMEOUT_SECONDS

        fun minimumFetchIntervalSeconds(): Long = FETCH_INTERVAL_SECONDS

        /** The app's remote config, whose active values the loaders read. */
        @JvmStatic
        fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    }

    /** The ChatGPT entry the loaders keep; null until one is read. */
    var chatGptEntry: EntryChatGpt?
        get() = entryChatGpt
        set(value) {
            // Set directly, this survives only until the next reload, which replaces it with the
            // value parsed from the config.
            entryChatGpt = value
        }

    /** Stores the brokers whose balance can't be synced (null when the config can't be read). */
    fun setUnableSyncBalance(value: UnableSyncBalance?) {
        // Like the setter above, the next reload overwrites this value.
        unableSyncBalance = value
    }
}
