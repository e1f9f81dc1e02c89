/*
 * Loads the GPT state for the More screen through the view model and returns it; the scope
 * argument is never used.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.domain.usecase.GetChatGptState
import kotlinx.coroutines.CoroutineScope

internal class ChatGptStateLoader(
    private val model: MoreViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = MoreViewModel.chatGptState(model)
        .load(GetChatGptState.ScreenGpt.MORE)
}
