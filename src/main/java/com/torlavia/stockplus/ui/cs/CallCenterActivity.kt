/*
 * Hosts a Compose call-center screen and reacts to download events published on EventBus. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so its @Subscribe
 * methods get main-thread events only while it is alive. fetchInnerLink gets the call-center link
 * through safeApiCall and keeps only a non-empty inner link; it reports errors or shows a toast on
 * failure. Two pending flags decide whether a popup follows a master-data or favorite-group event.
 * Each handler that acts also dismisses the loading dialog and clears its flag.
 */
package com.torlavia.stockplus.ui.cs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torlavia.assetmaster.util.MasterDataUpdateEvent
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.manager.FavoriteAssetManager
import javax.inject.Inject
import o.AmplitudeTracker
import o.ApiResult
import o.ContextProvider
import o.BaseActivity
import realtime.DefaultPreferences
import realtime.LoadingDialog as DialogDismisser
import o.ErrorReporter
import o.OnResumePause
import o.RemoteConfigRepository
import o.StockPlusApi as StockApiService
import o.ToastHelper
import app.ZendeskManager as ZendeskUtils
import o.safeApiCall
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallCenterActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, CallCenterActivity::class.java)
    }

    @Inject lateinit var stockApiService: StockApiService
    @Inject lateinit var defaultPref: DefaultPreferences
    @Inject lateinit var amplitudeTracker: AmplitudeTracker
    @Inject internal lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject lateinit var zendeskUtils: ZendeskUtils

    internal val viewModel: CallCenterViewModel by viewModels()

    /**
     * Gates onEvent(MasterDataUpdateEvent): while false, every such event is ignored, including
     * the loading-dialog dismissal.
     */
    private var masterDataDownloadPending = false
    /**
     * The favorite handlers dismiss the loading dialog whatever this holds; it only decides
     * whether a popup appears, and both handlers reset it to false.
     */
    private var favoriteDownloadPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the unregister in onDestroy; if that were dropped, EventBus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this)

        setContent {
            OnResumePause {
                CallCenterContent(this@CallCenterActivity)
            }
        }

        amplitudeTracker.logEvent("화면진입_고객센터", "고객센터")
        zendeskUtils.setup()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /** The call-center link for the FAQ tap (see [fetchInnerLink]). */
    internal suspend fun fetchCallCenterUrl(): String? = fetchInnerLink()

    // Returns the link from the API only when it is a non-empty stockplus inner link.
    private suspend fun fetchInnerLink(): String? {
        // safeApiCall yields one of three ApiResult cases; both failure branches return null after
        // reporting, so callers only ever see a usable link or null.
        return when (val result = safeApiCall { stockApiService.getCallCenterLink() }) {
            is ApiResult.Success -> {
                val link = result.value.data.data
                if (!link.isNullOrEmpty() && link.startsWith("stockplus://innerLink?")) link else null
            }
            is ApiResult.Error -> {
                ErrorReporter.handle(result)
                null
            }
            is ApiResult.NetworkError -> {
                ToastHelper.showToast(R.string.common_network_error)
                null
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MasterDataUpdateEvent) {
        if (!masterDataDownloadPending) return

        // ALL shows the completion popup; FAIL or FAIL_KOREA only dismiss the dialog. Any other
        // type leaves the flag set, so a later event can still finish the download.
        if (event.type == MasterDataUpdateEvent.MasterDataType.ALL) {
            val message = ContextProvider.getContext()?.getString(R.string.setting_download_complete_message) ?: ""
            val positiveButton = ContextProvider.getContext()?.getString(R.string.confirm) ?: ""
            CommonPopupDialogFragment.newInstance("알림", message, positiveButton).show(supportFragmentManager, "completed_download_master")
            // The popup is shown first, then the loading dialog is dismissed, each through
            // supportFragmentManager.
            DialogDismisser.dismiss(supportFragmentManager)
            masterDataDownloadPending = false
        } else if (event.type == MasterDataUpdateEvent.MasterDataType.FAIL || event.type == MasterDataUpdateEvent.MasterDataType.FAIL_KOREA) {
            DialogDismisser.dismiss(supportFragmentManager)
            masterDataDownloadPending = false
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        DialogDismisser.dismiss(supportFragmentManager)
        if (favoriteDownloadPending) {
            val message = ContextProvider.getContext()?.getString(R.string.setting_download_complete_message) ?: ""
            val positiveButton = ContextProvider.getContext()?.getString(R.string.confirm) ?: ""
            CommonPopupDialogFragment.newInstance("알림", message, positiveButton).show(supportFragmentManager, "completed_download_favorite")
        }
        favoriteDownloadPending = false
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdateFailedEvent) {
        DialogDismisser.dismiss(supportFragmentManager)
        // The failure popup appears only when a download is pending and the manager is still
        // NOT_INITIALIZED; otherwise the failure only closes the loading dialog.
        if (favoriteDownloadPending && FavoriteAssetManager.readiness() == FavoriteAssetManager.FavoriteAssetManagerState.NOT_INITIALIZED) {
            val message = ContextProvider.getContext()?.getString(R.string.setting_failed_download_favorite) ?: ""
            val positiveButton = ContextProvider.getContext()?.getString(R.string.confirm) ?: ""
            CommonPopupDialogFragment.newInstance("알림", message, positiveButton).show(supportFragmentManager, "failed_download_favorite")
        }
        favoriteDownloadPending = false
    }

    /**
     * Loads data from the StockApiService getSimpleData API.
     */
    suspend fun loadData(): Any? {
        // Delegates to loadSimpleData and passes the API result through untyped.
        return loadSimpleData()
    }

    /**
     * Loads simple data returned by getSimpleData in StockApiService.
     */
    suspend fun loadSimpleData(): Any? = stockApiService.getSimpleData("")
}
