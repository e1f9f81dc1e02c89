/*
 * Fetches signals once when the ViewModel is created, maps them to SignalItem rows and publishes
 * them, then saves the chosen keys on request. The outcome of each call is sorted by ApiResult
 * case: success updates LiveData or fires an event, and errors go to ErrorHandler or a toast. The
 * alias members below expose these same objects under other names.
 */
package com.torlavia.stockplus.ui.intro.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.alarm.Signal

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

import o.ApiCall as ApiCaller
import o.ApiResult
import o.ErrorHandler
import common.SignalItem
import common.SignalRepository
import o.SignalRequest
import realtime.SingleLiveEvent
import o.ToastHelper

class PresetMarketTrendAlarmViewModel @Inject constructor(
    private val repository: SignalRepository
) : ViewModel() {
    private val _signals = MutableLiveData<List<SignalItem>>()
    val signals: LiveData<List<SignalItem>> = _signals

    val completedEvent = SingleLiveEvent<Unit>()

    val selectedSignal = SingleLiveEvent<SignalItem>()

    private var savedJob: Job? = null

    init {
        viewModelScope.launch {
            // Because the load sits in init, it runs only once per ViewModel instance, so a screen
            // that keeps the same ViewModel does not fetch again.
            when (val tel = ApiCaller.call { repository.fetchSignals() }) {
                is ApiResult.Success -> {
                    // A success without data leaves signals unset, so observers receive no list at
                    // all rather than an empty one.
                    tel.response().data?.let { data ->
                        _signals.value = data.signals.map { it.toSignalItem() }
                    }
                }

                is ApiResult.Failure -> {
                    ErrorHandler.handle(tel)
                }

                is ApiResult.NetworkError -> {
                    ToastHelper.showMessage(R.string.common_network_error)
                }
            }
        }
    }

    fun savePresets(selectedKeys: List<String>) {
        savedJob = viewModelScope.launch {
            when (val tel = ApiCaller.call { repository.savePresetSignals(SignalRequest(selectedKeys)) }) {
                is ApiResult.Success -> {
                    // The event carries no payload; setting any value is what notifies observers
                    // of completedEvent and saved.
                    completedEvent.value = null
                }

                is ApiResult.Failure -> {
                    ToastHelper.showMessage(tel.error?.message ?: "")
                }

                is ApiResult.NetworkError -> {
                    ToastHelper.showMessage(R.string.common_network_error)
                }
            }
        }
    }

    companion object {
        /**
         * A missing description or summary becomes an empty string, and subscribedByMe sets the
         * row's initial selection state.
         */
        private fun Signal.toSignalItem(): SignalItem = SignalItem(
            key,
            plusFriendServiceId,
            avatarUrl,
            name,
            description ?: "",
            summary ?: "",
            subscribedByMe
        )
    }

    // The preset screen reads the list, the changed row and the save under these names.
    val items: LiveData<List<SignalItem>> get() = signals

    /**
     * Each read returns the same event object, so observers of either name see the same emissions.
     */
    val updatedItem: SingleLiveEvent<SignalItem> get() = selectedSignal

    val saved: SingleLiveEvent<Unit> get() = completedEvent

    fun saveSelectedPresets(selectedKeys: List<String>) = savePresets(selectedKeys)
}

// A signal row of the preset list: picked when subscribed, known by its key.
internal var SignalItem.isSelected: Boolean
    get() = subscribed
    set(value) {
        // This changes the item's subscribed field in place, so any list holding this item sees
        // the change.
        subscribed = value
    }

/**
 * code and id both return key, so key is the only identity a row has.
 */
internal val SignalItem.code: String get() = key

internal val SignalItem.id: String get() = key
