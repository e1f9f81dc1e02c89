package realtime

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import com.torlavia.stockplus.core.model.user.UserMetaData
import com.torlavia.stockplus.core.model.verification.VerifiedAccountsData
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import repository.RemoteConfigRepository
import common.Injected as InjectConstructor
import o.StockPlusApi
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class IdentityVerificationManagerImpl @InjectConstructor constructor(
    private val api: StockPlusApi,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val tracker: VerificationTracker
) : IdentityVerificationManager {

    /** The last verification the user asked for, awaited by awaitVerificationResult. */
    @Volatile
    private var pendingRequest: kotlinx.coroutines.Deferred<Unit>? = null
    
    private var userMetaData: UserMetaData? = null
    private var securityFirmKey: String? = null
    private var verification: RemoteConfigValues.Verification? = null
    private val bannerShown: HashMap<IdentityVerificationManager.From, Boolean> = hashMapOf()

    override suspend fun showVerificationSheet(
        fragmentManager: FragmentManager,
        from: IdentityVerificationManager.From,
        verifySuccess: (fromInApp: Boolean) -> Unit,
    ): BottomSheetDialogFragment? {
        val callback: ((Boolean) -> Unit)? = verifySuccess
        val now = Calendar.getInstance()
        
        // The tag must match the one passed to dialog.show below, or this guard never finds the
        // open sheet.
        if (fragmentManager.findFragmentByTag("identity_verification") != null) {
            // 본인인증 안내 바텀시트가 이미 열려 있다면 열지 않는다.
            return null
        }

        // The cached metadata is reused here; a failed fetch yields null and no banner is shown.
        when (isVerifiedOrDomesticSynced(false)) {
            false -> {
                // 해당 유저가 본인 인증이 필요하고, 아직 미인증된 상태인 경우
                if (shouldShowBanner(now).not()) {
                    callback?.invoke(false)
                    return null
                }

                // The cached config is used when present; shouldShowBanner has already fetched it
                // on a miss, so this fetch only runs if that call returned false.
                val verification = verification ?: fetchVerification()
                if (verification == null) {
                    callback?.invoke(false)
                    return null
                }
                val skipBannerConfig = verification.skipBannerConfig
                if (skipBannerConfig == null) {
                    callback?.invoke(false)
                    return null
                }

                // The duplicate guard is set before the dialog is shown, so a later return on a
                // destroyed or state-saved FragmentManager still blocks this source until
                // clearCache.
                if (from.needCheckDuplicate) {
                    if (bannerShown[from] == true) {
                        callback?.invoke(false)
                        return null
                    }
                    bannerShown[from] = true
                }

                // The sheet reports only its dismissal (cancel, close, later): the user left without
                // verifying in the app.
                val dialog = IdentityVerificationInfoBottomSheetDialogFragment.newInstance(
                    skipText = skipBannerConfig.text,
                    from = from
                ).apply {
                    onDismissListener = {
                        callback?.invoke(false)
                    }
                }

                // Handle fragment transaction
                when {
                    // These two returns leave callback uninvoked, unlike every other early exit.
                    fragmentManager.isDestroyed -> {
                        // FragmentManager가 소멸된 경우에는 다이얼로그를 띄우지 않는다.
                        return null
                    }
                    fragmentManager.isStateSaved -> {
                        // 상태가 저장된 이후에는 다이얼로그를 띄우지 않는다.
                        return null
                    }
                    else -> {
                        dialog.show(fragmentManager, "identity_verification")
                        return dialog
                    }
                }
            }
            true -> {
                // 해당 유저가 이미 본인인증이 완료된 상태인 경우
                callback?.invoke(false)
                return null
            }
            null -> {
                // 유저 메타데이터를 불러오는 과정에서 에러(예: 네트워크 오류)가 발생한 상태인 경우
                callback?.invoke(false)
                return null
            }
        }
    }

    override suspend fun fetchVerificationCode(): String? {
        // 해당 유저가 이미 본인인증이 완료된 상태인 경우에만 증권사 키를 반환한다
        if (isVerifiedOrDomesticSynced(false) != true) {
            return null
        }

        // A null key is never cached, so each call after a failed or empty lookup fetches again.
        return securityFirmKey ?: fetchSecurityFirmKey()
    }

    /**
     * 유저 인증 정보(user meta data, security account key 등) 업데이트
     */
    suspend fun refreshVerificationInfo() {
        fetchUserMetaData()
        fetchSecurityFirmKey()
    }

    /**
     * 유저 메타데이터(user meta data)만 업데이트
     */
    suspend fun refreshUserMetaData() {
        fetchUserMetaData()
    }
    
    /**
     * null: 유저 메타데이터를 불러오는 과정에서 에러(예: 네트워크 오류)가 발생한 상태인 경우
     * false: 해당 유저가 아직 인증하지 않은 상태인 경우
     * true: 해당 유저가 이미 본인인증이 완료된 상태인 경우
     *   - selfVerified와 accountVerified가 모두 true이거나
     *   - domesticAssetSyncExist가 true인 경우
     */
    suspend fun isVerifiedOrDomesticSynced(refresh: Boolean): Boolean? {
        val userMetaData = if (refresh.not()) {
            this.userMetaData ?: fetchUserMetaData()
        } else {
            fetchUserMetaData()
        }
        // Null metadata stays null so callers can tell a failed fetch from an unverified user.
        return userMetaData?.run {
            (selfVerified && accountVerified) || domesticAssetSyncExist
        }
    }

    suspend fun isSecurityAccountExist(): Boolean {
        userMetaData?.let {
            return it.securityAccountExist
        }

        // A failed fetch reports no account rather than null.
        return fetchUserMetaData()?.securityAccountExist ?: false
    }

    /**
     * 다음 노출 조건을 만족한다면 true를 반환합니다
     * 1. 마지막 노출 시점으로부터 n일 이상 경과
     * 2. 요일 skip 옵션이 켜져 있는 경우, 배너 노출 요일 확인
     * 3. skip하는 시간 범위를 확인
     */
    suspend fun shouldShowBanner(now: Calendar): Boolean {
        val verification = verification ?: fetchVerification() ?: return false

        // remote config의 verification.shouldShowBanner = false인 경우 노출하지 않는다
        if (!verification.shouldShowBanner) {
            return false
        }

        val skipBannerConfig = verification.skipBannerConfig

        // remote config의 verification.skip_duration_day가 0 이하인 경우 로직을 실행하지 않는다.
        if (skipBannerConfig.skipDurationDay <= 0) {
            return false
        }

        // remote config의 verification.skip_weekend가 true이고, 오늘이 주말인 경우 로직을 실행하지 않는다.
        // (epoch day 기준으로 요일을 계산한다)
        if (skipBannerConfig.skipWeekend &&
            now.get(Calendar.DAY_OF_WEEK) in setOf(Calendar.SATURDAY, Calendar.SUNDAY)
        ) {
            return false
        }

        // skipStartHour/skipEndHour 설정값이 유효하고 현재 시간이 이 범위에 속하는 경우,
        // 배너를 노출하지 않는다
        val skipStartHour = skipBannerConfig.skipStartHour
        val skipEndHour = skipBannerConfig.skipEndHour
        // A zero bound disables the window, so an hour range that starts at midnight cannot be
        // expressed; the end hour is exclusive.
        if (skipStartHour > 0 && skipEndHour > 0) {
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            if (currentHour >= skipStartHour && currentHour < skipEndHour) {
                return false
            }
        }

        // 마지막 노출 시점으로부터 n일 이내인 경우 배너를 노출하지 않는다
        val lastShownTime = runCatching {
            // Must use the same "yyyyMMddHHmmss" pattern that logCurrentTime writes, or every
            // parse fails and the day limit stops applying.
            tracker.lastShownTime()?.let { text ->
                Calendar.getInstance().apply { time = timeFormat().parse(text)!! }
            }
        }.getOrNull()

        // The next allowed time is the last shown time plus skipDurationDay * 24 hours, so with
        // skipDurationDay = 3 a banner shown at 10:00 may show again from 10:00 three days later;
        // a missing or unparsable record counts as never shown.
        return lastShownTime == null ||
            !now.before(lastShownTime.apply { add(Calendar.HOUR_OF_DAY, (skipBannerConfig.skipDurationDay * 24).toInt()) })
    }

    suspend fun isServiceOpened(): Boolean {
        val verification = verification ?: fetchVerification() ?: return false
        return verification.serviceOpened
    }

    fun logCurrentTime() {
        tracker.track(timeFormat().format(Calendar.getInstance().time))
    }

    private fun timeFormat() = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)

    /**
     * Also resets the per-source duplicate guard, so each source may show its banner once more.
     */
    fun clearCache() {
        userMetaData = null
        securityFirmKey = null
        verification = null
        bannerShown.clear()
    }

    /**
     * Any failure, including a response of another type, yields null and also overwrites the cache
     * with null.
     */
    private suspend fun fetchUserMetaData(): UserMetaData? {
        return runCatching {
            api.getUserInfo(
                "self_verified," +
                "account_verified," +
                "domestic_asset_sync_exist," +
                "security_account_exist"
            ).data as? UserMetaData
        }.getOrNull().also { userMetaData = it }
    }

    private suspend fun fetchSecurityFirmKey(): String? {
        return runCatching {
            // Only the first verified account's firm key is used; an empty list gives null.
            api.getVerifiedAccounts().data as? VerifiedAccountsData
        }.getOrNull()?.verifiedAccounts?.getOrNull(0)?.securityFirm?.securityFirmKey?.also {
            securityFirmKey = it
        }
    }

    private suspend fun fetchVerification(): RemoteConfigValues.Verification? {
        // The remote config failing (or missing) reads as "no verification config".
        return runCatching { remoteConfigRepository.loadRemoteConfigValues()?.verification }.getOrNull()?.also {
            verification = it
        }
    }

    override suspend fun fetchVerified(refresh: Boolean): Boolean? = isVerifiedOrDomesticSynced(refresh)

    override suspend fun reload() = refreshVerificationInfo()

    // --- The rest of IdentityVerificationManager, over the state above.

    override suspend fun isVerified(): Boolean = isVerifiedOrDomesticSynced(false) == true

    /**
     * The verification state is the server's: this reads it again and answers whether it now
     * matches [verified].
     */
    override suspend fun setVerified(verified: Boolean): Boolean = isVerifiedOrDomesticSynced(true) == verified

    /** A verification is required while the service is open and the user is not verified. */
    override suspend fun checkVerificationRequired(): Boolean =
        isServiceOpened() && isVerifiedOrDomesticSynced(false) == false

    /** Fetches the user's verification info again; awaitVerificationResult waits for it. */
    override suspend fun requestVerification() {
        kotlinx.coroutines.coroutineScope {
            val request = async { refreshVerificationInfo() }
            pendingRequest = request
            request.await()
        }
    }

    override suspend fun awaitVerificationResult() {
        pendingRequest?.await()
    }

    override fun cancelVerification() {
        pendingRequest?.cancel()
        pendingRequest = null
    }

    override fun markDoNotShowAgain() = logCurrentTime()

    override suspend fun verify() = refreshVerificationInfo()

    override fun clearVerification() {
        cancelVerification()
        clearCache()
    }

    /** Asked of the simulated investment service the app component serves. */
    override suspend fun getSimulatedInvestmentInfo() =
        common.SimulatedInvestmentRepository(com.torlavia.stockplus.KSApp.component().simulatedInvestmentApi())
            .getSimulatedInvestmentInfo()
}
