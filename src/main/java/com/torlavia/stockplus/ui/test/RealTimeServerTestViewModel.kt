/*
 * Loads a server list for a test screen and publishes it as LiveData, which is also exposed as a
 * flow. loadPages fetches a JSON array string on the injected dispatcher and returns silently on a
 * failure or a null result. It puts two built-in entries ahead of the fetched names and wraps
 * every name in a RealTimeServerItem. validate only delegates to loadPages.
 */
package com.torlavia.stockplus.ui.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import shared.RealTimeServerItem
import common.RealtimeRepository as SimpleDataRepository

class RealTimeServerTestViewModel @Inject constructor(
    private val dataSource: SimpleDataRepository,
    val dispatcher: CoroutineDispatcher
): ViewModel() {

    companion object

    private suspend fun fetchServerList(): String? = withContext(dispatcher) {
        kotlin.runCatching {
            dataSource.getSimpleData("realtime_server_list").data.data
        }.getOrNull()
    }

    private val _pages = MutableLiveData<List<RealTimeServerItem>>()
    val pages: LiveData<List<RealTimeServerItem>> = _pages

    /** The servers under the test screen's name (as a flow) and its load. */
    val servers: kotlinx.coroutines.flow.Flow<List<RealTimeServerItem>> get() = pages.asFlow()

    fun validate() = loadPages()

    fun loadPages() {
        viewModelScope.launch {
            val data = fetchServerList() ?: return@launch
            val jsonArray = JSONArray(data)
            val array = ArrayList<String>()
            // Built-in entries come before the servers from the list
            array.add(0, "PRODUCTION")
            // Both entries are inserted at index 0, so SHORT_TYPE ends up first and PRODUCTION
            // second.
            array.add(0, "SHORT_TYPE")

            for (index in 0 until jsonArray.length()) {
                val string = jsonArray.getString(index)
                array.add(string)
            }
            // Setting value directly relies on viewModelScope running on the main thread. Only the
            // fetch switches to the dispatcher.
            _pages.value = array.map { RealTimeServerItem(it) }
        }
    }
}
