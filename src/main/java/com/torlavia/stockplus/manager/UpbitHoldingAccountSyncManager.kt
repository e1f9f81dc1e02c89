/*
 * Links an Upbit exchange account to the holdings favorite group and keeps that group filled from
 * the server. syncHolding drives each run. updateState reads the link state from the local groups
 * and preferences, then canSync and checkMaintenance gate the run. An unlinked or expired account
 * goes through a PKCE authorization whose code arrives later through completeAuthorization,
 * registerAuthorization posts that code, and fetchGroup pulls the group and stores it. Errors and
 * server notices are kept as one pending UserAlarm for showPendingAlarm to display later. State,
 * the verifier, the pending code and the once-only alarm flags are shared by these calls, and
 * resetFlags clears them after a successful fetch.
 */
package com.torlavia.stockplus.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.core.model.status.ServiceStatus.Service
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import com.torlavia.stockplus.ui.favorite.bottomsheet.UpbitHoldingGroupSyncBottomSheetDialogFragment
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import common.ApiErrorHandler
import o.ApiResult
import o.ContextProvider as AppContextProvider
import o.DecodeCursor
import common.ErrorReporter
import common.FavoriteGroupRefresher
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import common.Pkce
import common.HoldingSyncTarget
import com.torlavia.simpletrade.data.SimpleTradeData
import o.ReflectionCache
import common.ServiceStatusRepository
import common.ToastUtil
import o.StockPlusApi
import o.safeApiCall as safeCall
import common.UpbitSyncPreferences
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import com.google.gson.annotations.SerializedName
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method

/**
 * Every instance registers itself with the default EventBus in init, so the bus holds a reference
 * to it and delivers FavoriteGroupUpdatedSuccessEvent to onEvent.
 */
class UpbitHoldingAccountSyncManager(
    private val upbitApi: StockPlusApi,
    private val syncPreferences: UpbitSyncPreferences,
    private val favoriteAssetRepositoryManager: FavoriteAssetRepositoryManager,
    private val serviceStatusRepository: ServiceStatusRepository,
    private val favoriteGroupRefresher: FavoriteGroupRefresher,
    private val favoriteGroupState: FavoriteAssetRepository,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Set by updateState from the first UpbitHolding group. Null makes the state NotLinked. The
     * value is sent in each SyncRequest and in a relink's LinkRequest.
     */
    var holdingGroupId: Long? = null
        private set
    /**
     * Only one alarm is held, so a newer alarm replaces one not yet shown; showPendingAlarm clears
     * it after showing it.
     */
    private var pendingAlarm: UserAlarm? = null
    /**
     * Volatile so that a read on another thread sees the latest write.
     */
    @Volatile
    var state = State.NotLinked
        private set
    /**
     * The authorization still waiting for its code. completeAuthorization completes it and
     * cancelLink cancels it; null means no link is waiting.
     */
    private var authCodeDeferred: CompletableDeferred<String?>? = null
    /**
     * One-shot flag that onEvent consumes on the next group-updated event.
     */
    private var showDownloadCompleteMessage = false
    /**
     * Server sync time in milliseconds. Only automatic syncs set it, and canSync measures the
     * one-minute limit from it.
     */
    private var lastSyncedTimeMillis: Long? = null
    /**
     * Both texts are refreshed by checkMaintenance on every run and read by handleError for a
     * 40001 answer.
     */
    private var syncHoldingMaintenanceText: String? = null
    private var upbitMaintenanceText: String? = null
    /**
     * Keeps a manual sync from showing the multiple-sync dialog more than once before resetFlags.
     */
    private var multipleSyncAlarmShown: Boolean = false
    /**
     * Kept after a failed or cancelled attempt so a retry reuses it; resetFlags clears it after a
     * successful fetch.
     */
    @JvmField
    var codeVerifier: String? = null
    /**
     * Same once-only rule as multipleSyncAlarmShown, for 404 answers.
     */
    private var notFoundAlarmShown: Boolean = false

    init {
        EventBus.getDefault().register(this)
    }

    fun setPendingAlarm(userAlarm: UserAlarm?) {
        pendingAlarm = userAlarm
    }

    /**
     * The toast appears on the next FavoriteGroupUpdatedSuccessEvent; see onEvent.
     */
    fun requestDownloadCompleteMessage() {
        showDownloadCompleteMessage = true
    }

    /**
     * Returns the fetched group, or null when the run is gated, the link is declined, or a call
     * fails. An expired token is recorded and thrown again to the caller. Example: a NotLinked
     * account authorizes, becomes Linked, fetches, and ends Synced; an Updated account skips
     * linking and stays Updated.
     */
    @Throws(UpbitTokenExpiredException::class)
    suspend fun syncHolding(
        activity: AppCompatActivity? = null,
        isManual: Boolean = false,
        authorizationCode: String? = null,
        isRefresh: Boolean = false
    ): FavoriteGroup? {
        // Reads state first, so a deleted holding group turns this run into a new link.
        updateState()
        if (!canSync(isManual)) return null

        // Gets isManual as its isRefresh argument. During maintenance a manual sync returns null
        // silently, while an automatic one queues a dialog.
        if (checkMaintenance(isManual)) return null

        try {
            // Linking runs only when no holding group exists or the token was marked expired;
            // every other state goes straight to fetching.
            if (state == State.NotLinked || state == State.TokenExpired) {
                syncPreferences.setLinkCanceled(false)
                val isRelink = state == State.TokenExpired
                // The challenge sent to the link page is derived from this verifier, and
                // registerAuthorization sends the same verifier, so both must come from one value.
                val verifier = codeVerifier ?: Pkce.createCodeVerifier().also { codeVerifier = it }
                // Suspends until the code arrives. With no activity available no page is opened,
                // and the wait lasts until another call completes or cancels the deferred. A
                // cancelled deferred makes await throw CancellationException, which the catch
                // below does not take.
                val code = requestAuthorization(
                    activity,
                    Pkce.createCodeChallenge(verifier),
                    isRelink,
                    authorizationCode
                ).await()
                if (code == null) {
                    cancelLink()
                    ToastUtil.show(R.string.failed_sync)
                    return null
                }
                // On a false result the error was already handled inside registerAuthorization;
                // cancelLink only drops the pending deferred and rereads the state.
                if (!registerAuthorization(code, verifier, isManual, isRelink)) {
                    cancelLink()
                    return null
                }
                // Linked marks a link made in this run, so the step below reports Synced rather
                // than Updated.
                state = State.Linked
            }

            val group: FavoriteGroup = fetchGroup(holdingGroupId, isManual) ?: return null
            // Linked becomes Synced, and any other state becomes Updated. A Synced state left from
            // an earlier run therefore turns into Updated on the next fetch.
            state =
                if (state == State.Linked) State.Synced else State.Updated
            // The server stamp is in seconds, so 120 becomes 120000 ms. Manual syncs leave it
            // alone and do not restart the one-minute wait.
            if (!isManual) lastSyncedTimeMillis =
                group.synchronizedTimeStamp * 1000L
            resetFlags()
            notifyGroupSynced(group.id, state == State.Synced, isRefresh)
            if (state == State.Synced)
                // Logged only for the first sync after a fresh link.
                AppsFlyerLib.getInstance()
                    .logEvent(
                        KSApp.getInstance() as Context,
                        "upbit_syncholding complete",
                        hashMapOf()
                    )
            return group
        } catch (e: UpbitTokenExpiredException) {
            state = State.TokenExpired
            syncPreferences.setTokenExpired(true)
            val noticeShown = syncPreferences.isTokenExpiredNoticeShown()
            // An automatic sync leaves the notice flag as it was and rethrows. The first manual
            // sync sets the flag and rethrows, and a later manual sync returns null silently.
            if (isManual && noticeShown) return null
            syncPreferences.setTokenExpiredNoticeShown(noticeShown || isManual)
            throw UpbitTokenExpiredException()
        }
    }

    /**
     * A sync the import-holdings grid asks for after the user agreed: an exchange cell links and
     * syncs the Upbit holdings group (as a manual sync); securities firms and services sync
     * through the simple trade form, so for them nothing runs here and null is returned.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun sync(target: HoldingSyncTarget, data: SimpleTradeData, accountName: String?): FavoriteGroup? =
        if (target != HoldingSyncTarget.CRIX) {
            null
        } else {
            // An expired token was already recorded by syncHolding; the grid only stops here.
            try {
                syncHolding(isManual = true)
            } catch (e: UpbitTokenExpiredException) {
                null
            }
        }

    /**
     * Falls back to the current activity. When that is not an AppCompatActivity it returns early
     * and keeps the alarm for a later call.
     */
    fun showPendingAlarm(activity: AppCompatActivity? = null) {
        val targetActivity = activity ?: (KSApp.getCurrentActivity() as? AppCompatActivity) ?: return
        pendingAlarm?.show(targetActivity)
        pendingAlarm = null
    }

    /**
     * Returns true when findMaintenance names a service in maintenance for the current state. The
     * dialog is queued only when isRefresh is false, and its message falls back to a string
     * resource when the service gives no text.
     */
    private suspend fun checkMaintenance(isRefresh: Boolean): Boolean {
        val statusList: Map<Service, ServiceStatus> = serviceStatusRepository.getServiceStatus()
        val newSyncHolding = statusList[Service.UpbitNewSyncHolding]
        syncHoldingMaintenanceText = newSyncHolding?.maintenanceText
        val upbit = statusList[Service.Upbit]
        upbitMaintenanceText = upbit?.maintenanceText

        findMaintenance(statusList)?.let { inMaintenance ->
            if (!isRefresh) {
                pendingAlarm = UserAlarm.OneButtonDialog(
                    AppContextProvider.getContext()?.getString(R.string.information)
                        ?: "",
                    inMaintenance.maintenanceText
                        ?: AppContextProvider.getContext()?.getString(
                            R.string.upbit_sync_holding_in_maintenance
                        )
                        ?: ""
                )
            }
            return true
        }

        return false
    }

    /**
     * The services checked depend on state. NotLinked and TokenExpired check UpbitNewSyncHolding,
     * then UpbitTrafficSyncHolding. Updated checks Upbit, then UpbitTrafficUpdate. Linked and
     * Synced check none. The first one in maintenance is returned; for example, an Updated state
     * with only UpbitTrafficUpdate in maintenance gets that status.
     */
    private fun findMaintenance(
        statusMap: Map<Service, ServiceStatus>
    ): ServiceStatus? {
        val isSyncEnabled = state == State.NotLinked || state == State.TokenExpired
        val isUpdatable = state == State.Updated
        if (isSyncEnabled)
            statusMap[Service.UpbitNewSyncHolding]?.let { serviceStatus ->
                if (serviceStatus.isMaintenance) return statusMap[Service.UpbitNewSyncHolding]
            }
        if (isUpdatable)
            statusMap[Service.Upbit]?.run {
                if (isMaintenance) return statusMap[Service.Upbit]
            }
        if (isSyncEnabled)
            statusMap[Service.UpbitTrafficSyncHolding]?.run {
                if (isMaintenance) return statusMap[Service.UpbitTrafficSyncHolding]
            }
        if (isUpdatable)
            statusMap[Service.UpbitTrafficUpdate]?.run {
                if (isMaintenance) return statusMap[Service.UpbitTrafficUpdate]
            }
        return null
    }

    /**
     * An automatic sync in Updated is held back for one minute after the last automatic sync.
     * Example: 30000 ms since that sync shows the toast and returns false, and 90000 ms returns
     * true. With no time recorded, the inner return makes canSync return true.
     */
    private fun canSync(isManual: Boolean): Boolean {
        return when {
            !isManual && state == State.Updated -> {
                val diff = System.currentTimeMillis() -
                    (lastSyncedTimeMillis ?: return true)
                if (diff < 60_000L) {
                    ToastUtil.show(R.string.upbit_sync_available_1min)
                    false
                } else {
                    true
                }
            }
            // A manual sync never starts while the token is expired.
            isManual && state == State.TokenExpired -> false
            else -> true
        }
    }

    private fun requestAuthorization(
        activity: AppCompatActivity?,
        codeChallenge: String,
        isRelink: Boolean,
        source: String?
    ): CompletableDeferred<String?> {
        // Cancels any earlier waiting request first, so its awaiting sync stops and the new
        // deferred is the only one completeAuthorization can reach.
        cancelLink()
        authCodeDeferred = CompletableDeferred()
        val targetActivity = activity ?: (KSApp.getCurrentActivity() as? AppCompatActivity) ?: return authCodeDeferred!!

        // Both values read empty when no context is available.
        val clientId = AppContextProvider.getContext()?.getString(R.string.upbit_client_id) ?: ""
        val redirectUri = AppContextProvider.getContext()?.getString(R.string.upbit_link_redirect_uri) ?: ""
        // The authorization page address format is stored encrypted
        val url = String.format(
            decodeString(
                CIPHER_CHARS, CIPHER_SEED, READ_BYTES, READ_CHARS, { buildKeyMethodName(0, 0, 0) },
                null, byteArrayOf(), 127, null
            ).intern(),
            clientId,
            Uri.encode(redirectUri),
            codeChallenge,
            "com.torlavia.stockplus"
        )
        // A relink opens the browser at once. A first link shows the bottom sheet and opens the
        // browser only on submit, and dismissing the sheet cancels the link.
        if (isRelink) {
            targetActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            val sheet = UpbitHoldingGroupSyncBottomSheetDialogFragment.newInstance(false, source)
            sheet.submitCallback = {
                targetActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            sheet.dismissCallback = { cancelLink() }
            sheet.show(targetActivity.supportFragmentManager, "link_upbit")
        }
        return authCodeDeferred!!
    }

    /**
     * The call runs on ioDispatcher. A relink sends the current holdingGroupId, and a first link
     * sends none. Error is matched before Failure because handleSyncFailure treats Error as a kind
     * of Failure, so it would never reach handleError with the branches swapped. A Failure that is
     * not an Error returns false with no message.
     */
    private suspend fun registerAuthorization(
        code: String,
        verifier: String,
        isManual: Boolean,
        isRelink: Boolean
    ): Boolean = withContext(ioDispatcher) {
        val request = LinkRequest(code, verifier, if (isRelink) holdingGroupId else null)
        when (val result = safeCall { upbitApi.linkUpbit(request) }) {
            is ApiResult.Success -> true
            is ApiResult.Error -> {
                // handleError runs on the main thread and can throw UpbitTokenExpiredException on
                // a 403; the exception passes through both contexts to syncHolding.
                withContext(Dispatchers.Main) { handleError(result, isManual) }
                false
            }
            is ApiResult.Failure -> false
        }
    }

    /**
     * Clearing the verifier makes the next link create a new one. The once-only alarm flags and
     * both token-expired preferences start over.
     */
    private fun resetFlags() {
        codeVerifier = null
        multipleSyncAlarmShown = false
        notFoundAlarmShown = false
        syncPreferences.setTokenExpired(false)
        syncPreferences.setTokenExpiredNoticeShown(false)
    }

    /**
     * After a first sync following a link, the group event is posted when the favorite repository
     * is Ready, and otherwise the group is refreshed. A refresh run refreshes the group and asks
     * the page to move to it. In every other case nothing is sent.
     */
    private fun notifyGroupSynced(
        serverId: Long,
        isSyncToUpbit: Boolean,
        isRefresh: Boolean
    ) {
        when {
            isSyncToUpbit -> {
                if (favoriteGroupState.state() == FavoriteAssetRepository.State.Ready) {
                    EventBus.getDefault()
                        .post(
                            FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
                                groupId = serverId
                            )
                        )
                } else {
                    favoriteGroupRefresher.refresh(serverId)
                }
            }
            isRefresh -> {
                favoriteGroupRefresher.refresh(serverId)
                EventBus.getDefault()
                    .post(FavoriteAssetRepositoryManager.FavoriteGroupPageMoveEvent(serverId))
            }
        }
    }

    /**
     * Cancelling makes the suspended await in syncHolding throw. Because the field is cleared, a
     * later completeAuthorization returns false.
     */
    fun cancelLink() {
        authCodeDeferred?.cancel()
        authCodeDeferred = null
        updateState()
    }

    /**
     * Example: if a holding group exists and the token is not expired, NotLinked becomes Updated.
     * Linked, Synced and Updated are kept as they are. An expired-token preference overrides
     * everything except a missing group.
     */
    fun updateState() {
        val id = FavoriteAssetManager.getGroups(PageGroupInterface.Type.UpbitHolding)
            .firstOrNull()?.id
        holdingGroupId = id
        if (id == null) {
            state = State.NotLinked
            return
        }
        if (syncPreferences.isTokenExpired()) {
            state = State.TokenExpired
            return
        }
        if (state == State.NotLinked) state = State.Updated
    }

    /**
     * Runs for every group-updated event, including the one notifyGroupSynced posts; the toast
     * shows only once for each request.
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        if (showDownloadCompleteMessage) {
            showDownloadCompleteMessage = false
            ToastUtil.show(R.string.setting_download_complete_message)
        }
    }

    /**
     * True means a deferred was waiting. The result of complete is ignored, so a second call on an
     * already completed deferred also returns true without changing the code.
     */
    fun completeAuthorization(code: String?): Boolean {
        return authCodeDeferred?.run {
            complete(code)
            true
        } ?: false
    }

    /**
     * Hands the authorization code the exchange's link page returned (null when it returned none)
     * to the pending link; false when no link was waiting for it.
     */
    fun linkUpbitAccount(code: String?): Boolean = completeAuthorization(code)

    /** The link and sync state as the holding pages read it. */
    fun currentState(): State = state

    /** Syncs the holding group; [force] refreshes it even when nothing changed. */
    @Throws(UpbitTokenExpiredException::class)
    suspend fun synchronize(force: Boolean): FavoriteGroup? = syncHolding(isRefresh = force)

    /** After the groups changed: the link state is read again (a deleted holding group unlinks). */
    fun requestSync() = updateState()

    /** Fetches the holding group from the server; [forceHoldingApi] asks as a manual sync. [requestPage] names the asking page. */
    suspend fun findGroup(requestPage: String, forceHoldingApi: Boolean): FavoriteGroup? =
        fetchGroup(holdingGroupId, forceHoldingApi)

    fun onSyncFailed() {
        ToastUtil.show(R.string.failed_sync)
    }

    /**
     * Only Synced moves to Updated, which puts the next automatic sync under the one-minute rule
     * in canSync.
     */
    fun markUpdated() {
        if (state == State.Synced) state = State.Updated
    }

    /**
     * This clears local state only. The next updateState rereads the groups, so a holding group
     * still stored brings the state back to Updated.
     */
    fun unlink() {
        holdingGroupId = null
        state = State.NotLinked
        resetFlags()
    }

    /**
     * A Success is unwrapped from StockResponseWrapper. Missing data or a missing group gives null
     * with no message. Error is matched before Failure for the same reason as in
     * registerAuthorization.
     */
    private suspend fun fetchGroup(
        groupId: Long?,
        isManual: Boolean
    ): FavoriteGroup? = withContext(ioDispatcher) {
        when (val result = safeCall { upbitApi.syncUpbitAssets(SyncRequest(groupId, isManual)) }) {
            is ApiResult.Success -> {
                val response = result.body() as StockResponseWrapper<*>
                val data = response.data as FavoriteGroupResponse? ?: return@withContext null
                val favoriteGroup = data.favoriteGroup ?: return@withContext null
                // The group is stored locally before it is returned, so callers and listeners read
                // the stored copy.
                favoriteAssetRepositoryManager.insertGroup(favoriteGroup)
                val message = response.message
                if (!message.isNullOrEmpty()) {
                    // A non-empty server message replaces any alarm already pending.
                    setPendingAlarm(UserAlarm.ToastMessage(message))
                }
                favoriteGroup
            }
            is ApiResult.Error -> {
                ErrorReporter.report(result.exception)
                // handleError may throw UpbitTokenExpiredException here.
                withContext(Dispatchers.Main) { handleError(result, isManual) }
                null
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) { ToastUtil.show(R.string.failed_sync) }
                null
            }
        }
    }

    /**
     * A failed sync call handled as [fetchGroup] handles it: an error answer is reported and turned
     * into the alarm it calls for; any other failure shows the sync failure toast.
     */
    internal fun handleSyncFailure(result: ApiResult.Failure, isManual: Boolean) {
        if (result is ApiResult.Error) {
            ErrorReporter.report(result.exception)
            // Runs on the caller's thread and can throw UpbitTokenExpiredException on a 403.
            handleError(result, isManual)
        } else {
            ToastUtil.show(R.string.failed_sync)
        }
    }

    /**
     * Most branches queue an alarm only for automatic syncs. For 40003 and 404, a manual sync also
     * gets the alarm, but only once until resetFlags. Example: the first manual 404 queues the
     * alarm and sets the flag, a second manual 404 does nothing, and an automatic 404 always
     * queues.
     */
    private fun handleError(error: ApiResult.Error, isManual: Boolean) {
        val statusCode = error.code
        val errorCode = error.errorBody?.code
        when {
            statusCode == 400 -> when (errorCode) {
                "40001" -> if (!isManual) {
                    val title = AppContextProvider.getContext()?.getString(R.string.information) ?: ""
                    // Uses the Upbit text for an already linked account and the sync-holding text
                    // otherwise, matching the services findMaintenance checks.
                    val maintenanceText =
                        if (state == State.Updated) upbitMaintenanceText else syncHoldingMaintenanceText
                    val message = maintenanceText
                        ?: AppContextProvider.getContext()?.getString(R.string.upbit_sync_holding_in_maintenance)
                        ?: ""
                    pendingAlarm = UserAlarm.OneButtonDialog(title, message)
                }
                "40003" -> if (!isManual || !multipleSyncAlarmShown) {
                    val title = AppContextProvider.getContext()
                        ?.getString(R.string.upbit_error_multiple_sync_title) ?: ""
                    val message = AppContextProvider.getContext()
                        ?.getString(R.string.upbit_error_multiple_sync) ?: ""
                    // The button asks for the download toast and starts a favorites sync.
                    pendingAlarm = UserAlarm.OneButtonDialog(title, message) {
                        requestDownloadCompleteMessage()
                        FavoriteAssetManager.repository().syncFavorites(true)
                        false
                    }
                    // Only manual syncs set the flag, so automatic syncs always queue this dialog.
                    multipleSyncAlarmShown = multipleSyncAlarmShown || isManual
                }
                else -> if (!isManual) pendingAlarm = UserAlarm.ApiError(error)
            }
            // An unauthorized response leaves no alarm
            statusCode == 401 -> Unit
            statusCode == 403 -> throw UpbitTokenExpiredException()
            statusCode == 404 -> if (!isManual || !notFoundAlarmShown) {
                pendingAlarm = UserAlarm.ApiError(error)
                notFoundAlarmShown = notFoundAlarmShown || isManual
            }
            statusCode >= 500 -> if (!isManual) {
                pendingAlarm = UserAlarm.ToastMessage(
                    AppContextProvider.getContext()?.getString(R.string.failed_sync) ?: ""
                )
            }
            else -> if (!isManual) pendingAlarm = UserAlarm.ApiError(error)
        }
    }

    /**
     * NotLinked means no holding group; Linked means registered in the current run; Synced means
     * the first fetch after a link; Updated means a linked group fetched or found again;
     * TokenExpired means the server refused the token.
     */
    enum class State {
        NotLinked, Linked, Synced, Updated, TokenExpired
    }

    /**
     * Feedback queued while syncing off the main screen and shown later on an activity.
     */
    sealed class UserAlarm {
        abstract fun show(activity: AppCompatActivity)

        class OneButtonDialog(
            @JvmField val title: String,
            @JvmField val message: String,
            val buttonCallback: ((OneButtonDialogFragment) -> Boolean)? = null
        ) : UserAlarm() {

            // Every one-button alarm uses this tag, the multiple-sync dialog included.
            override fun show(activity: AppCompatActivity) {
                OneButtonDialogFragment.newInstanceWithoutButtonText(
                    title,
                    message
                ).apply { buttonCallback = this@OneButtonDialog.buttonCallback }.show(
                    activity.supportFragmentManager,
                    "upbit_in_maintenance"
                )
            }
        }

        class ToastMessage(private val message: String) :
            UserAlarm() {

            override fun show(activity: AppCompatActivity) {
                ToastUtil.show(message)
            }
        }

        class ApiError(
            private val error: ApiResult.Error
        ) : UserAlarm() {

            override fun show(activity: AppCompatActivity) {
                ApiErrorHandler.showError(error)
            }
        }
    }

    /**
     * Gson writes the fields under the serialized names. When no os is given, it is produced by
     * decodeString with this class's own constants, each time a request is built.
     */
    data class LinkRequest(
        @field:SerializedName("authorization_code")
        @JvmField val authorizationCode: String,
        @field:SerializedName("code_verifier")
        @JvmField val codeVerifier: String,
        @field:SerializedName("favorite_stock_list_id")
        @JvmField val favoriteStockListId: Long? = null,
        @field:SerializedName("os")
        @JvmField val os: String = decodeString(
            CIPHER_CHARS, CIPHER_SEED, READ_BYTES, READ_CHARS, { buildKeyMethodName(0, 0, 0) },
            null, byteArrayOf(), 127, null
        ).intern()
    ) {
        companion object {
            private val CIPHER_CHARS: CharArray? = charArrayOf()
            /**
             * Passed as the key seed; it differs from the seed in the outer companion.
             */
            private val CIPHER_SEED = -635250539
            private val READ_BYTES = true
            private val READ_CHARS = true
            private val KEY_NAME_SOURCE: ByteArray? = byteArrayOf()

            /**
             * Builds second*4+1 bytes. The first byte is 121 minus twice third, or
             * sourceIndex+last when the source is null, and each later byte adds the next source
             * byte to the previous one. With the arguments (0, 0, 0), last is 0, so one byte is
             * written and the loop returns before reading the source.
             */
            private fun buildKeyMethodName(first: Int, second: Int, third: Short): String {
                var sourceIndex = 3 - first * 3
                val source = KEY_NAME_SOURCE
                val last = second * 4
                var value = 121 - third * 2
                val result = ByteArray(last + 1)
                if (source == null) value = sourceIndex + last
                var written = 0
                while (true) {
                    result[written] = value.toByte()
                    if (written == last) return latin1String(result)
                    sourceIndex++
                    value += source!![sourceIndex]
                    written++
                }
            }
        }
    }

    data class SyncRequest(
        @field:SerializedName("favorite_stock_list_id")
        @JvmField val favoriteStockListId: Long?,
        @field:SerializedName("auto_sync")
        @JvmField val autoSync: Boolean
    )

    class UpbitTokenExpiredException : Exception()

    companion object {
        /** The holding pages' keyed calls on a manager (args[0]): keys adding up to 3 show its pending sync alarm. */
        @JvmStatic
        fun notifySyncResult(args: Array<Any>, k1: Int, k2: Int, k3: Int): Any? = when (k1 + k2) {
            // Example: keys 1 and 2 add up to 3 and show the alarm; any other sum throws.
            3 -> (args[0] as UpbitHoldingAccountSyncManager).showPendingAlarm()
            else -> throw IllegalArgumentException("UpbitHoldingAccountSyncManager: unknown keys $k1/$k2")
        }

        /** [notifySyncResult] under the holding page's name (its argument array may hold nulls; none may be null here). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? =
            notifySyncResult(args.requireNoNulls(), k1, k2, k3)

        /**
         * Inputs to decodeString for the authorization address format in requestAuthorization.
         */
        private val CIPHER_CHARS: CharArray? = charArrayOf()
        private val CIPHER_SEED = -635250678
        private val READ_BYTES = true
        private val READ_CHARS = true
        private val KEY_NAME_SOURCE: ByteArray? = byteArrayOf()

        /**
         * Builds 1-first*3 bytes, starting at third*2+121. Each later byte subtracts the next
         * source byte from the previous value. With the arguments (0, 0, 0), the length is 1, so
         * one byte is written and returned before any source byte is read.
         */
        private fun buildKeyMethodName(first: Byte, second: Byte, third: Int): String {
            val source = KEY_NAME_SOURCE
            var sourceIndex = 4 - second * 2
            val length = 1 - first * 3
            var value = third * 2 + 121
            val result = ByteArray(length)
            var written = 0
            var step: Int
            if (source == null) {
                step = length
            } else {
                result[written++] = value.toByte()
                if (written == length) return latin1String(result)
                step = source[sourceIndex].toInt()
            }
            while (true) {
                sourceIndex++
                value -= step
                result[written++] = value.toByte()
                if (written == length) break
                step = source!![sourceIndex].toInt()
            }
            return latin1String(result)
        }
    }
}

// Decodes a string kept encrypted; the char table and the key come from methods looked up by reflection
private fun decodeString(
    charTable: CharArray?,
    keySeed: Int,
    readBytes: Boolean,
    readChars: Boolean,
    keyMethodName: () -> String,
    chars: CharArray?,
    bytes: ByteArray?,
    offset: Int,
    ints: IntArray?
): String {
    // The cursor holds the loop position and length, so the reflective advance call can move it.
    val cursor = DecodeCursor()
    var table = charTable
    // Each table char is first passed through a method found by reflection, and lookups then use
    // the mapped table.
    if (charTable != null) {
        val mapped = CharArray(charTable.size)
        for (index in charTable.indices) {
            val original = charTable[index]
            mapped[index] = invokeUnwrapped {
                cachedMethod(96501822) {
                    (ReflectionCache.loadClass(99, 54, 0.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }.invoke(null, original.code) as Char
            }
        }
        table = mapped
    }
    // The key method is looked up by the name keyMethodName builds and is called with keySeed;
    // every output char is a table char code minus this key.
    val key = invokeUnwrapped {
        cachedMethod(1295991082) {
            (ReflectionCache.loadClass(308, 11, 0.toChar()) as Class<*>)
                .getMethod(keyMethodName(), Int::class.javaPrimitiveType)
        }.invoke(null, keySeed) as Int
    }
    // Input is read from bytes when readBytes is set, otherwise from chars when readChars is set,
    // and otherwise from ints. Each mode reads its input back to front: for three entries,
    // result[0] comes from the last entry.
    if (!readBytes) {
        if (readChars) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                advanceCursor(cursor)
            }
            return String(result)
        }
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] =
                (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
        }
        return String(result)
    }
    cursor.length = bytes!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        result[cursor.index] =
            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        advanceCursor(cursor)
    }
    return String(result)
}

/**
 * The decode loops end only when this invoked method moves cursor.index up to cursor.length.
 */
private fun advanceCursor(cursor: DecodeCursor) {
    invokeUnwrapped {
        cachedMethod(1076070869) {
            (ReflectionCache.loadClass(1504, 19, 0.toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }.invoke(null, cursor, cursor)
    }
}

/**
 * Each key names one slot in the shared ReflectionCache.methods. The lookup runs only when that
 * slot is empty, and its result is stored for later calls.
 */
private fun cachedMethod(key: Int, lookup: () -> Method): Method {
    var method = ReflectionCache.methods[key]
    if (method == null) {
        method = lookup()
        ReflectionCache.methods[key] = method
    }
    return method as Method
}

// Rethrows the cause of a failed reflective call when there is one
private inline fun <T> invokeUnwrapped(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps the invoked method's exception in InvocationTargetException, so
        // taking the cause surfaces that exception itself; a Throwable without a cause is rethrown
        // unchanged.
        throw e.cause ?: e
    }

// Each byte becomes the char of the same unsigned value
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
