/*
 * Sends the league-join request and, on success, publishes a participation event, records the join
 * for the user, navigates back and fires a one-shot event for the screen. joinLeague, participate
 * and showSmsDialog all lead to that same request and event. On failure, the result code and any
 * error go to ErrorReporter, and nothing else changes.
 */
package com.torlavia.stockplus.ui.community.league.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.manager.UserDataManager
import kotlinx.coroutines.launch
import common.ErrorReporter
import o.EventBus2
import javax.inject.Inject
import o.LeagueRepository
import o.Navigator
import o.ApiResult as ParticipateResult
import o.code
import androidx.lifecycle.LiveData
import realtime.SingleLiveEvent
import o.safeApiCall

class LeagueJoinViewModel @Inject constructor(
    private val repository: LeagueRepository,
    private val userDataManager: UserDataManager,
    private val navigator: Navigator,
    private val eventBus: EventBus2
) : ViewModel() {

    /**
     * One-shot event whose value is always null, because observers only care that it fired.
     */
    val joinEvent = SingleLiveEvent<Unit>()

    /** The join is done: the screen shows its closing dialog (the same event as [joinEvent]). */
    val showSmsDialog: LiveData<Unit>
        get() = joinEvent

    /** Joins the league (see [participate]). */
    fun joinLeague() = participate()

    fun participate() {
        viewModelScope.launch {
            when (val result = safeApiCall { repository.participate() }) {
                is ParticipateResult.Success -> {
                    // Publishing the event, setting the joined flag and navigating back all happen
                    // before the screen is told through joinEvent.
                    val event = Event.LeagueEvent.LeagueParticipated(true)
                    eventBus.publishEvent(event)
                    userDataManager.setLeagueJoined(true)
                    navigator.navigateBack()
                    // Assigning null still emits, so observers of showSmsDialog are notified once.
                    joinEvent.value = null
                }
                is ParticipateResult.Failure -> {
                    val error = result.error
                    // The result code is reported even when error is null, while the warning is
                    // only logged when an error exists.
                    ErrorReporter.report(result.code)
                    error?.let { ErrorReporter.warn("ranking participate failed : %s", it) }
                }
            }
        }
    }
}
