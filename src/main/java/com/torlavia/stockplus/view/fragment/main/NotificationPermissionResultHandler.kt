/*
 * Handles the result of a runtime notification permission request for the favorite group screen. A
 * grant logs an analytics event, shows a ceremony dialog and then asks the mission event
 * repository whether a mission event exists. If it does, a mission popup is shown: its buttons are
 * logged, confirm opens the event web page, and dismissing it closes the ceremony. Otherwise the
 * ceremony is closed without a popup.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import shared.CeremonyDialogFragment
import shared.WebPageUrls

class NotificationPermissionResultHandler(
    private val fragment: FavoriteGroupFragment
) : (AppPermission.Runtime, Boolean) -> Unit {
    override fun invoke(
        permission: AppPermission.Runtime,
        permissionGranted: Boolean
    ) {
        // A denied result returns with no logging and no dialog.
        if (permissionGranted) {
            AmplitudeTracker.logEvent(fragment.amplitudeTracker, "세레모니_진입", "핵심이슈체크 알림 설정")
            val notificationsDialog = CeremonyDialogFragment.newInstance(
                title = "핵심! 이슈체크 알림 설정이 \n완료되었어요!",
                imageResource = R.drawable.img_alarm_ceremony,
                isOnlyConfirmButton = false
            )
            notificationsDialog.show(fragment.childFragmentManager, "notification_permission_suggest")
            // The mission check runs in the fragment's lifecycleScope, so it is cancelled if that
            // lifecycle is destroyed before it finishes.
            fragment.lifecycleScope.launch {
                if (fragment.getFavoriteGroupViewModel().missionEventRepository.hasMissionEvent()) {
                    val hasMissionEventDialog = CommonPopupDialogFragment.create(
                        title = "증권플러스 미션 달성 이벤트",
                        subTitle = "알림 설정 미션 완료!\n이벤트 페이지에서 마일리지를 획득해 보세요.",
                        cancelButtonText = "닫기",
                        confirmButtonText = "이벤트 바로가기"
                    ).apply {
                        setOnCloseClickListener {
                            AmplitudeTracker.logEvent(fragment.amplitudeTracker, "닫기_클릭", "온보딩_이벤트팝업")
                        }

                        setOnConfirmClickListener {
                            AmplitudeTracker.logEvent(fragment.amplitudeTracker, "확인_클릭", "온보딩_이벤트팝업")
                            // Inside apply, startActivity and requireContext belong to the popup
                            // dialog fragment, not to the host fragment.
                            startActivity(
                                StockPlusWebViewActivity.createIntent(requireContext(), WebPageUrls.getEventPageUrl())
                            )
                        }

                        // The ceremony dialog goes away together with the mission popup
                        setOnDismissListener {
                            notificationsDialog.dismissCeremony()
                        }
                    }

                    hasMissionEventDialog.show(fragment.childFragmentManager, "mission_event")
                } else {
                    // With no mission event, dismissCeremony is called as soon as the check
                    // returns.
                    notificationsDialog.dismissCeremony()
                }
            }
        }
    }
}
