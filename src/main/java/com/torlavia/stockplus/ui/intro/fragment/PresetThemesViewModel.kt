/*
 * Loads weekly theme rankings for two markets once, when the view model is created, and exposes
 * them as one flat list of section headers and theme rows. The two calls run in sequence, and the
 * merged list is published in a single update.
 */
package com.torlavia.stockplus.ui.intro.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.PresetThemeItem.Header as HeaderItem
import o.PresetThemeItem
import o.PresetThemeItem.ThemeRow as ThemeItem
import common.ThemeRepository
import common.dataOrDefault as dataOr
import o.safeApiCall

class PresetThemesViewModel @Inject constructor(
    private val repository: ThemeRepository
) : ViewModel() {

    private val _themes = MutableLiveData<List<PresetThemeItem>>(listOf())
    val themes: LiveData<List<PresetThemeItem>> = _themes

    /**
     * Starts as null and is never written in this class.
     */
    val selectedTheme = MutableLiveData<ThemeItem?>(null)
    val selectedThemeData: LiveData<ThemeItem?> = selectedTheme

    init {
        viewModelScope.launch {
            val newThemeList = arrayListOf<PresetThemeItem>()

            // Top five themes of the week per market
            val krThemeResult = safeApiCall {
                repository.getThemeRanking("KOREA", null, "RATE_1_WEEK").data?.themes ?: listOf()
            }
            // A failed call falls back to an empty list, and take(5) turns, say, eight ranked
            // themes into five.
            val krThemeList = krThemeResult.dataOr(listOf()).take(5)
            val usThemeResult = safeApiCall {
                repository.getThemeRanking("USA", null, "RATE_1_WEEK").data?.themes ?: listOf()
            }
            val usThemeList = usThemeResult.dataOr(listOf()).take(5)

            // A market with no themes gets no header, so the list may hold two sections, one or
            // none.
            if (krThemeList.isNotEmpty()) {
                newThemeList += HeaderItem("인기! 국내 테마")
                newThemeList += krThemeList.map { ThemeItem(it) }
            }

            if (usThemeList.isNotEmpty()) {
                newThemeList += HeaderItem("인기! 미국 테마")
                newThemeList += usThemeList.map { ThemeItem(it) }
            }

            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            _themes.value = newThemeList
        }
    }
}
