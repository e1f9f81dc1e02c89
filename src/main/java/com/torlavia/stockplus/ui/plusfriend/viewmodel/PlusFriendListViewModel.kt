package com.torlavia.stockplus.ui.plusfriend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendCategoryItem
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse
import o.ApiCall
import o.ApiResult
import common.Injected as Injectable
import common.PlusFriendRepository
import kotlinx.coroutines.launch

class PlusFriendListViewModel @JvmOverloads @Injectable constructor(
    // No Hilt key names this model, so the screen's factory hands it to the default one, which builds it with the app's repository.
    private val repository: PlusFriendRepository = KSApp.appComponent().plusFriendRepository(),
) : ViewModel() {

    private val _categoryList = MutableLiveData<List<PlusFriendsResponse.Data.Category>>()
    val categoryList: LiveData<List<PlusFriendsResponse.Data.Category>> = _categoryList

    /** The position of the tab tapped again; the screen writes it. */
    val validate = MutableLiveData<Int>()

    /** What the tab pages read: the tab tapped again, to compare with their own position. */
    val selectedTab: LiveData<Int> get() = validate

    /** Loads the categories for the list screen's tabs; a failed request leaves the list as it was. */
    fun fetchCategoryList() {
        viewModelScope.launch {
            val categories = runCatching { repository.fetchPlusFriends() }.getOrNull()?.data?.categories
                ?: return@launch
            _categoryList.value = categories
        }
    }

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
