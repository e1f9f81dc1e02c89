/*
 * Holds two in-memory ad lists, one for server-fetched popup ads and one for a single native ad
 * loaded under "on_exit", and serves them merged and shuffled. refresh runs both loads in parallel
 * in the injected scope. The server load rebuilds popupAds and, through applyResponse, rewrites
 * per-ad remaining view counts in adViewStore. clear lowers those counts and drops the native ad.
 * ads and hasAds include only popup ads whose stored count is above zero.
 */
package realtime

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.model.data.PopupAdsResponse
import com.torlavia.stockplus.model.logic.ad.KSAdSquare
import com.torlavia.stockplus.model.logic.ad.TNKAdSquare
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.NativeAdItem
import java.util.Collections
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import o.ApiResult
import o.ApiCall as ApiCaller
import o.DateTimeUtils as AdDateChecker
import common.Injected as InjectConstructor

class PopupAdRepository @InjectConstructor constructor(
    private val scope: CoroutineScope,
    private val popupAdsService: PopupAdsService,
    private val adViewStore: AdViewStore
) : PopupAdSource {
    /**
     * Synchronized wrappers, because the lists are written from coroutines and SDK listener
     * callbacks and read by ads and hasAds.
     */
    private val popupAds = Collections.synchronizedList(ArrayList<SquareAd>())
    private val tnkAds = Collections.synchronizedList(ArrayList<SquareAd>())
    private var refreshJob: Job? = null

    private suspend fun loadExitAd() {
        // Suspends until the listener resumes with true on load or false on error. That value is
        // only logged.
        val adReturn = suspendCancellableCoroutine<Boolean> { continuation ->
            val nativeAdItem = NativeAdItem(KSApp.context, "on_exit")

            nativeAdItem.setListener(object : AdListener() {
                override fun logTag() = "TNK_AD"

                override fun onError(ad: AdItem, error: AdError) {
                    super.onError(ad, error)
                    AdLog.debug("TNK_AD onError AdItem ==> $ad || AdError ==> $error")
                    // On an error the previously held native ad is dropped too, so a stale ad is
                    // not shown.
                    tnkAds.clear()
                    continuation.resume(false)
                }

                override fun onLoad(ad: AdItem) {
                    super.onLoad(ad)
                    AdLog.debug("TNK_AD onLoad : $ad")
                    // Clearing before adding keeps at most one native ad.
                    tnkAds.clear()
                    tnkAds.add(TNKAdSquare(ad as NativeAdItem))
                    continuation.resume(true)
                }
            })

            nativeAdItem.load()
        }

        AdLog.debug("TNK_AD adReturn ==> $adReturn")
    }

    private suspend fun loadPopupAds() {
        val result = ApiCaller.call<PopupAdsResponse> {
            popupAdsService.fetchPopupAds()
        }

        when (result) {
            is ApiResult.Success -> {
                val data = result.value.data

                popupAds.clear()
                popupAds.addAll(data.popupAds.map { KSAdSquare(it) })

                // When isSameDay reports false, counts are reset from the new daily limits (type
                // 0). When it reports true, they are adjusted only if the response string differs
                // from the stored one (type 1).
                val isReset = AdDateChecker.isSameDay(Date(), Date(adViewStore.lastFetchTime))
                if (!isReset) {
                    // 배너가 새로 할당됨
                    applyResponse(0, data)
                } else if (adViewStore.lastResponse != data.toString()) {
                    // 배너가 업데이트됨
                    applyResponse(1, data)
                }
            }

            is ApiResult.Failure -> AdLog.error(result.exception)
        }
    }

    override fun refresh() {
        if (refreshJob?.isActive == true) {
            return
        }

        refreshJob = scope.launch {
            // Each load catches its own errors, so one failure does not cancel its sibling.
            // awaitAll keeps refreshJob active until both finish, which the guard above relies on.
            awaitAll(
                async {
                    try {
                        loadExitAd()
                    } catch (t: Throwable) {
                        AdLog.error(t)
                    }
                },
                async {
                    try {
                        loadPopupAds()
                    } catch (t: Throwable) {
                        AdLog.error(t)
                    }
                }
            )
        }
    }

    private fun applyResponse(type: Int, data: PopupAdsResponse.Data) {
        val popupAdList = data.popupAds

        // Runs for both types before the counts are written.
        clearStaleExitDialogs(popupAdList)

        when (type) {
            0 -> popupAdList.forEach {
                val key = it.adId.toString()
                val count = it.dailyImpressionsCount

                adViewStore.setCount(key, count)
                adViewStore.setSavedCount(key, count)
            }

            // The remaining count shifts by the change in the daily limit. With limit 5 and 2
            // left, a new limit of 8 gives 2 + 8 - 5 = 5, and a new limit of 3 gives 0.
            1 -> popupAdList.forEach {
                val key = it.adId.toString()
                val count = it.dailyImpressionsCount
                val savedCount = adViewStore.savedCount(key)
                val ximCount = adViewStore.count(key)

                // 남은 횟수에 일일 노출 한도의 변경분을 반영
                adViewStore.setCount(key, ximCount + count - savedCount)
                adViewStore.setSavedCount(key, count)
            }
        }

        // Stored so the next same-day fetch can detect an unchanged response.
        adViewStore.saveResponse(data.toString())
        adViewStore.notifyChanged()
    }

    private fun clearStaleExitDialogs(list: List<PopupAdsResponse.PopupAd>) {
        val adIds = list.map { it.adId.toString() }.toSet()

        // For ids kept from the previous response but absent now, the exit_dialog preferences are
        // removed. saveIds then replaces the stored set.
        adViewStore.savedIds.filterNot { adIds.contains(it) }.forEach { id ->
            AppPreferences.getPreferences().edit().remove("exit_dialog_$id").apply()
            AppPreferences.getPreferences().edit().remove("exit_dialog_original_$id").apply()
        }

        adViewStore.saveIds(adIds)
    }

    override fun clear() {
        for (key in adViewStore.savedIds) {
            // Every saved id loses one view. Ads that reach zero or below are excluded by
            // filterShown.
            adViewStore.setCount(key, adViewStore.count(key) - 1)
        }

        tnkAds.clear()
    }

    override fun ads(): List<SquareAd> {
        return ArrayList<SquareAd>().apply {
            addAll(popupAds.filterShown())
            addAll(tnkAds)
            shuffle()
        }
    }

    override fun hasAds() = tnkAds.isNotEmpty() || popupAds.filterShown().isNotEmpty()

    /**
     * Copies the list before filtering. The lookup uses each ad's id as the adViewStore key.
     */
    private fun List<SquareAd>.filterShown() = toList().filter { adViewStore.count(it.id) > 0 }
}
