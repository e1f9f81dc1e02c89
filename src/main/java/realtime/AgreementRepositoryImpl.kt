/*
 * Keeps a per-service record of whether the user has accepted a service's terms, reads and updates
 * that acceptance through the API, and shows an agreement bottom sheet when the user must accept
 * or change it. Every successful load or submit writes the server's service-agreement flag into
 * the popup store, so later cache checks in isAgreed, showAgreementIfNeeded and applyAgreement
 * reflect the last server answer. The public entry points launch on the injected scope and return
 * at once, and results arrive only through the optional callbacks.
 */
package realtime

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserAgreements
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment
import com.torlavia.stockplus.util.agreement.UserAgreementService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiResult
import o.safeCall
import o.AgreementRepository
import common.Injected as InjectConstructor

/**
 * The injected scope owns every coroutine launched here, so cancelling it drops pending loads,
 * sheets and callbacks.
 */
internal class AgreementRepositoryImpl @InjectConstructor constructor(
    private val api: AgreementApi,
    private val popup: AgreementPopupStore,
    private val scope: CoroutineScope,
) : AgreementRepository {

    /**
     * A store value of null, meaning nothing cached yet, counts as not agreed.
     */
    override fun isAgreed(service: UserAgreementService): Boolean =
        popup.isAgreed(service) == true

    override fun syncAgreements(service: UserAgreementService) {
        // Runs on the IO dispatcher and reports nothing back; failures leave the cached value
        // unchanged.
        scope.launch(Dispatchers.IO) {
            when (val result = safeCall { api.loadAgreements(service.serverKey) }) {
                is ApiResult.Success -> {
                    val terms = result.response.data
                    // Unlike loadAgreements, a success with null data still writes false into the
                    // store.
                    val isServiceAgreement = terms?.isServiceAgreement ?: false
                    popup.setAgreed(service, isServiceAgreement)
                }
                is ApiResult.Failure -> { /* fail silently in background */ }
                ApiResult.Loading    -> { /* no-op */ }
            }
        }
    }

    override fun showAgreementIfNeeded(
        fm: FragmentManager,
        service: UserAgreementService,
        requestKey: String?,
        onResult: ((Boolean) -> Unit)?,
    ) {
        // If the load fails or the sheet cannot be shown, onResult is never invoked.
        scope.launch {
            // 1) 탈퇴 불가 + 캐시된 동의 상태가 있으면 API 호출 없이 바로 콜백
            if (!service.withdrawable && popup.isAgreed(service) == true) {
                popup.isAgreed(service)
                // Only non-withdrawable services skip the fetch, because for them a cached true
                // cannot have been revoked; withdrawable services are always re-checked with the
                // server.
                onResult?.invoke(true)
                return@launch
            }

            // 2) 약관 목록 조회
            val terms = loadAgreements(service) ?: return@launch

            if (terms.isServiceAgreement) {
                // 이미 동의 완료 상태 → 팝업 없이 바로 콜백
                onResult?.invoke(true)
            } else {
                // 미동의 상태 → 팝업 표시
                val sheet = AgreementBottomSheetDialogFragment.newInstance(
                    service,
                    terms.displayItems,
                    true,
                    requestKey
                )
                // A null result from the sheet is reported as false, so the caller always gets a
                // definite Boolean.
                sheet.resultCallback = { result ->
                    onResult?.invoke(result?.isServiceAgreement ?: false)
                }
                // Showing a fragment after state is saved would throw, so in that case the sheet
                // is silently dropped.
                if (!fm.isDestroyed && !fm.isStateSaved) {
                    sheet.show(fm, "agreement")
                }
            }
        }
    }

    override fun showAgreementDialog(
        fm: FragmentManager,
        service: UserAgreementService,
        requestKey: String,
        onResult: ((Boolean?) -> Unit)?,
    ) {
        scope.launch {
            val terms = loadAgreements(service) ?: return@launch

            // The sheet is opened with the opposite of the current state, so this dialog toggles
            // acceptance: a server value of true offers withdrawal, false offers agreement.
            val nextState = !terms.isServiceAgreement
            val items = terms.displayItems

            val sheet = AgreementBottomSheetDialogFragment.newInstance(
                service,
                items,
                nextState,
                requestKey
            )
            // Unlike showAgreementIfNeeded, a null sheet result is passed on as null.
            sheet.resultCallback = { result ->
                onResult?.invoke(result?.isServiceAgreement)
            }
            if (!fm.isDestroyed && !fm.isStateSaved) {
                sheet.show(fm, "agreement")
            }
        }
    }

    override fun applyAgreement(
        service: UserAgreementService,
        agreed: Boolean,
        onResult: ((UserTermsAgreements?) -> Unit)?,
    ) {
        // 탈퇴 불가 + 캐시된 동의 상태가 요청 값과 같으면 API 호출 없이 바로 콜백
        if (!service.withdrawable && popup.isAgreed(service) == agreed) {
            // This shortcut runs synchronously on the caller's thread before any coroutine starts.
            onResult?.invoke(null)
        } else {
            scope.launch {
                // 1) 약관 목록을 먼저 조회해 현재 상태 확인
                val terms = loadAgreements(service)
                if (terms == null) {
                    // A null callback argument means no change was made, whether because of a load
                    // failure, an unchanged state or a failed submit, so callers cannot tell these
                    // cases apart.
                    onResult?.invoke(null)
                    return@launch
                }

                // 2) 현재 상태와 요청값이 같으면 변경 없이 콜백
                if (terms.isServiceAgreement == agreed) {
                    onResult?.invoke(null)
                    return@launch
                }

                // Every displayed item gets the same requested value; for items with ids 3 and 7
                // and agreed true, the request is UserAgreement(3, true) and UserAgreement(7,
                // true).
                val updated = submitAgreements(
                    service,
                    terms.displayItems.map { item ->
                        UserAgreement(
                            item.id,
                            agreed
                        )
                    }
                )
                onResult?.invoke(updated)
            }
        }
    }

    /**
     * Returns null on error or loading. On success the cache is updated only when the data is
     * non-null, and it is keyed on the service agreement flag in the data.
     */
    override suspend fun loadAgreements(service: UserAgreementService): UserTermsAgreements? =
        // 코루틴 디스패처는 KSApp을 통해 간접적으로 얻는다
        withContext(
            KSApp.callIndirect(
                arrayOf<Any?>(KSApp.dispatcherSource()),
                1500794680,
                -1500794660,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.stockplus_trade_setting_realtime_account_title)
                    .substring(0, 33).codePointAt(19) + 864977424
            ) as CoroutineDispatcher
        ) {
            // The block runs on the dispatcher that callIndirect returns; if that result is not a
            // CoroutineDispatcher, the cast throws before the API call is made.
            when (val result = safeCall { api.loadAgreements(service.serverKey) }) {
                is ApiResult.Success -> {
                    val terms = result.response.data
                    if (terms != null) {
                        popup.setAgreed(service, terms.isServiceAgreement)
                    }
                    terms
                }
                is ApiResult.Failure -> null
                is ApiResult.Loading -> null
            }
        }

    /**
     * Mirrors loadAgreements, but the cached flag comes from the server's reply rather than from
     * the values submitted, so a partial update stores whatever the server reports.
     */
    override suspend fun submitAgreements(
        service: UserAgreementService,
        agreements: List<UserAgreement>,
    ): UserTermsAgreements? =
        // 코루틴 디스패처는 KSApp을 통해 간접적으로 얻는다
        withContext(
            KSApp.callIndirect(
                arrayOf<Any?>(KSApp.dispatcherSource()),
                1500794680,
                -1500794660,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.stockplus_trade_setting_realtime_account_title)
                    .substring(0, 33).codePointAt(19) + 864977424
            ) as CoroutineDispatcher
        ) {
            // The whole agreement list is sent in one request wrapped in UserAgreements.
            when (val result = safeCall {
                api.updateAgreements(service.serverKey, UserAgreements(agreements))
            }) {
                is ApiResult.Success -> {
                    val terms = result.response.data
                    if (terms != null) {
                        popup.setAgreed(service, terms.isServiceAgreement)
                    }
                    terms
                }
                is ApiResult.Failure -> null
                // Loading is handled like Failure, so a submit that has not finished yields null.
                ApiResult.Loading    -> null
            }
        }
}
