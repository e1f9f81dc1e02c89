package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import com.torlavia.stockplus.ui.post.event.PostDeletedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import common.AnalyticsLogger
import common.BaseActivity
import o.Comment
import app.LinkSpan
import o.PostDetailBinding
import realtime.StackedBackground
import o.ToastHelper
import common.observe

class PostDetailActivity :
    BaseActivity<PostDetailBinding>(), PostDetailContentAdapter.Listener {

    private var comment: Comment? = null
    private var layoutManager: LinearLayoutManager? = null
    private var job: Job? = null
    private val screenName: String = PostDetailActivity::class.java.simpleName
    override val layoutId: Int = R.layout.activity_post_detail
    private val viewModel: PostDetailViewModel by viewModels()
    private val stackedBackground = StackedBackground()

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden only when the activity is leaving for good, not when it merely
        // goes to the background.
        if (isFinishing) {
            hideKeyboard()
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy() stops bus events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun bindObservers() {
        // A finishing activity starts no collectors and no refresh request.
        if (isFinishing) {
            return
        }

        viewModel.replyState.flowWithLifecycle(lifecycle)
            .onEach {
                handleEvent(it)
            }
            .launchIn(lifecycleScope)

        viewModel.commentState.flowWithLifecycle(lifecycle)
            .onEach { onCommentState(it) }
            .launchIn(lifecycleScope)

        observe(viewModel.loading) { isLoading ->
            binding.representativeImage.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.replyLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        // CREATED keeps collecting while the activity is stopped, so one-off events that arrive in
        // the background are still handled.
        viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)

        viewModel.result.flowWithLifecycle(lifecycle)
            .onEach { result ->
                when (result) {
                    is Result.Success -> {}
                    is Result.Error -> showToast(result.errorMessage)
                }
            }.launchIn(lifecycleScope)

        // Collected at CREATED for the same reason, so reply events are not lost while the screen
        // is hidden.
        viewModel.replyEvents.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)

        observe(viewModel.deleteResult) {
            if (it == true) {
                ToastHelper.showToast(R.string.post_detail_delete_post_success)
                // The deleted event is posted before finish() so subscribers can drop this post
                // while the activity still exists.
                EventBus.getDefault().post(PostDeletedEvent(this@PostDetailActivity, postId()))
                finish()
            } else {
                ToastHelper.showToast(R.string.error_network_social)
            }
        }

        viewModel.refresh()

    }

    private fun handleEvent(event: PostDetailViewModel.Reply.ReplyEvent) {
        when (val kind = event.kind) {
            is PostDetailViewModel.Event.ReplyAdded -> {
                AnalyticsLogger.logEvent(
                    screenName,
                    "게시글_댓글_답글쓰기_작성완료",
                    event.parentId?.toString(), postId().toString()
                )

                ToastHelper.showToast(R.string.post_detail_post_child_reply_success)
            }
            PostDetailViewModel.Event.ReplyCreated -> {
                AnalyticsLogger.logEvent(
                    screenName,
                    "게시글_댓글_작성완료",
                    event.parentId?.toString(), postId().toString()
                )
                ToastHelper.showToast(R.string.post_detail_post_reply_success)
            }
            is PostDetailViewModel.Event.ReplyModified -> {
                // A parent id marks the edited item as a child reply. Without one it is a
                // top-level comment, and each case gets its own toast and analytics label.
                if (kind.parentId != null) {
                    ToastHelper.showToast(R.string.post_detail_child_reply_modify_success)
                    AnalyticsLogger.logEvent(
                        screenName,
                        "게시글_답글_수정하기_수정완료",
                        null, postId().toString()
                    )
                } else {
                    ToastHelper.showToast(R.string.post_detail_reply_modify_success)
                    AnalyticsLogger.logEvent(
                        screenName,
                        "게시글_댓글_수정하기_수정완료",
                        null, postId().toString()
                    )
                }
            }
        }
        // Clean edittext.
        binding.replyInput.setText("")
        binding.replyInput.clearFocus()
        hideKeyboard()
    }

    // Resets the input when it holds no link span or the span does not start the text.
    private fun validateSpanText(editable: Editable?) {
        // Only the first span returned is checked. A link span at offset 0 means the input is
        // still a valid reply prefix.
        val span = editable?.getSpans(0, editable.length, LinkSpan::class.java)?.firstOrNull()
        if (span == null) {
            resetEditable(this, editable)
            return
        }

        val spanStartPosition = editable!!.getSpanStart(span)
        if (spanStartPosition > 0) {
            resetEditable(this, editable)
        }
    }

    /**
     * Keeps only the text before the first link span and resets the reply state.
     */
    private fun resetEditable(
        activity: PostDetailActivity,
        editable: Editable?
    ) {
        val text = editable ?: return
        // The text is copied first because the caller may pass replyInput's own editable. Clearing
        // that in place would also wipe the text being read.
        val spannable = SpannableStringBuilder(text)
        val span = spannable.getSpans(0, spannable.length, LinkSpan::class.java).firstOrNull()
        if (span != null) {
            val begin = spannable.getSpanStart(span)
            activity.binding.replyInput.editableText.clear()
            // toString() drops every span, so only plain text before the link is kept. With the
            // span at position 0 the input ends up empty.
            activity.binding.replyInput.editableText.append(
                spannable.subSequence(0, begin).toString()
            )
        }
        // The state is reset even when no span was found, so the view model never keeps reply
        // state the input no longer shows.
        activity.viewModel.resetState()
    }

    private fun hideKeyboard() {
        val inputManager = (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
        // A fresh View is not attached, so its window token may be null and the hide request can
        // then do nothing.
        val currentFocus = currentFocus ?: View(this)
        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    // Finishes change animations at once instead of cross-fading the items.
    private class ImmediateChangeItemAnimator : DefaultItemAnimator() {
        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            // Reusing one holder means there is a single view to release, so it is dispatched
            // once. Two holders each need their own finish callback, or the animator keeps waiting
            // on the one left out.
            if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            // Returning false reports that nothing is pending, so runPendingAnimations has no
            // change work to run and the new content shows at once.
            return false
        }
    }

    companion object {
        fun newIntent(context: Context, id: Long, referrer: String?): Intent {
            // The "id" and "referrer" keys are what the screen reads back, so they must match on
            // both sides.
            return Intent(context, PostDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("referrer", referrer)
        }
    }
}
