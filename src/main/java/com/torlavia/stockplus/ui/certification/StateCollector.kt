/*
 * Applies each debounced UI state to the bottom sheet. A saved state shows a toast and dismisses,
 * and a dismissed state only dismisses. Otherwise the content sets the card visibility, the button
 * state, the warning texts and the content binding. The last applied content is stored on the
 * fragment, so the subscriber gets a new code only when the selected code changes.
 */
package com.torlavia.stockplus.ui.certification

import android.view.View
import common.ToastUtil as ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * StateFlow의 값을 처리하는 FlowCollector
 */
internal class StateCollector(
    private val fragment: CertificationBottomSheetFragment
) : FlowCollector<CertificationBottomSheetFragmentViewModel.UiState> {
    override suspend fun emit(value: CertificationBottomSheetFragmentViewModel.UiState) {
        val state = value

        // Saved is checked before dismissed, so a state with both flags set still shows the toast
        // before dismissing.
        if (state.isSaved) {
            ToastUtils.showToast("\uc800\uc7a5\ud588\uc2b5\ub2c8\ub2e4.")
            fragment.dismissAllowingStateLoss()
        } else if (state.isDismissed) {
            fragment.dismissAllowingStateLoss()
        } else {
            val content = state.content
            // A state with no content and neither flag set leaves the views untouched.
            if (content != null) {
                // True only if some item's shortenCode equals the selected item's shortenCode.
                val selected = content.items.firstOrNull {
                    it.shortenCode == content.selected.shortenCode
                } != null

                val binding = CertificationBottomSheetFragment.getBinding(fragment)

                // 카드뷰 표시 여부 결정
                val shouldShowCard = if (selected) {
                    // Example: with the button disabled, hasRestriction false and policy.enable
                    // true, the card is visible; unselected content always hides it.
                    val isEnabled = state.isButtonEnabled
                    if (isEnabled) {
                        true
                    } else {
                        val hasNoRestrictions = !content.hasRestriction
                        val policyEnabled = content.policy.enable
                        hasNoRestrictions && policyEnabled
                    }
                } else {
                    false
                }

                binding.cardView.visibility = if (shouldShowCard) View.VISIBLE else View.GONE

                // 버튼 활성화 상태 설정
                binding.confirmButton.isEnabled = state.isButtonEnabled
                // 버튼 활성화 상태에 따라 오버레이 알파값 설정
                binding.confirmOverlay.alpha = if (state.isButtonEnabled) 1.0f else 0.3f

                // 메시지 텍스트 표시 설정
                binding.contentLayout.visibility = View.VISIBLE
                // Both views are set back to visible on each emit because an earlier state may
                // have hidden them.
                binding.subMessageText.visibility = View.VISIBLE
                val hasMessage = state.messageRes != CertificationBottomSheetFragmentViewModel.TitleWarning.None
                // With no warning the whole content layout is hidden; with a warning, a toastRes
                // of -1 hides only the sub message.
                if (hasMessage) {
                    // 메시지 텍스트 설정
                    binding.messageText.text = CertificationBottomSheetFragment.getWarningTitle(
                        fragment, state.messageRes, content.title
                    )

                    // 서브 메시지 텍스트 설정
                    if (state.toastRes != -1) {
                        binding.subMessageText.text = fragment.getString(state.toastRes)
                    } else {
                        binding.subMessageText.visibility = View.GONE
                    }
                } else {
                    binding.contentLayout.visibility = View.GONE
                }

                // 내용 바인딩
                CertificationBottomSheetFragment.bindContent(fragment, content)

                // 현재 선택된 항목의 코드 확인
                val currentContent = CertificationBottomSheetFragment.currentContent(fragment)
                // On the first emit the stored content is null, so the code is submitted; storing
                // the new content must come after this comparison.
                val currentCode = currentContent?.selected?.code
                val newCode = content.selected.code

                // 코드가 다를 때만 새 코드 전달
                if (currentCode != newCode) {
                    fragment.subscriber.submitList(listOf(content.selected.code))
                }

                // 현재 내용 저장
                CertificationBottomSheetFragment.setCurrentContent(fragment, content)
            }
        }
    }
}
