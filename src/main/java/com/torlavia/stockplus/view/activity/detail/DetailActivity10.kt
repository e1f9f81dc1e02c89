package com.torlavia.stockplus.view.activity.detail

import android.view.View
import core.ActivityBinding
import core.Analytics
import core.SessionInfo

/**
 * 간편주문 플로팅 숨기기 확인 시 실행되는 람다.
 */
private class DetailActivity10(
    private val sessionInfo: SessionInfo?,
    private val activity: DetailActivity,
    private val binding: ActivityBinding,
) : () -> Unit {

    override fun invoke() = hideSupportPanel()

    /**
     * Logs the confirm click before changing the UI, so the event is recorded even if the later
     * steps fail; a null session sends no session id.
     */
    fun hideSupportPanel() {
        Analytics.logEvent(
            "종목상세_시세_호가",
            "간편주문_플로팅_숨기기_확인클릭",
            null,
            sessionInfo?.sessionId,
        )
        // Loading is turned on before the container is hidden, and turned off once it is hidden.
        activity.loadingController.setLoading(true)
        binding.container.visibility = View.GONE
        activity.loadingController.setLoading(false)
    }
}
