/*
 * Builds the image viewer's UI state from saved-state arguments. When an "id" is present, it
 * fetches the images once through the repository, maps them to ImageMoreData, and caches that list
 * under "list" while removing "id". Otherwise, it reads the cached list straight back from saved
 * state. uiState starts out loading, and both success and failure clear the loading flag.
 */
package com.torlavia.stockplus.ui.plusfriend.image

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ImageRepository
import javax.inject.Inject

@HiltViewModel
class ImageMoreViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val repository: ImageRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = true,
        val list: List<ImageMoreData> = emptyList(),
        val selectedIndex: Int = 0
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        val id = savedState.get<String>("id")
        val initIndex = savedState.get<Int>("selected_index")

        if (id != null) {
            viewModelScope.launch {
                // runCatching turns any exception from getImages into null, so a failed fetch only
                // clears isLoading and leaves the list empty.
                val response = runCatching {
                    repository.getImages(id)
                }.getOrNull()
                if (response != null) {
                    val list = response.data.images.map {
                        ImageMoreData(
                            url = it.url,
                            caption = it.caption
                        )
                    }
                    // Removing "id" before caching the list makes a recreated ViewModel take the
                    // else branch and reuse the stored list instead of fetching again.
                    savedState.remove<String>("id")
                    savedState["list"] = ArrayList(list)
                    _uiState.update {
                        UiState(
                            isLoading = false,
                            list = list,
                            selectedIndex = initIndex ?: 0
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }
            }
        } else {
            val list = savedState.get<List<ImageMoreData>>("list") ?: emptyList()
            _uiState.value = UiState(
                isLoading = false,
                list = list,
                selectedIndex = initIndex ?: 0
            )
        }
    }
}
