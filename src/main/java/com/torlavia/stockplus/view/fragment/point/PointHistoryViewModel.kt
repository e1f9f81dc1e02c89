/*
 * Supplies the UI with a paged point-history list and the user's usable point balance.
 * `pagingData` loads pages of 20 rows from a `PointHistoryPagingSource` over the repository. It is
 * cached in `viewModelScope`, so collectors share the loaded pages while the ViewModel lives. The
 * init block fetches the usable point once and publishes it through `pointState`.
 */
package com.torlavia.stockplus.view.fragment.point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import o.PointHistoryPagingSource
import o.PointRepository
import o.formatPoint

class PointHistoryViewModel @Inject constructor(
    private val repository: PointRepository
) : ViewModel() {

    data class PointHistoryUiState(
        val usablePoint: String = "0"
    ) {
        override fun toString(): String =
            "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$usablePoint)"

        companion object {
            fun create(usablePoint: String) = PointHistoryUiState(usablePoint)
        }
    }

    sealed interface PointHistoryRow {
        data class PointHistoryItem(
            val key: String,
            val date: String,
            val desc: String,
            val point: String,
            val pointColor: Int
        ) : PointHistoryRow

        object Placeholder : PointHistoryRow {
            override fun toString(): String = "isCompatVectorFromResourcesEnabled"

            /**
             * Any `Placeholder` instance counts as equal, so list diffing treats every placeholder
             * row as the same item.
             */
            override fun equals(other: Any?): Boolean = this === other || other is Placeholder

            override fun hashCode(): Int = 1330162153
        }
    }

    /**
     * Holds the default `"0"` until the init load succeeds, and keeps it if that load fails.
     */
    private val mutablePointState = MutableStateFlow(PointHistoryUiState())
    val pointState: StateFlow<PointHistoryUiState> = mutablePointState.asStateFlow()

    /**
     * The factory builds a new paging source each time the previous one is invalidated.
     */
    val pagingData: Flow<PagingData<PointHistoryRow>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { PointHistoryPagingSource(repository) }
        ).flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Returns early if `getUsablePoint` throws or returns null, so the state keeps its
            // current value.
            val point = runCatching { repository.getUsablePoint() }.getOrNull() ?: return@launch
            var current: PointHistoryUiState
            // Retries until `compareAndSet` succeeds, replacing the whole state with the formatted
            // point even if another writer changed it in between.
            do {
                current = mutablePointState.value
            } while (!mutablePointState.compareAndSet(
                    current,
                    PointHistoryUiState.create(formatPoint(point.data.usablePoint))
                )
            )
        }
    }
}
