package com.torlavia.stockplus.ui.plusfriend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendCategoryItem
import o.ApiCall
import o.ApiResult
import common.Injected as Injectable
import common.PlusFriendRepository
import kotlinx.coroutines.launch

class PlusFriendListViewModel @Injectable constructor(private val repository: PlusFriendRepository) :
    ViewModel() {

    /**
     * Starts as an empty list rather than null, so observers can render before loading finishes.
     */
    val categories = MutableLiveData<List<PlusFriendCategoryItem>>(emptyList())

    val mutableCount = MutableLiveData<Int>(0)
    val count: LiveData<Int> = mutableCount

    fun loadCategories() {
        viewModelScope.launch {
            // Any result other than Success is dropped, so the current categories stay as they
            // were (empty before the first successful load).
            when (val response = ApiCall.execute { repository.fetchPlusFriends() }) {
                // A success without a body counts as no categories.
                is ApiResult.Success ->
                    categories.value = (response.response?.data?.categories ?: emptyList()).map {
                        // Each response category is copied field by field into the UI model.
                        PlusFriendCategoryItem(
                            it.id,
                            it.name,
                            it.featuredFriends,
                            it.friends
                        )
                    }
                else -> {}
            }
        }
    }
}
