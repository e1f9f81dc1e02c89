package com.torlavia.stockplus.ui.theme.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.ThemeRepository
import o.ThemeSearchHistory as ThemeSearchRequest

class ThemeSearchViewModel @Inject constructor(
    private val repository: ThemeRepository
) : ViewModel() {

    private val keywordLiveData = MutableLiveData<String>()
    val keyword: LiveData<String> = keywordLiveData
    var lastQuery = ""

    /** Where the running search was started from (recommended or recent keyword), for the result screen's logs. */
    var searchSource: String = ""

    /** The log name of the running search's result screen: where the search was started from. */
    val title: String get() = searchSource

    fun search(query: String) {
        val scope = viewModelScope
        // Saving and recording run on the IO dispatcher, off the main thread.
        scope.launch(Dispatchers.IO) {
            repository.saveRecentSearch(ThemeSearchRequest(query, System.currentTimeMillis()))
            repository.fetchSearchItems().forEach { keyword ->
                repository.recordSearchItem(keyword)
            }
        }

        // This is set on the calling thread right away, before the launched repository work
        // finishes.
        keywordLiveData.value = query
    }

    /** The query the search field shows (the search screen's name for [keyword]). */
    val queryText: LiveData<String> get() = keyword

    /** A search is about to start from the keyboard: the previous query is dropped. */
    fun prepareSearch() = clearKeyword()

    /** Searches themes for [query] (the search screen's name for [search]). */
    fun searchTheme(query: String) = search(query)

    /** Searches [keyword] picked from the default screen's lists (the default screen's name for [search]). */
    fun saveKeyword(keyword: String) = search(keyword)

    fun clearKeyword() {
        // Only lastQuery is reset; the keyword LiveData keeps its last value.
        lastQuery = ""
    }
}
