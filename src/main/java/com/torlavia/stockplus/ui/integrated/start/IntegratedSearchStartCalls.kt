package com.torlavia.stockplus.ui.integrated.start

import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.remoteconfig.GetChatGptEntity
import com.torlavia.stockplus.domain.usecase.GetChatGptState

/** Whether the device is online now (the call form the start screen's view model uses). */
internal fun Connectivity.isConnected(): Boolean = isConnected

/** Loads the GPT banner entity of [screen]; null when the screen has none. */
internal suspend operator fun GetChatGptState.invoke(screen: GetChatGptState.ScreenGpt): GetChatGptEntity? =
    getEntity(screen)

/** The compose view the start screen is drawn in (the layout's only view). */
internal val common.FragmentComposeViewBinding.contentView: androidx.compose.ui.platform.ComposeView
    get() = composeView
