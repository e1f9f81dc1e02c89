package com.torlavia.stockplus.ui.post

import android.text.Spannable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.core.model.social.ProfitRequestEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.Comment
import common.ErrorLogger
import o.PostDetailInfo
import retrofit2.HttpException

class PostDetailViewModel : ViewModel() {

    private var predefinedCategories: PostDetailInfo? = null
    private val _uiState = MutableStateFlow<PostDetailUiState?>(null)
    private val _isSubmitting = MutableStateFlow(false)

    companion object

    fun submitReply(post: Spannable?) {
        if (post == null) return

        viewModelScope.launch {
            // Captured once, so later changes to reply mode do not affect this submission.
            val replyMode = (_uiState.value as? PostDetailUiState.Loaded)?.replyMode
            val parentId: Long? = when (replyMode) {
                is ReplyMode.ReplyTo -> replyMode.parentId
                is ReplyMode.Edit -> replyMode.parentId
                else -> null
            }
            val tags = withContext(dispatcher) { extractTags(post) }
            // Set only after tag extraction finishes. Line 74 clears it after the result is
            // emitted, so every failure must end as a Failure rather than escape the coroutine.
            _isSubmitting.update { true }

            // Holding-profit info is optional; a failed lookup still sends the reply.
            val profit = currentPost()?.key?.let { key ->
                try {
                    profitRepository.getHoldingProfit(key).data?.let { ProfitRequestEntity("STOCKHOLD", it) }
                } catch (e: Exception) {
                    null
                }
            }

            val request = ReplyRequest(currentPostId(), parentId, profit, tags, post.toString())
            val result: ReplySubmitResult = try {
                if (replyMode is ReplyMode.Edit) {
                    val response = replyEditRepository.editReply(replyMode.replyId, request)
                    // The list changes only when the response carries data; Success is still
                    // emitted, with a null id otherwise.
                    response.data?.let { updateEditedReply(it, parentId) }
                    ReplySubmitResult.Success(response.data?.id, replyMode)
                } else {
                    val response = replyWriteRepository.writeReply(request)
                    if (response != null) {
                        // Runs in its own coroutine, so the result below can be emitted before the
                        // reply is inserted into the list.
                        onReplyCreated(response, parentId)
                    }
                    ReplySubmitResult.Success(response?.reply?.id, replyMode)
                }
            } catch (e: HttpException) {
                withContext(dispatcher) {
                    // Reading the error body is blocking I/O, so it runs on the dispatcher.
                    ReplySubmitResult.Failure(e.response()?.errorBody()?.string(), e.code(), false)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                ReplySubmitResult.Failure(null, null, false)
            }

            replyResultFlow.emit(result)
            _isSubmitting.update { false }
        }
    }

    private fun onReplyCreated(response: PostReplyResponse, parentId: Long?): Job = viewModelScope.launch {
        val reply = response.reply ?: return@launch

        insertReply(reply, parentId)
    }

    private fun updateEditedReply(entity: ReplyEntity, parentId: Long?) {
        // With no comments loaded, the edit is not shown locally.
        val updated = getComments() ?: return

        // A reply without a parent is a top-level comment; otherwise it sits under its parent.
        if (parentId == null) {
            val comment = updated
                .filterIsInstance<Comment.Reply>()
                .firstOrNull { it.id == entity.id }
                ?: return

            // Only text, tags and timestamp change; all other fields keep their current values.
            updated[updated.indexOf(comment)] = comment.copy(
                text = entity.text,
                tags = entity.tags,
                updatedAtTimeStamp = entity.updatedAtTimeStamp
            )
        } else {
            val comment = updated
                .filterIsInstance<Comment.NestedReply>()
                .firstOrNull { it.id == entity.id }
                ?: return

            updated[updated.indexOf(comment)] = comment.copy(
                text = entity.text,
                tags = entity.tags,
                updatedAtTimeStamp = entity.updatedAtTimeStamp
            )
        }

        // Any state other than Loaded is left as it is.
        updateState(_uiState) { state ->
            (state as? PostDetailUiState.Loaded)?.copy(comments = updated) ?: state
        }
    }

    fun resetReplyMode() {
        updateState(_uiState) { state ->
            (state as? PostDetailUiState.Loaded)?.copy(replyMode = null) ?: state
        }
    }
}
