package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.text.Editable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import com.torlavia.stockplus.util.setUpToolbar
import kotlinx.coroutines.Job
import realtime.ActivityPostDetailBinding
import realtime.AmplitudeTracker
import realtime.AppPreferences
import realtime.BaseActivity
import o.Comment
import realtime.EventLogger
import common.Injected
import realtime.KeyboardVisibilityListener
import realtime.MentionConverter
import realtime.MentionTextWatcher
import realtime.SimpleTextWatcher
import realtime.SpacingItemDecoration
import realtime.ToastUtil
import realtime.UserRepository

class PostDetailActivity : BaseActivity<ActivityPostDetailBinding>(), PostDetailContentAdapter.Listener {
    companion object {
        fun createIntent(context: Context, id: Long, referrer: String?): Intent {
            return Intent(context, PostDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("referrer", referrer)
        }
    }

    private val mentionTextWatcher = MentionTextWatcher { keyword, _ -> viewModel.searchMention(keyword) }
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker
    @Injected
    lateinit var userRepository: UserRepository

    private val screenName: String = "게시글_상세"
    override val layoutRes: Int = R.layout.activity_post_detail
    private val viewModel: PostDetailViewModel by viewModels()
    private var selectedComment: Comment? = null
    private val contentAdapter = PostDetailContentAdapter(this, supportFragmentManager)
    private var commentJob: Job? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val mode = (viewModel.commentState.value as? PostDetailViewModel.CommentState.Input)?.mode
            val isMentionMode = mode is PostDetailViewModel.CommentMode.Mention
            val hasText = when {
                s == null || s.isBlank() -> false
                // In mention mode, text equal to the prefilled "@nickname " (with its trailing
                // space) counts as empty, so the submit button stays hidden until something is
                // typed after the mention.
                isMentionMode -> s.toString() != "@${(mode as PostDetailViewModel.CommentMode.Mention).nickname} "
                else -> s.isNotBlank()
            }
            binding.submitDivider.isVisible = hasText
            binding.submitButton.isVisible = hasText
            if (isMentionMode) {
                highlightMention(s)
            }
        }
    }

    private val postId: Long
        get() = viewModel.postId

    private fun ActivityPostDetailBinding.setUpViews() {
        val id = viewModel.postId
        // A negative id means no usable post was passed in, so the screen closes before any
        // listener or observer is set up.
        if (id < 0L) {
            finish()
            return
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag drops focus from the comment field, so the comment input gives
                // way while the user reads.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    commentEditText.clearFocus()
                }
            }
        })
        zoomInButton.setOnClickListener {
            // The zoom level stays between 1 and 5. With the default of 1, the first zoom-in
            // stores 2. Once 5 is reached, further taps store 5 again.
            val level = minOf(AppPreferences.prefs().getInt("POST_ZOOM_LEVEL", 1) + 1, 5)
            AppPreferences.prefs().edit().putInt("POST_ZOOM_LEVEL", level).apply()
            applyZoomLevel(level)
            EventLogger.logEvent(screenName, "게시글_상세_확대/축소선택", "확대", id.toString())
        }
        zoomOutButton.setOnClickListener {
            // Zooming out never goes below 1.
            val level = maxOf(AppPreferences.prefs().getInt("POST_ZOOM_LEVEL", 1) - 1, 1)
            AppPreferences.prefs().edit().putInt("POST_ZOOM_LEVEL", level).apply()
            applyZoomLevel(level)
            EventLogger.logEvent(screenName, "게시글_상세_확대/축소선택", "축소", id.toString())
        }
        submitButton.setOnClickListener {
            if (commentEditText.text.isNullOrEmpty()) {
                ToastUtil.show(R.string.post_detail_comment_empty_message)
                return@setOnClickListener
            }
            // Any comment request still in flight is cancelled first, so a second tap does not
            // leave two posts racing.
            commentJob?.cancel()
            // Only the first component of the conversion result is used. Both the edit text and
            // the posted comment get the same converted spannable.
            val (spannable) = MentionConverter.convert(commentEditText.text)
            // 변환된 텍스트를 다시 넣을 때 멘션 감지가 동작하지 않도록 함
            mentionTextWatcher.ignoreTextChange = true
            commentEditText.setText(spannable)
            viewModel.postComment(spannable)
        }
        cancelMentionButton.setOnClickListener {
            // Cancelling a mention clears the field before telling the view model, so the watcher
            // sees empty text and hides the submit button.
            hideKeyboard()
            commentEditText.setText("")
            commentEditText.clearFocus()
            viewModel.cancelMention()
        }
        moreButton.setOnClickListener { showPostMenu() }

        setUpToolbar(R.id.toolbar_title)
        setUpRecycler()
        observeViewModel()

        // The saved zoom is applied after the recycler and observers are in place.
        applyZoomLevel(AppPreferences.prefs().getInt("POST_ZOOM_LEVEL", 1))

        val keyboardListener = KeyboardVisibilityListener(root) { isKeyboardVisible ->
            if (!isKeyboardVisible) {
                commentEditText.clearFocus()
            }
        }
        // The listener is called on every layout change of the root view, which is how keyboard
        // show and hide are noticed.
        keyboardListener.view.addOnLayoutChangeListener(keyboardListener)
    }

    private fun setUpRecycler() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.run {
            layoutManager = linearLayoutManager
            adapter = contentAdapter
            itemAnimator = ChangeAnimator()

            addItemDecoration(
                SpacingItemDecoration({ rect, _, position ->
                    // 본문 바로 아래의 첨부는 상단 여백을, 그 외 첨부 사이에는 이미지 간격을 적용
                    val type = runCatching {
                        contentAdapter.getViewType(position - 1)
                    }.getOrNull()
                    when (contentAdapter.getViewType(position)) {
                        PostDetailContentAdapter.ViewType.AttachmentProfit,
                        PostDetailContentAdapter.ViewType.AttachmentUrl,
                        PostDetailContentAdapter.ViewType.AttachmentImage,
                        PostDetailContentAdapter.ViewType.AttachmentUrlImage -> {
                            rect.top = when (type) {
                                // An attachment directly under the body gets the larger top
                                // margin. Attachments that follow other attachments get the image
                                // spacing. Every other row gets no top gap.
                                PostDetailContentAdapter.ViewType.Body -> resources.getDimensionPixelSize(R.dimen.post_detail_attachment_top_margin)
                                else -> resources.getDimensionPixelSize(R.dimen.post_detail_image_spacing)
                            }
                        }
                        else -> rect.top = 0
                    }
                }, { _, _ -> })
            )
        }
    }

    private class ChangeAnimator : DefaultItemAnimator() {
        /**
         * Changes are finished at once with no cross-fade, so a rebind of the same item does not
         * flicker. Returning false means no animation is pending, so runPendingAnimations has
         * nothing to run for changes.
         */
        override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
            if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            return false
        }
    }
}
