package com.torlavia.stockplus.ui.theme.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.search.Theme
import com.torlavia.stockplus.ui.theme.ThemeCountry
import common.Injected as Inject
import common.ThemeRepository
import kotlinx.coroutines.launch
import o.ApiResult
import o.safeApiCall
import realtime.SingleLiveEvent

/**
 * The theme home of one country, shared by its tab fragment and the three list tabs (rate,
 * update, view count): the banner themes, the tab chosen again (its list scrolls to the top) and
 * whether the shown list is scrolled far enough to offer the scroll-up button.
 */
class ThemeHomeCountryViewModel @Inject constructor(
    private val repository: ThemeRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The country the tab fragment was opened for (its one ThemeCountry argument); KOREA when none. */
    private val country: ThemeCountry =
        savedStateHandle.keys().firstNotNullOfOrNull { savedStateHandle.get<Any>(it) as? ThemeCountry }
            ?: ThemeCountry.KOREA

    private val themes = MutableLiveData<List<Theme>>(emptyList())
    private val reloadVisible = MutableLiveData(false)
    private val selectedTab = SingleLiveEvent<String>()
    private val tabClickEvent = SingleLiveEvent<String>()

    init {
        refresh()
    }

    fun country(): ThemeCountry = country

    /** The banner's themes: the country's top themes of the week. */
    fun themes(): LiveData<List<Theme>> = themes

    /** Whether the scroll-up button shows for the list on screen. */
    fun reloadVisible(): LiveData<Boolean> = reloadVisible

    /** The sort key ("rate", "update", "viewcount") of a tab chosen again. */
    fun selectedTab(): LiveData<String> = selectedTab

    /** The same, for the tabs that follow clicks. */
    fun tabClickEvent(): LiveData<String> = tabClickEvent

    /** Loads the banner themes again (pull to refresh of a list). */
    fun refresh() {
        viewModelScope.launch {
            val result = safeApiCall {
                repository.getThemeRanking(country.countryCode, null, BANNER_SORT_KEY).data?.themes.orEmpty()
            }
            // A failed load leaves the banner empty (hidden).
            themes.value = (result as? ApiResult.Success)?.value ?: emptyList()
        }
    }

    /** Pull to refresh of the rate list: the banner themes load again. */
    fun selector() = refresh()

    /** The tab of [sortType] was chosen again: its list goes back to the top and the button hides. */
    fun selectSort(sortType: String) {
        reloadVisible.value = false
        selectedTab.value = sortType
        tabClickEvent.value = sortType
    }

    /** The view count list is scrolled past its first rows ([scrolled]) or not. */
    fun updateState(scrolled: Boolean) = setScrolled(scrolled)

    /** The rate list is scrolled past its first rows ([scrolled]) or not. */
    fun setRateFlag(scrolled: Boolean) = setScrolled(scrolled)

    /** The update list is scrolled past its first rows ([scrolled]) or not. */
    fun applyScrollState(scrolled: Boolean) = setScrolled(scrolled)

    // Only the list on screen scrolls or resumes, so the last report is the shown list's.
    private fun setScrolled(scrolled: Boolean) {
        if (reloadVisible.value != scrolled) reloadVisible.value = scrolled
    }

    private companion object {
        /** The ranking the banner shows (the week's rate, as the preset themes use). */
        const val BANNER_SORT_KEY = "RATE_1_WEEK"
    }
}
