/*
 * Adds an investment friend named by the serviceId query parameter of the launching URI, once the
 * user confirms a popup. onCreate checks the URI. confirmFollow shows the dialog: cancel finishes
 * the activity, and confirm runs followPlusFriend. followPlusFriend calls the API in
 * lifecycleScope, picks a toast from the response, then finishes. A missing URI finishes at once,
 * while a missing or empty serviceId shows no dialog.
 */
package com.torlavia.stockplus.view.activity.setting

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.BaseActivity as BaseToolbarActivity
import common.Injected as Inject
import o.StockPlusApi as StockApiService
import o.ToastHelper

class FollowPlusFriendActivity : BaseToolbarActivity() {

    @Inject
    lateinit var stockApiService: StockApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        // The return stops onCreate from reading query parameters of a null URI.
        if (uri == null) {
            finish()
            return
        }

        uri.getQueryParameter("serviceId")?.let { serviceId ->
            if (serviceId.isNotEmpty()) {
                confirmFollow(serviceId)
            }
        }
    }

    private fun confirmFollow(serviceId: String) {
        val dialog = CommonPopupDialogFragment.newInstance(
            getString(R.string.alarm),
            "투자친구로 추가하시겠습니까?",
            getString(R.string.cancel),
            getString(R.string.confirm)
        ).apply {
            setOnCancelCallback { finish() }
            setOnConfirmCallback { followPlusFriend(serviceId) }
        }

        dialog.show(supportFragmentManager, "follow_plus_friend")
    }

    private fun followPlusFriend(serviceId: String) {
        run {
            run {
                lifecycleScope.launch {
                    // runCatching turns any thrown failure into a null response, so errors reach
                    // the error-toast branch instead of escaping the coroutine.
                    val response = runCatching {
                        stockApiService.followPlusFriend(serviceId)
                    }.getOrNull()
                    // This is true only if the returned friends list holds an entry with the same
                    // serviceId; a null response, data or friends gives false. For example,
                    // friends [A, B] with serviceId "B" gives true.
                    val isNewFriend = response?.data?.friends?.any {
                        it.serviceId == serviceId
                    } ?: false
                    // Toasts and finish run on the main thread, and finish runs on every outcome.
                    withContext(Dispatchers.Main) {
                        if (response != null) {
                            if (isNewFriend) {
                                ToastHelper.showToast(response.message ?: "투자친구를 추가하였습니다.")
                            } else {
                                ToastHelper.showToast("이미 친구 등록이 되어있습니다.")
                            }
                        } else {
                            ToastHelper.showToast("투자친구 추가도중 오류가 발생했습니다. 다시 시도하여 주십시오.")
                        }
                        finish()
                    }
                }
            }
        }
    }

    override fun onPause() {
        // The zero resource ids turn off the transition animation as this activity leaves.
        overridePendingTransition(0, 0)
        super.onPause()
    }
}
