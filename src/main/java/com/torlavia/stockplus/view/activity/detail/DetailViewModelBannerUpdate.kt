/*
 * Rebuilds the detail screen's banner from a ChatGPT screen entity and the current service info.
 * It then emits a banner event when the image part is shown.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import common.MarketStatus
import common.ServiceInfo
import kotlinx.coroutines.flow.update

internal suspend fun updateBanner(gpt: GetChatGptState.ScreenGpt?, model: DetailViewModel, seconds: ServiceInfo?) {

    if (gpt == null) {

        // Without a screen the banner falls back to its default values.
        model.detailState.update { detailState ->
            detailState.copy(
                banner = DetailViewModel.DetailState.Banner()
            )
        }
        return
    }

    val getChatGptState = model.chatGptState

    // If no entity is found, the existing banner is left as it was, unlike the null-screen path
    // above, which resets it.
    val data = getChatGptState.fetchEntity(gpt) ?: return

    // This is true only for a MarketStatus whose country is KOREA, so any other ServiceInfo, or
    // null, gives false.
    val isKrExchange = (seconds as? MarketStatus)?.country() == ExchangeCountry.KOREA

    model.detailState.update { detailState ->
        detailState.copy(
            banner = DetailViewModel.DetailState.Banner(
                text = data.text,
                showText = data.isTextShow,
                showImage = data.isShow && isKrExchange,
                imageUrl = data.getUrlWithReferer(seconds?.format() ?: ""),
                serviceName = data.screenServiceName,
                needAnimation = data.needAnimation
            )
        )
    }

    // This is the same condition as showImage, so the event is sent only when the image is
    // actually turned on.
    if (data.isShow && isKrExchange) {
        model._actionInvoked.emit(DetailViewModel.Event.ChatGptBanner(false))
    }

}
