/*
 * Opens a bottom sheet that lists the title of every ReloadType entry. Picking one shows a confirm
 * sheet, and that sheet's right button forces a re-download of the chosen category. The steps run
 * as nested callbacks: the list selection builds the confirm dialog, and its button checks a
 * one-minute limit kept in the activity's defaultPref. If the check passes, it shows the shared
 * progress dialog, starts the download and notifies the activity. Each user step is logged through
 * the activity's amplitudeTracker.
 */
package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.dialog.SimpleConfirmBottomsheetDialog
import shared.DownloadDialogs
import o.ToastHelper

/**
 * 종목정보 다시받기 바텀시트로 카테고리를 선택하게 한다.
 * 확인창을 띄우고
 * 강제 다운로드 로직을 실행한다.
 *
 */
class TypeSelectAction(
    private val activity: CallCenterActivity
) : () -> Unit {
    override fun invoke() {
        showTypeSelect()
    }

    /**
     * The opening of the sheet is logged before the sheet is built, so the event is recorded even
     * if the user closes it right away.
     */
    private fun showTypeSelect() {
        activity.amplitudeTracker.logClick(
            clickItem = "더보기/상세보기_클릭",
            clickScreen = "고객센터",
            sdTrait = "종목정보다시받기_바텀시트띄우기"
        )
        // Items are built in ReloadType.entries order, and onItemSelected maps the tapped index
        // back through that same list, so the two orders must match.
        val items: List<SimpleListSelectBottomSheetDialog.ItemList> = ReloadType.entries
            .map { SimpleListSelectBottomSheetDialog.ItemList(it.title) }

        // 항목을 누르면 확인창을 띄운다
        SimpleListSelectBottomSheetDialog.newInstance(
            title = "어떤 종목 정보가 안보이나요?",
            items = items,
            onCancel = {},
            listener = object : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
                override fun onItemSelected(index: Int) {
                    // For example, tapping the first row gives index 0, which resolves to
                    // ReloadType.entries[0].
                    val item = ReloadType.entries[index]

                    activity.amplitudeTracker.logClick(
                        clickItem = "그룹/탭_클릭",
                        clickScreen = "고객센터",
                        sdEtc = "종목정보다시받기_바텀시트",
                        sdTrait = item.title,
                    )

                    // 확인창 띄우고
                    val cfmDialog = SimpleConfirmBottomsheetDialog.newInstance(
                        title = activity.getString(R.string.alert),
                        message = activity.getString(R.string.reload_confirm_message, item.title),
                        rightLabel = "다시받기",
                    ).apply {
                        // Closing the confirm sheet only logs the event; no download starts and no
                        // sync time is changed.
                        setCancelCallback {
                            activity.amplitudeTracker.logClick(
                                clickItem = "닫기_클릭",
                                clickScreen = "고객센터",
                                sdEtc = "종목정보다시받기_바텀시트",
                                sdTrait = item.title
                            )
                        }
                        setRightButtonCallback {
                            activity.amplitudeTracker.logClick(
                                clickItem = "확인_클릭",
                                clickScreen = "고객센터",
                                sdEtc = "종목정보다시받기_바텀시트",
                                sdTrait = "다시받기",
                                sdEtc2 = item.title
                            )
                            // Both branches run the same steps in the same order: limit check,
                            // saving the time, showing progress, starting the download, then
                            // calling back to the activity.
                            when (item) {
                                // A stored time of 0 means no earlier forced sync, so the request
                                // passes. Otherwise any request within 60000 ms of the stored time
                                // is refused with a toast. For example, a last sync at t blocks a
                                // retry at t+30 s and allows one at t+61 s.
                                ReloadType.FAVORITE_ASSETS -> {
                                    // 즐겨찾기를 강제 다운로드한다.
                                    // 1분 이내에 다시 요청하면 막는다.
                                    if (activity.defaultPref.favoriteSyncTime != 0L && activity.defaultPref.favoriteSyncTime >= System.currentTimeMillis() - 60 * 1000L) {
                                        ToastHelper.showToast(getString(R.string.setting_force_sync_limit_toast))
                                        return@setRightButtonCallback
                                    }
                                    // The time is saved before the download starts, so the
                                    // one-minute limit counts from the request, whatever the
                                    // outcome of the download.
                                    activity.defaultPref.favoriteSyncTime = System.currentTimeMillis()

                                    // progress 띄우고,
                                    DownloadDialogs.progress.show(
                                        activity.supportFragmentManager,
                                        getString(R.string.setting_downloading_favorite)
                                    )
                                    // 강제 다운로드
                                    FavoriteAssetManager.repositoryManager.value.downloadFavoriteAssets(true)
                                    // The activity is notified right after downloadFavoriteAssets
                                    // is called, in the same callback.
                                    activity.onFavoriteSynced()
                                }
                                // Uses the same one-minute limit as favorites, but with its own
                                // assetSyncTime, so a recent favorites reload does not block an
                                // asset reload.
                                ReloadType.ASSETS-> {
                                    // 종목을 강제 다운로드한다.
                                    // 1분 이내에 다시 요청하면 막는다.
                                    if (activity.defaultPref.assetSyncTime != 0L && activity.defaultPref.assetSyncTime >= System.currentTimeMillis() - 60 * 1000L) {
                                        ToastHelper.showToast(getString(R.string.setting_force_sync_limit_toast))
                                        return@setRightButtonCallback
                                    }
                                    activity.defaultPref.assetSyncTime = System.currentTimeMillis()

                                    // progress 띄우고,
                                    DownloadDialogs.progress.show(
                                        activity.supportFragmentManager,
                                        getString(R.string.setting_downloading_master)
                                    )
                                    // The asset download is requested through the view model's
                                    // downloadState with forceDownload set and a log label, rather
                                    // than through a repository call as favorites are.
                                    activity.viewModel.downloadState.update(
                                        forceDownload = true,
                                        logValue = "force_download"
                                    )
                                    activity.onAssetsSynced()
                                }
                            }
                        }
                    }
                    // The confirm sheet is shown on the same activity fragment manager as the list
                    // sheet, under its own tag.
                    cfmDialog.show(activity.supportFragmentManager, "reload_confirm")
                }
            }
        ).show(activity.supportFragmentManager, "type_select")
    }
}
