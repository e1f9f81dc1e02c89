/*
 * Keeps ranker search results in a state flow and keeps them in step with follow changes. Calling
 * search stores the query, cancels any pending search and starts a new one that waits half a
 * second, then asks the repository and replaces the state with mapped rows. A collector started in
 * init listens for realtime updates and, for follow changes, rewrites the follow flag of the
 * matching row. Both paths write the same state, so a search that finishes later replaces rows the
 * collector patched.
 */
package com.torlavia.stockplus.ui.community.league.ranker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.RankerItem
import common.RankerRealtimeSource
import common.RequestResult
import o.RankingRepository
import common.runRequest

class RankerSearchViewModel @Inject constructor(
    private val realtimeSource: RankerRealtimeSource,
    private val rankingRepository: RankingRepository,
) : ViewModel() {

    /**
     * Null rankers means no search has finished yet, while an empty list means a search returned
     * nothing or failed.
     */
    private val rankersState = MutableStateFlow(RankerState())
    val rankers = rankersState.asStateFlow()

    /**
     * Must be set by search before searchAfterDelay runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var query: String
    var searchJob: Job? = null

    data class RankerState(val rankers: List<RankerItem>? = null) {
        // The search screen reads the rows under this name.
        val values: List<RankerItem>? get() = rankers

        companion object {
            fun of(rankers: List<RankerItem>?) = RankerState(rankers)
        }
    }

    init {
        viewModelScope.launch {
            realtimeSource.updates().collectLatest {
                when (it) {
                    is RankerRealtimeSource.Update.FollowChanged -> {
                        val rankers = rankersState.value.rankers?.toMutableList()
                        // Follow updates are ignored until a search has filled the list, and the
                        // mutable copy keeps the list held in the current state untouched.
                        if (rankers.isNullOrEmpty()) return@collectLatest

                        // Only the first row whose id equals the update's userId changes; a user
                        // not in the results leaves the state as it was.
                        val index = rankers.indexOfFirst { item -> it.userId == item.id }
                        if (index >= 0) {
                            val item = rankers[index]
                            // The new item repeats every field of the old one and changes only
                            // followedByMe.
                            rankers[index] = RankerItem(
                                id = item.id,
                                nick = item.nick,
                                avatarUrl = item.avatarUrl,
                                followedByMe = it.followedByMe,
                                shortName = item.shortName,
                                rank = item.rank,
                                rate = item.rate,
                                secondShortName = item.secondShortName,
                                secondRank = item.secondRank,
                                secondRate = item.secondRate,
                                authedRanker = item.authedRanker,
                            )

                            rankersState.update { RankerState.of(rankers) }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    // The search screen collects the results under this name.
    val results get() = rankers

    /** Searches for [query] once typing pauses; a newer query cancels the pending search. */
    fun search(query: String) {
        this.query = query
        // A query typed within 500 ms of the last one cancels it while it still waits, so typing
        // "ab" then "abc" quickly sends only "abc".
        searchJob?.cancel()
        searchJob = viewModelScope.launch { searchAfterDelay() }
    }

    // Waits briefly so that fast typing does not trigger a request per keystroke.
    suspend fun searchAfterDelay() {
        delay(500L)
        // Server and connection errors both yield an empty list, so a failed search clears earlier results.
        searchRankers(query).let { rankers ->
            rankersState.update { RankerState.of(rankers) }
        }
    }

    private suspend fun searchRankers(query: String): List<RankerItem> =
        when (val result = runRequest { rankingRepository.searchUsers(query) }) {
            is RequestResult.SuccessResult -> {
                // A success with no data or no users also gives an empty list.
                result.response.data?.users?.map {
                    RankerItem(
                        id = it.id,
                        nick = it.nick ?: "",
                        avatarUrl = it.iAvatarUrl,
                        followedByMe = it.isFollowedByMe,
                        shortName = it.leagues?.getOrNull(0)?.let { league -> if (league.userEarning != null) league.shortName else null },
                        rank = it.leagues?.getOrNull(0)?.userEarning?.rank ?: 0,
                        rate = it.leagues?.getOrNull(0)?.userEarning?.rate ?: 0.0,
                        secondShortName = it.leagues?.getOrNull(1)?.let { league -> if (league.userEarning != null) league.shortName else null },
                        secondRank = it.leagues?.getOrNull(1)?.userEarning?.rank
                            ?: 0,
                        secondRate = it.leagues?.getOrNull(1)?.userEarning?.rate ?: 0.0,
                        authedRanker = it.isAuthedRanker(),
                    )
                } ?: emptyList()
            }

            is RequestResult.ApiErrorResult,
            is RequestResult.NetworkErrorResult,
            -> {
                emptyList()
            }
        }
}
