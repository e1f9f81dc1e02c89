/*
 * Caches tip sections fetched once from sectionApi in a map by section key, then fetches the tips
 * for a requested key from tipApi. getTips runs on the dispatcher and, under the mutex, either
 * waits for an active load or starts one in the injected scope unless loading already finished. It
 * then waits for that job before looking up the section. Failures of either call are logged and
 * give an empty list, and clear cancels the load and empties the cache so the next getTips loads
 * again.
 */
package app

import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import common.ErrorLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject as ConstructorInject

class PlusTipSectionRepository @ConstructorInject constructor(
    private val sectionApi: PlusTipSectionApi,
    private val tipApi: PlusTipApi,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : PlusTipRepository {
    /**
     * Filled only by the load job; sections without a sectionKey are skipped, and a later section
     * with the same key overwrites an earlier one.
     */
    private val sectionsByKey: MutableMap<PlusTipSectionEntity.Key, PlusTipSectionEntity> =
        HashMap()
    private var loadJob: Job? = null
    /**
     * Set true even when the fetch failed, so a failed load is not retried until clear runs.
     */
    private var isLoaded: Boolean = false;
    private val loadMutex = Mutex()

    override fun clear() {
        loadJob?.cancel();
        isLoaded = false
        sectionsByKey.clear();
    }

    override suspend fun getTips(key: PlusTipSectionEntity.Key): List<PlusTip> =
        withContext(dispatcher) {
            loadMutex.withLock {
            if (!isLoaded) {
                // Wait for a running load, otherwise start loading the sections
                if (loadJob?.isActive == true) {
                    loadJob?.join()
                } else {
                    // The job runs in the injected scope rather than this coroutine, so cancelling
                    // one caller does not stop a load that other callers may be waiting on.
                    loadJob = scope.launch {
                        val sectionResult = withContext(dispatcher) {
                            try {
                                sectionApi.fetchSections()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                                null
                            }
                        }
                        val sections = sectionResult?.data;
                        if (sections !== null) {
                            sectionsByKey.clear();
                            sections.forEach { section ->
                                section.sectionKey?.let { sectionKey ->
                                    sectionsByKey[sectionKey] = section
                                }
                            }
                        }
                        isLoaded = true
                        loadJob = null
                    }
                }
            }
            }
            // Waiting here, after the lock is released, makes a load started above finish before
            // the map is read.
            if (loadJob?.isActive == true) {
                loadJob?.join()
            }
            // An unknown key, or a failed section load, returns an empty list without calling
            // tipApi.
            val section = sectionsByKey[key] ?: return@withContext emptyList();

            val sectionId = section.sectionId
            try {
                tipApi.fetchTips(sectionId)
            } catch (e: Exception) {
                ErrorLogger.log(
                    e,
                    "sectionId=$sectionId, sectionKey=$key"
                )
                emptyList();
            }
        };
}
