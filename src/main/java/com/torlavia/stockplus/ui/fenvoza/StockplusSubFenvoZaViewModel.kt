/*
 * Fetches a setting by tag on the repository's I/O context and copies its tag and text into
 * settingInfo, then clears the loading flag.
 */
package com.torlavia.stockplus.ui.fenvoza

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fcl.garnetec.setting.SettingInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import shared.SettingRepository

class StockplusSubFenvoZaViewModel @Inject constructor(private val repository: SettingRepository) :
    ViewModel() {

    /**
     * This class only ever writes false to it; isLoading exposes it read-only.
     */
    val loading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * Must be assigned before a load completes, or the fetched values are dropped.
     */
    var settingInfo: SettingInfo? = null

    fun loadSetting(tag: String) {
        viewModelScope.launch {
            // Suspends the coroutine until FetchSettingBlock returns on ioContext; its result may
            // be null.
            val settingOptionModel =
                withContext(repository.ioContext, SettingRepository.FetchSettingBlock(repository, tag, null))

            if (settingOptionModel != null) {
                settingInfo?.run {
                    this.tag = settingOptionModel.tag
                    this.text = settingOptionModel.text
                }
            }
            // Runs whether the fetch returned null or not, but is skipped if the fetch throws.
            loading.value = false
        }
    }
}
