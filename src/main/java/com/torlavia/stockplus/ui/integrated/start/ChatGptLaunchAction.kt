/*
 * Click handler that opens ChatGptWebViewActivity with the URL of the current banner.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import o.KeyboardHelper

internal class ChatGptLaunchAction(
    private val fragment: IntegratedSearchStartFragment,
    private val view: ComposeView,
    private val uiState: State<IntegratedSearchStartViewModel.SearchState>
) : Function0<Unit> {
    override fun invoke() {
        // Focus is cleared and the keyboard hidden before the new activity starts, so neither
        // stays over the launched screen.
        fragment.requireActivity().currentFocus?.clearFocus()
        KeyboardHelper.hideKeyboard(fragment.requireActivity())
        // The URL is read from the state when the click happens, not at composition time. A
        // missing banner yields an empty string.
        fragment.startActivity(
            ChatGptWebViewActivity.createIntent(
                view.context,
                uiState.value.gptBanner?.url.orEmpty()
            )
        )
    }
}
