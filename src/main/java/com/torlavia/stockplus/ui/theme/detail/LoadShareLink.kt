package com.torlavia.stockplus.ui.theme.detail

import o.ApiResult
import common.ToastUtil
import common.safeApiCall

internal suspend fun loadShareLink(viewModel: ThemeDetailViewModel) {
    // With no representative entity, nothing is requested and the share link is left unchanged.
    val entity = viewModel.representative.value ?: return
    when (val result = safeApiCall { createThemeShortLink(viewModel, entity) }) {
        is ApiResult.Success -> viewModel.shareLinkLiveData.value = String(result.body.bytes(), Charsets.UTF_8)
        is ApiResult.Failure, ApiResult.Empty -> {
            // Failure and Empty both toast and post an empty string.
            ToastUtil.show("공유하기를 실패했습니다.")
            viewModel.shareLinkLiveData.value = ""
        }
    }
}
