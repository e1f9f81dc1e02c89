package com.torlavia.stockplus.ui.theme.detail

import o.ApiResult
import common.ThemeCountryMapper
import common.safeApiCall

internal suspend fun loadThemeDetail(viewModel: ThemeDetailViewModel) {
    when (val result = safeApiCall { fetchThemeDetail(viewModel) }) {
        is ApiResult.Success -> {
            val entity = result.body.data
            // The entity is stored even when data is null.
            viewModel.themeEntity.value = entity
            viewModel.ignoreTouchLoading.value = null
            // applyCountry runs only when the entity and its mapped country are both non-null.
            entity?.let(ThemeCountryMapper::toCountry)?.let { country ->
                viewModel.applyCountry(country)
            }
        }
        is ApiResult.Failure -> viewModel.errorLiveData.value = null
        is ApiResult.Empty -> viewModel.emptyLiveData.value = null
    }
}
