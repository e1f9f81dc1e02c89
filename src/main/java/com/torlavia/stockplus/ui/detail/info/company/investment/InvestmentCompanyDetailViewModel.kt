/*
 * Loads the investee and investor company lists for the shortCode in the saved state and exposes
 * them as one UiState flow. Loading runs once from init on viewModelScope. The state is marked
 * loading, fetchRelationship calls the repository on the injected dispatcher, and each response
 * list is mapped into Item rows. Each section is prefixed with a Header and a Divider. On failure,
 * isError is set and both lists stay empty.
 */
package com.torlavia.stockplus.ui.detail.info.company.investment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import o.RelationRepository as AffRelationshipRepository
import common.ErrorReporter
import common.Injected as InjectConstructor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvestmentCompanyDetailViewModel @InjectConstructor constructor(
    private val relationshipApi: AffRelationshipRepository,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is null when the key is absent; fetchRelationship then returns null and the screen
     * shows the error state.
     */
    private val shortCode: String? = savedStateHandle["shortCode"]

    /**
     * Only this class writes state; observers get the read-only uiState.
     */
    private val mutableState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    data class UiState(
        val investeeList: List<InvestmentCompanyDetailListItem> = emptyList(),
        val investorList: List<InvestmentCompanyDetailListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    init {
        // Load Data
        viewModelScope.launch {
            // update changes only isLoading and keeps the other fields of the current value.
            mutableState.update { currentState ->
                currentState.copy(
                    isLoading = true
                )
            }

            val response = fetchRelationship()

            // A null response covers both a missing shortCode and a caught exception; isLoading
            // must be cleared here too, or loading would never end.
            if (response == null) {
                // 오류 처리
                mutableState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        isError = true
                    )
                }
                return@launch
            }

            // A null companyList gives an empty section, not an error: no investees leaves just
            // Header and Divider.
            val relatedInvestee =
                response.investeeCompany.companyList?.map { company ->
                    InvestmentCompanyDetailListItem.Item(
                        name = company.koreanName,
                        rate = company.endBalanceShareRatio,
                        firstCount = company.endBalanceShares,
                        secondCount = company.endBalanceSharesPrice
                    )
                } ?: emptyList()

            val relatedInvestorList =
                response.investorCompany.companyList?.map { company ->
                    InvestmentCompanyDetailListItem.Item(
                        name = company.koreanName,
                        rate = company.endBalanceShareRatio,
                        firstCount = company.endBalanceShares,
                        secondCount = company.endBalanceSharesPrice
                    )
                } ?: emptyList()

            mutableState.update { currentState ->
                currentState.copy(
                    investeeList = listOf(
                        InvestmentCompanyDetailListItem.Header(),
                        InvestmentCompanyDetailListItem.Divider
                    ) + relatedInvestee,
                    investorList = listOf(
                        InvestmentCompanyDetailListItem.Header(),
                        InvestmentCompanyDetailListItem.Divider
                    ) + relatedInvestorList,
                    isLoading = false
                )
            }
        }
    }

    /**
     * The repository call runs on the injected dispatcher rather than on the caller's.
     */
    private suspend fun fetchRelationship(): AffRelationShipResponse? = withContext(dispatcher) {
        return@withContext try {
            val shortCode = shortCode ?: return@withContext null

            // returns AffRelationShipResponse
            relationshipApi.getAffRelationShip(shortCode)
        } catch (e: Exception) {
            // The exception is reported and swallowed, so init sees null instead of the coroutine
            // failing.
            ErrorReporter.Default.report(e)
            null
        }
    }
}
