package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import databinding.ActivityPostDetailBinding
import common.BaseBindingActivity
import common.CommentSpan
import common.CommentTextWatcher
import common.KeyboardUtil
import common.PostHeaderAdapter
import common.SpanHandler
import common.SpanTextWatcher
import common.logEvent
import common.setDrawableProvider
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class PostDetailActivity : BaseBindingActivity<ActivityPostDetailBinding>(), PostDetailContentAdapter.Listener {

    /**
     * This is null when the intent carries no "referrer" extra.
     */
    private val referrer by lazy {
        intent.getStringExtra("referrer")
    }

    private val contentAdapter = PostDetailContentAdapter(this)

    private var job: Job? = null

    private val textWatcher = CommentTextWatcher()
    private val contentWatcher = ContentWatcher()

    private fun setupViews() {
        binding.appBar.setDrawableProvider(
            drawableSource.drawableProvider(),
        )
        binding.guideText.isVisible = false
        binding.guideDivider.isVisible = false

        // This span watcher is registered before the content and comment watchers, so text
        // watchers run in that order.
        binding.commentInput.addTextChangedListener(SpanTextWatcher().apply {
            spanFilter = { true }
        })
        binding.commentInput.addTextChangedListener(contentWatcher)
        binding.commentInput.addTextChangedListener(textWatcher)
        val callback = SpanHandler(binding.commentInput, CommentSpan::class.java)
        // A handler is added only if an equal one is not already registered, so the list holds no
        // duplicate.
        if (!binding.commentInput.spanHandlers.contains(callback)) {
            binding.commentInput.spanHandlers.add(callback)
        }

        binding.commentInput.setOnFocusChangeListener { _, hasFocus ->
            logCommentWriteStart(hasFocus)
        }

        val gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The input is made focusable before the keyboard is requested.
                    binding.commentInput.isFocusable = true
                    KeyboardUtil.showKeyboard(this@PostDetailActivity, binding.commentInput)
                    return super.onSingleTapUp(e)
                }
            },
        )

        // Taps are only observed by the gesture detector, never consumed.
        binding.commentInput.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            return@setOnTouchListener false
        }

        binding.outsideTouchArea.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            // Returning false leaves the touch unconsumed, so views below still receive it.
            return@setOnTouchListener false
        }
    }

    private fun logCommentWriteStart(isFocused: Boolean) {
        // Logging happens only when focus is gained. Losing focus logs nothing.
        if (!isFocused) return
        val postState = viewModel.postState.value as? PostDetailViewModel.PostState.Content
        // Nothing is logged unless the post is in the Content state with a comment mode.
        val commentMode = postState?.commentMode ?: return

        // A reply logs the parent comment id, and a new comment logs the post id. Any other mode
        // logs nothing.
        if (commentMode is PostDetailViewModel.CommentMode.Reply) {
            logEvent(
                referrer,
                "게시글_댓글_답글쓰기_작성시작",
                null,
                commentMode.commentId.toString(),
            )
        } else if (commentMode is PostDetailViewModel.CommentMode.NewComment) {
            logEvent(
                referrer,
                "게시글_댓글_작성시작",
                null,
                postId.toString(),
            )
        }
    }

    private class ChangeAnimator : DefaultItemAnimator() {
        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder?,
            newHolder: RecyclerView.ViewHolder?,
            fromLeft: Int,
            fromTop: Int,
            toLeft: Int,
            toTop: Int,
        ): Boolean {
            // When the old and new holders are the same, it is finished once; otherwise each side
            // is finished separately. Every change completes at once with no change animation.
            when {
                oldHolder == newHolder -> {
                    dispatchChangeFinished(oldHolder, true)
                }

                else -> {
                    dispatchChangeFinished(oldHolder, true)
                    dispatchChangeFinished(newHolder, false)
                }
            }

            // Returning false means no animation is pending, so runPendingAnimations has nothing
            // queued for changes.
            return false
        }
    }

    // State 5 disables the editor button, state 1 disables the send button.
    private fun setEditorEnabled(contentState: Int) {
        val enableEditor = contentState != 5
        binding.editorButton.apply {
            isEnabled = enableEditor
            // 76 of 255 is about 30% opacity, used as the disabled look.
            foreground.alpha = if (enableEditor) 255 else 76
            drawable.alpha = if (enableEditor) 255 else 76
        }

        val enableSend = contentState != 1
        binding.sendButton.apply {
            isEnabled = enableSend
            foreground.alpha = if (enableSend) 255 else 76
            drawable.alpha = if (enableSend) 255 else 76
        }

        // If the header holder is on screen, it refreshes in place so it is not rebound, and only
        // the items from position 1 are notified.
        val viewHolder = binding.contentList.findViewHolderForAdapterPosition(0)
        if (viewHolder is PostHeaderAdapter.PostHeaderHolder) {
            viewHolder.refresh()
            contentAdapter.notifyItemRangeChanged(1, contentAdapter.itemCount)
        } else {
            // Without a bound header holder, the whole list is rebound.
            contentAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity registers on the default EventBus as soon as it is created.
        EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * The post id is stored under the "id" extra and the referrer under "referrer". A null
         * referrer is allowed.
         */
        fun newIntent(context: Context, postId: Long, referrer: String?): Intent =
            Intent(context, PostDetailActivity::class.java)
                .putExtra("id", postId)
                .putExtra("referrer", referrer)
    }
}
