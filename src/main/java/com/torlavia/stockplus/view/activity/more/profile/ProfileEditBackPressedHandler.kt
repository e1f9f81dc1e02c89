/*
 * Handles a back press on the profile edit screen. When the view model reports edits, it shows a
 * confirmation popup whose confirm action finishes the activity; otherwise the activity finishes
 * at once.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.activity.OnBackPressedCallback

import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

internal class ProfileEditBackPressedHandler(
    private val activity: ProfileEditActivity,
) : Function1<OnBackPressedCallback, Unit> {

    override fun invoke(callback: OnBackPressedCallback) {
        // Ask for confirmation before leaving when there are unsaved edits
        val dialog = if (activity.viewModel.isEdited.value) {
            CommonPopupDialogFragment.newInstance(
                title = "안내",
                description = "수정 사항이 있습니다.\n프로필 편집을 종료할까요?",
                associateBtn = "계속 작성",
                dismissBtn = "종료",
            )
        } else {
            null
        }
        dialog?.setOnConfirm {
            activity.finish()
        }
        // show returns Unit, so the elvis branch runs only when dialog is null, meaning there are
        // no edits; the callback argument is not used.
        dialog?.show(activity.supportFragmentManager, null) ?: activity.finish()
    }

}
