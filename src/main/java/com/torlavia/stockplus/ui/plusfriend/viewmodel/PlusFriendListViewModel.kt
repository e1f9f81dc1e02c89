package com.torlavia.stockplus.ui.plusfriend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse
import common.PlusFriendRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The plus-friend list screen's categories (one tab each) and the tab the user tapped again,
 * shared by the screen and its tab pages.
 */
class PlusFriendListViewModel @JvmOverloads @Inject constructor(
    // The screen's base is no Hilt activity, so its default factory builds this with the app's repository.
    private val repository: PlusFriendRepository = KSApp.appComponent().plusFriendRepository(),
) : ViewModel() {

    private val _categoryList = MutableLiveData<List<PlusFriendsResponse.Data.Category>>()
    val categoryList: LiveData<List<PlusFriendsResponse.Data.Category>> = _categoryList

    /** The position of the tab tapped again; the screen writes it. */
    val validate = MutableLiveData<Int>()

    /** What the tab pages read: the tab tapped again, to compare with their own position. */
    val selectedTab: LiveData<Int> get() = validate

    /** Loads the categories; a failed request leaves the list as it was. */
    fun fetchCategoryList() {
        viewModelScope.launch {
            val categories = runCatching { repository.fetchPlusFriends() }.getOrNull()?.data?.categories
                ?: return@launch
            _categoryList.value = categories
        }
    }
}
