/*
 * Fetches the league rule text by a fixed key and exposes it as LiveData; terms and loadTerms are
 * just other names for leagueTerm and loadLeagueRuleMessage.
 */
package com.torlavia.stockplus.ui.community.league

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.RealtimeRepository
import common.DataResult
import common.Injected as Inject
import common.runCatchingData
import kotlinx.coroutines.launch

class LeagueTermViewModel @Inject constructor(
    private val apiClient: RealtimeRepository,
) : ViewModel() {

    /**
     * Starts as an empty string, the same value written on failure, so observers cannot tell "not
     * loaded" from "failed".
     */
    val leagueTerm = MutableLiveData("")

    // The terms screen reads the text and starts the load under these names.
    val terms: MutableLiveData<String> get() = leagueTerm

    fun loadTerms() = loadLeagueRuleMessage()

    fun loadLeagueRuleMessage() {
        viewModelScope.launch {

            val result = runCatchingData {
                apiClient.getSimpleData("league_rule_message_android").data.data
            }
            // Only Success writes the fetched text; Failure and Error both reset it to empty.
            when (result) {
                is DataResult.Success -> {
                    leagueTerm.value = result.data
                }

                is DataResult.Failure -> {
                    leagueTerm.value = ""
                }

                is DataResult.Error -> {
                    leagueTerm.value = ""
                }
            }
        }
    }
}
