/*
 * Drives a report screen for either a post or a comment, chosen by which id arrives in the saved
 * state. The UI reads the selection, the typed reason and a submitting flag from one StateFlow,
 * and one-off signals from a SharedFlow. selectType, setEtcText and clearSelection only change
 * that state. submitReport reads it, sends a report to the comment or post endpoint, and resets
 * the submitting flag after each API outcome. Private extensions at the end adapt the toast
 * helper, the social API and the error logger to the calls used here.
 */
package com.torlavia.stockplus.view.activity.post

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.ReportRequest
import com.torlavia.stockplus.core.model.social.ReportType
import dagger.hilt.android.lifecycle.HiltViewModel
import android.widget.Toast
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiResult
import common.ErrorLogger
import o.ToastHelper as MessageDisplay
import o.SocialApi as ReportService
import o.safeApiCall

@HiltViewModel
class PostReportViewModel
    @Inject
    constructor(
        private val reportApi: ReportService,
        private val messenger: MessageDisplay,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        // Either key may be absent, so both ids are nullable; which one is set decides the target
        // everywhere below.
        private val postId: Long? = savedStateHandle["post_id"]
        private val commentId: Long? = savedStateHandle["comment_id"]
        // Holds the most recent submit coroutine; each submitReport call replaces it without
        // cancelling the one before.
        var sendJob: Job? = null

        // Prefers postId: with post 5 and comment 9 both set, this gives 5.
        val targetId: Long? = postId ?: commentId

        // Picks the comment label whenever commentId is set, whatever postId holds.
        val targetLabel: String = if (commentId != null) "댓글" else "게시글"

        // Starts with one unselected metric per report type, in this fixed order; selectType and
        // clearSelection keep at most one of them selected.
        data class ReportState(
            val metrics: List<ReportMetric> =
                listOf(
                    ReportMetric(ReportType.SPAM),
                    ReportMetric(ReportType.ILLEGAL_INFO),
                    ReportMetric(ReportType.OBSCENE),
                    ReportMetric(ReportType.PROFANITY),
                    ReportMetric(ReportType.PERSONAL_INFO),
                    ReportMetric(ReportType.DUPLICATION),
                    ReportMetric(ReportType.DEFAMATION),
                    ReportMetric(ReportType.ETC),
                ),
            val reason: String? = "",
            val isSubmitting: Boolean = false,
            val etcText: String = "",
            val isEtcSelected: Boolean = false,
        )

        data class ReportMetric(
            val type: ReportType,
            val isSelected: Boolean = false,
        )

        // Only this view model writes the state; callers get the read-only view below.
        private val _state = MutableStateFlow(ReportState())
        val state: StateFlow<ReportState> = _state.asStateFlow()

        sealed interface ReportEvent {
            data object ReportSuccess : ReportEvent

            data object ShowEtcInput : ReportEvent

            data object HideEtcInput : ReportEvent
        }

        // With no replay and no buffer, emit suspends until every current collector takes the
        // event, and an event emitted while nothing collects is dropped.
        private val _events = MutableSharedFlow<ReportEvent>()
        val events: SharedFlow<ReportEvent> = _events.asSharedFlow()

        // Selects one type and clears the rest, records whether it is ETC, then signals the UI to
        // show or hide the text input.
        fun selectType(type: ReportType) {
            val currentSelected = _state.value.metrics.find { it.isSelected }?.type
            // Tapping the already selected type does nothing, so no event is sent again and the
            // selection is not toggled off here.
            if (currentSelected == type) return

            val isEtc = type == ReportType.ETC
            val newMetrics =
                _state.value.metrics.map {
                    if (it.type == type) {
                        // The early return rules out the tapped type being selected, so this
                        // negation always turns it on: tapping SPAM then OBSCENE leaves only
                        // OBSCENE selected.
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
            _state.update { it.copy(metrics = newMetrics, isEtcSelected = isEtc) }
            // Launched because emit suspends; the state is already updated before the event goes
            // out.
            viewModelScope.launch {
                if (type == ReportType.ETC) {
                    _events.emit(ReportEvent.ShowEtcInput)
                } else {
                    _events.emit(ReportEvent.HideEtcInput)
                }
            }
        }

        /** The written reason, which an "etc" report must have. */
        fun setEtcText(text: String) {
            _state.update { it.copy(etcText = text) }
        }

        // Leaves etcText as it is, so a reason typed earlier is still there if ETC is chosen
        // again; no hide event is emitted.
        fun clearSelection() {
            _state.update { st ->
                st.copy(
                    metrics =
                        st.metrics.map {
                            it.copy(isSelected = false)
                        },
                    isEtcSelected = false,
                )
            }
        }

        fun submitReport() {
            sendJob =
                viewModelScope.launch {
                    // Without a selected type the coroutine ends at once and no message is shown.
                    val selectedType = _state.value.metrics.find { it.isSelected }?.type ?: return@launch
                    // The reason sent is always etcText, whichever type is selected.
                    val reason = _state.value.etcText

                    // The "other" reason requires a written explanation
                    if (_state.value.isEtcSelected && reason.isEmpty()) {
                        // The 0 duration has no effect, because long = true makes the show
                        // extension below use Toast.LENGTH_LONG.
                        messenger.show(R.string.post_report_empty_etc_message, 0, long = true)
                        return@launch
                    }

                    _state.update { st -> st.copy(isSubmitting = true) }
                    val id = commentId ?: postId ?: return@launch

                    val result =
                        safeApiCall {
                            val request =
                                ReportRequest(
                                    reportType = selectedType.value,
                                    reason = reason,
                                )
                            // When both ids are present, the comment id is sent to the comment
                            // endpoint, since both the branch and the id prefer commentId.
                            if (commentId != null) {
                                reportApi.reportComment(id, request)
                            } else {
                                reportApi.reportPost(id, request)
                            }
                        }

                    // Every branch clears isSubmitting; only success emits ReportSuccess, and an
                    // Error is logged without a toast.
                    when (result) {
                        is ApiResult.Success -> {
                            messenger.show(R.string.post_report_success_message, 0, long = true)
                            _state.update { it.copy(isSubmitting = false) }
                            _events.emit(ReportEvent.ReportSuccess)
                        }

                        is ApiResult.Error -> {
                            ErrorLogger.log(result)
                            _state.update { it.copy(isSubmitting = false) }
                        }

                        is ApiResult.NetworkError -> {
                            messenger.show(R.string.error_network_social, 0, long = true)
                            _state.update { it.copy(isSubmitting = false) }
                        }
                    }
                }
        }
    }

// The report screen names the tree's social API, toast helper and error logger by other members.
private suspend fun ReportService.reportComment(id: Long, request: ReportRequest) = reportReply(id, request)

/** A message resource shown as a toast; [long] shows it for the long duration. */
private fun MessageDisplay.show(resId: Int, duration: Int, long: Boolean) =
    show(resId, if (long) Toast.LENGTH_LONG else duration, true)

/**
 * Lets the Error branch log an ApiResult.Failure by passing its throwable to the logger's own log
 * call.
 */
private fun ErrorLogger.log(result: ApiResult.Failure) = log(result.throwable)
