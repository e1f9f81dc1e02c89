/*
 * Fetches up to five themes for one country once, when the ViewModel is created, and exposes them
 * with an update-time caption through a read-only StateFlow. The init coroutine wraps the
 * repository call in ApiRequest.call and then branches on the ApiResult. On success it fills the
 * list first and the caption second; every other result clears both.
 */
package com.torlavia.stockplus.feature.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.ui.theme.ThemeCountry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiCall as ApiRequest
import o.ApiResult
import o.AppContextHolder
import o.DateFormatter
import shared.MarketTimeZones
import o.ThemeItem
import model.ThemeListResponse
import common.ThemeRepository

class BottomSheetThemeViewModel @Inject constructor(
    private val repository: ThemeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read from the saved-state key "country" and falls back to KOREA when that key is absent, so
     * the request always has a country code.
     */
    val country: ThemeCountry =
        savedStateHandle["country"] ?: ThemeCountry.KOREA

    data class UiState(
        val updateMin: String = "",
        val themeList: List<ThemeItem> = emptyList()
    )

    private val _uiState = MutableStateFlow(UiState())        // 내부 변경용
    val uiState: StateFlow<UiState> = _uiState.asStateFlow() // 외부 노출용 (읽기 전용)

    init {
        viewModelScope.launch {
            val result: ApiResult<StockResponseWrapper<ThemeListResponse>> = ApiRequest.call {
                // Asks for five themes; take(5) below still caps the list if more come back.
                repository.getThemes(country.countryCode, 5)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A null payload yields an empty list and an updateTime of 0, which leaves the
                    // caption blank.
                    val data = result.response.data
                    val themeList = data?.themes ?: emptyList()
                    val updateTime = data?.updateTime ?: 0L
                    // The list and the caption are set in two separate updates, so collectors can
                    // briefly see the new list with the previous caption.
                    _uiState.update { currentState ->
                        currentState.copy(
                            themeList = themeList.take(5).map { themeEntity ->
                                ThemeItem(themeEntity.name, themeEntity.key.toString())
                            }
                        )
                    }
                    // Only a positive timestamp gets a caption; Date reads it as epoch
                    // milliseconds.
                    if (updateTime > 0L) {
                        val dateText = if (country == ThemeCountry.KOREA) {
                            // 한국 테마
                            DateFormatter.format(updateTime, "MM.dd HH:mm")
                        } else {
                            // 그 외 국가 - 시간대 포함 형식
                            SimpleDateFormat("MM.dd HH:mm z", Locale.ENGLISH).apply {
                                timeZone = MarketTimeZones.get()
                            }.format(Date(updateTime))
                        }
                        // When no context is available, the caption falls back to an empty string.
                        val base = AppContextHolder.get()?.getString(R.string.theme_update_date, dateText) ?: ""
                        _uiState.update { it.copy(updateMin = base) }
                    } else {
                        _uiState.update { it.copy(updateMin = "") }
                    }
                }

                is ApiResult.Error -> _uiState.update {
                    // Error, Loading and NetworkError all reset both fields, so the sheet shows
                    // nothing rather than stale data.
                    it.copy(updateMin = "", themeList = emptyList())
                }

                is ApiResult.Loading -> _uiState.update {
                    it.copy(updateMin = "", themeList = emptyList())
                }

                ApiResult.NetworkError -> _uiState.update {
                    it.copy(updateMin = "", themeList = emptyList())
                }
            }
        }
    }
}
