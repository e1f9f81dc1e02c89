/*
 * Handles back presses, enabled from construction, according to the view model's chooser type. For
 * REGARD_ASSET with selected items, a popup asks whether to add them as favorites; both answers
 * end the screen, confirm only after addFavorite calls back. ATTACH_CHART finishes at once, and
 * other types consume the press without leaving.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.activity.OnBackPressedCallback
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

class AssetChooserBackCallback internal constructor(
    private val activity: AssetChooserActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when(AssetChooserActivity.viewModel(activity).chooserType()) {
            AssetChooserType.REGARD_ASSET -> {
                // 선택된 종목 검사
                if (!(AssetChooserActivity.viewModel(activity).selectedItems().items.isNullOrEmpty())) {
                    CommonPopupDialogFragment.create(
                        title = "관심종목 추가",
                        confirm = "종목 추가",
                        cancel = "취소",
                        description = "선택한 종목이 있습니다.\n관심종목에 추가하시겠습니까?"
                    ).also {
                        it.setOnConfirm {
                            // Finishing happens inside addFavorite's callback, so the activity
                            // stays open until that work reports back.
                            AssetChooserActivity.viewModel(activity).addFavorite {
                                activity.finish()
                            }
                        }
                        it.setOnCancel {
                            activity.finish()
                        }
                    }.show(activity.supportFragmentManager, "add_favorite_asset")
                } else {
                    activity.finish()
                }
            }
            // Chart attachment has nothing pending to save, so back simply closes the chooser.
            AssetChooserType.ATTACH_CHART -> {
                activity.finish()
            }
            else -> {}
        }
    }
}
