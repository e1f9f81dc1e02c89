/*
 * Refreshes asset master data: update launches one coroutine that starts six repository updates
 * concurrently next to a 300 ms delay, waits for them, and when any update returns true, posts an
 * ALL event on the default EventBus and notifies the listener. The job field is shared state
 * across calls. update either cancels a live job first or returns while one is still running, and
 * isInitializing reads the same field.
 */
package app

import shared.AssetMasterRepository

import com.torlavia.assetmaster.AssetMasterManager
import com.torlavia.assetmaster.util.MasterDataUpdateEvent
import common.AppScoped
import o.Logger as AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject as InjectConstructor

@AppScoped
class AssetMasterManagerImpl @InjectConstructor constructor(
    private val scope: CoroutineScope,
    private val repository: AssetMasterRepository,
    private val updateListener: MasterDataUpdateListener
) : AssetMasterManager {
    companion object {
        const val DEFAULT_COUNT = 8
    }

    /**
     * Holds the latest update coroutine. It is null before the first call or after a cancel, and
     * otherwise holds that coroutine until the next call replaces it.
     */
    private var job: Job? = null
    /**
     * Used only in log lines. It is set inside the coroutine, so a cancel log can still show the
     * previous tag.
     */
    private var currentTag: String = ""

    override fun update(cancelRunning: Boolean, tag: String) {
        AppLogger.Default.debug("[AssetMasterManager] tag : %s", tag)

        // With cancelRunning false, a running job is left alone, and the check below then drops
        // this request.
        if (cancelRunning) {
            if (job?.isActive == true) {
                AppLogger.Default.debug("[AssetMasterManager] cancel tag : %s", currentTag)
                job?.cancel()
                job = null
            }
        }

        // A null or completed job passes. For example, a second call with cancelRunning false
        // during a running update returns without starting anything.
        if (job?.isCompleted == false) {
            AppLogger.Default.debug("[AssetMasterManager] still running tag : %s", currentTag)
            return
        }

        job = scope.launch {
            currentTag = tag

            // Keeps the update job alive for at least 300 ms
            val timeoutJob = async {
                delay(300L)
            }

            AppLogger.Default.debug("[AssetMasterManager] start")
            val primaryExchangeRequest = async {
                repository.updatePrimaryExchange(cancelRunning)
            }

            val bithumbRequest = async {
                repository.updateBithumb(cancelRunning)
            }

            val domesticRequest = async {
                repository.updateDomesticStocks(cancelRunning)
            }

            val overseaStockRequest = async {
                repository.updateOverseaStocks(cancelRunning)
            }
            val energyRequest = async {
                repository.updateEnergy(cancelRunning)
            }
            val precMetalRequest = async {
                repository.updatePreciousMetals(cancelRunning)
            }
            AppLogger.Default.debug("[AssetMasterManager] end")

            awaitAll(
                timeoutJob, primaryExchangeRequest, bithumbRequest,
                domesticRequest, energyRequest, precMetalRequest
            )
            AppLogger.Default.info("[AssetMasterManager] awaitAll")

            // The || chain stops at the first true result, but every request was already started
            // and the launched job still waits for all its children.
            if (primaryExchangeRequest.await() ||
                bithumbRequest.await() ||
                domesticRequest.await() ||
                overseaStockRequest.await() ||
                energyRequest.await() ||
                precMetalRequest.await()
            ) {
                EventBus.getDefault().post(MasterDataUpdateEvent(MasterDataUpdateEvent.MasterDataType.ALL))
                updateListener.onMasterDataUpdated()
                AppLogger.Default.info("[AssetMasterManager] update all event")
            } else {
                AppLogger.Default.info("[AssetMasterManager] no event")
            }
        }
    }

    override fun checkValidKoreaStockAndForceUpdateFavorite() {
        scope.launch {
            val statusCode = repository.checkKoreaStockStatus()
            // For example, status 200 forces an update that cancels any running one, while 404
            // does nothing.
            if (statusCode.toInt() < 400) {
                update(true, "checkValidKoreaStockAndForceUpdateFavorite")
            }
        }
    }

    override fun isInitializing(): Boolean {
        // This is true only while a launched update has not finished, and false before the first
        // call or after a cancel.
        return job != null && job?.isCompleted == false
    }
}
