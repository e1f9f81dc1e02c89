package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import common.ShareTextFormatter

// The body is built from the link, title, description (title when missing), image and share link.
internal suspend fun createThemeShortLink(viewModel: ThemeDetailViewModel, entity: ThemeEntity) =
    viewModel.shortLinkRepository.createShortLink(
        ShareTextFormatter.dispatch(
            arrayOf<Any?>(
                "sampleapp://themeDetail?key=${entity.key}",
                entity.name,
                entity.desc ?: entity.name,
                entity.imageUrl,
                entity.shareLink
            ),
            2077027653,
            -2077027653,
            System.currentTimeMillis().toInt()
        ) as AppsflyerShortLinkBody
    )
