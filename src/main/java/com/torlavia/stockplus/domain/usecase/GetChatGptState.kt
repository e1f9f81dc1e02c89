/*
 * Builds the entry-point state for one screen from the repository's remote entry and the text
 * cached in the preference store. getEntity joins them: the entry's screen list sets visibility
 * and name, and a text comparison sets the unread flag. execute, fetch and load only forward to
 * getEntity.
 */
package com.torlavia.stockplus.domain.usecase

import com.torlavia.stockplus.core.model.remoteconfig.GetChatGptEntity
import app.AppPreferenceStore as ChatGptPreference
import common.ChatGptRepository
import javax.inject.Inject

class GetChatGptState @Inject constructor(
    private val repository: ChatGptRepository,
    private val spanIndex: ChatGptPreference
) {
    enum class ScreenGpt(val screenName: String) {
        FAVORITE_NEWS("gnb_favorite_news"),
        MARKET_TRENDS("gnb_markettrends"),
        STOCK_DISCOVERING("gnb_stockdiscovering"),
        MORE("gnb_more"),
        STOCK_DETAIL_NEWS("stock_detail_news"),
        STOCK_DETAIL_STOCK_INFO("stock_detail_stockinfo"),
        SEARCH_HOME("searchplus_home"),
    }

    suspend fun getEntity(gptScreen: ScreenGpt): GetChatGptEntity? {
        val gpt = repository.getEntryChatGpt()
        // A null remote entry yields null without reading the cached text.
        return if (gpt != null) {
            // The entity gets !isRead, so any change in the remote text shows as unread until the
            // cached text equals it again.
            val isRead = spanIndex.getCachedTextChatGpt() == gpt.text
            // Screens match by string key; with no match the entity gets isShow false and an empty
            // name.
            val screen = gpt.screen.find { it.name == gptScreen.screenName }

            GetChatGptEntity(
                gpt.url, screen?.isShow ?: false, gpt.isTextShow == true, gpt.text, screen?.name ?: "",
                !isRead
            )
        } else null
    }

    /** The same entry under the name the screens call it by. */
    suspend fun execute(gptScreen: ScreenGpt): GetChatGptEntity? = getEntity(gptScreen)

    suspend fun fetch(gptScreen: ScreenGpt): GetChatGptEntity? = getEntity(gptScreen)

    suspend fun load(gptScreen: ScreenGpt): GetChatGptEntity? = getEntity(gptScreen)
}
