package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.user.UsersProfileResponse
import common.MoreRepository
import common.SavedTextStore
import common.UserRepository
import kotlinx.coroutines.launch

class MoreViewModel(
    private val moreRepository: MoreRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _userId = MutableLiveData<Long>()
    val userId: LiveData<Long> = _userId

    private val _savedText = MutableLiveData<String>()
    val savedText: LiveData<String> = _savedText

    fun loadSavedText() {
        viewModelScope.launch {
            val text = SavedTextStore.read()
            // An empty string counts as nothing saved, the same as null, and triggers the profile
            // request.
            if (!text.isNullOrEmpty()) {
                _savedText.value = text
            } else {
                // Nothing stored locally, load it from the profile instead
                requestProfile()
            }
        }
    }

    fun setRepresentative() {
        request { userRepository.setRepresentative() }
    }

    fun refresh(data: UsersProfileResponse.Data) {
        // Each load runs in its own coroutine, so they proceed concurrently with no guaranteed
        // order. viewModelScope uses a SupervisorJob, so one failing load does not cancel the
        // others.
        viewModelScope.launch { loadUserData(data.userId) }
        viewModelScope.launch { loadSettings() }
        viewModelScope.launch { moreRepository.load() }
        viewModelScope.launch { loadMenu() }
        viewModelScope.launch { moreRepository.refresh() }
        viewModelScope.launch { loadProfile() }
        viewModelScope.launch { loadBadges() }
    }

    /**
     * Fire-and-forget: the block's result is discarded and the work is cancelled when the
     * ViewModel is cleared.
     */
    private fun <T> request(block: suspend () -> T) {
        viewModelScope.launch {
            block()
        }
    }

    private fun requestProfile() {
        viewModelScope.launch { loadProfile() }
    }

    private suspend fun loadUserData(userId: Long) {
        moreRepository.loadUserData(userId)
    }

    private suspend fun loadSettings() {
        userRepository.loadSettings()
    }

    private suspend fun loadMenu() {
        moreRepository.loadMenu()
    }

    /**
     * A null response or null data leaves userId unchanged. Setting value is allowed here because
     * viewModelScope runs on the main thread.
     */
    private suspend fun loadProfile() {
        userRepository.fetchProfile()
            ?.data
            ?.run {
                _userId.value = userId
            }
    }

    private suspend fun loadBadges() {
        moreRepository.loadBadges()
    }
}
