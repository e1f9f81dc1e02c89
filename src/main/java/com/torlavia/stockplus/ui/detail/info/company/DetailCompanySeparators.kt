/*
 * Fetches a company's info, then loads six separator-section inputs concurrently and builds the
 * section's items. It runs against the view model via with(viewModel) and writes companyInfo and
 * the separator state flow. isLoading is cleared on both the error and success paths.
 */
package com.torlavia.stockplus.ui.detail.info.company

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 회사 정보를 불러와 반영한 뒤, 구분자 영역에 필요한 6개 데이터를 async 로 동시에 요청해 합칩니다.
 * 필수 데이터 중 하나라도 없으면 로딩을 끝내고 오류 상태로 둡니다.
 */
internal suspend fun CoroutineScope.loadSeparatorState(viewModel: DetailCompanyViewModel) = with(viewModel) {
    // companyInfo must be set before updateCompanyType reads its type; a missing record passes
    // null.
    companyInfo = companyRepository.fetchCompanyInfo(symbol)
    updateCompanyType(companyInfo?.companyType)
    _separatorSectionState.update { it.copy(isLoading = true) }

    val accidentsDeferred = async { fetchAccidents() }
    val summaryDeferred = async { fetchNewsSummary() }
    val relationDeferred = async { fetchRelation() }
    val dartReportsDeferred = async { fetchDartReports() }
    val classificationDeferred = async { fetchPendingReports() }
    val foreignDeferred = async { fetchForeignInvestment() }
    // awaitAll resumes only when all six have finished, and throws if any one fails.
    awaitAll(accidentsDeferred, summaryDeferred, relationDeferred, dartReportsDeferred, classificationDeferred, foreignDeferred)

    // These awaits return results that are already complete.
    val accidents = accidentsDeferred.await()
    val newsSummary = summaryDeferred.await()
    val relation = relationDeferred.await()
    val dartReports = dartReportsDeferred.await()
    val pendingReports = classificationDeferred.await()
    val foreign = foreignDeferred.await()

    // relation and dartReports may still be null and pass through; only these four are required.
    if (accidents == null || newsSummary == null || pendingReports == null || foreign == null) {
        _separatorSectionState.update { it.copy(isLoading = false, isError = true) }
        return@with
    }

    // Item building runs on defaultDispatcher.
    val items = withContext(defaultDispatcher) {
        buildSeparatorItems(
            accidents = accidents,
            newsSummary = newsSummary,
            pendingReports = pendingReports,
            relation = relation,
            foreign = foreign,
            dartReports = dartReports
        )
    }
    _separatorSectionState.update { it.copy(items = items, isLoading = false, isError = false) }
    // Called only on success, after the items are in state.
    onSeparatorLoaded()
}
