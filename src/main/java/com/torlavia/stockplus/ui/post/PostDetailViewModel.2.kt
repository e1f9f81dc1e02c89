package com.torlavia.stockplus.ui.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.manager.UserDataManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.BannerRepository
import realtime.BlockRepository
import realtime.PostDetail
import realtime.PostLogger
import common.PostRepository
import realtime.ReactionRepository
import realtime.ReplyRepository
import realtime.ReportRepository

class PostDetailViewModel(
    private val postRepository: PostRepository,
    private val replyRepository: ReplyRepository,
    private val reactionRepository: ReactionRepository,
    private val bannerRepository: BannerRepository,
    private val reportRepository: ReportRepository,
    private val postLogger: PostLogger,
    private val userDataManager: UserDataManager,
    private val blockRepository: BlockRepository,
    private val dispatcher: CoroutineDispatcher,
    private val postId: Long
) : ViewModel() {

    companion object {
        private var charTableKey = 0
        private var charTable: CharArray? = null
        private val decodeBytes = byteArrayOf()
        private val decodeByteKey = 73
        private var decodeCounter = 0
        private var decodeState = 1

        // Bookkeeping counters stepped by the dispatch routines.
        private var stepCounter = 0
        private var stepState = 1

        init {
            initCharTable()
            val next = stepState + 3
            stepCounter = next % 128
        }

        /**
         * Runs the routine selected by the key arithmetic on the packed arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            var result: Any? = null
            when (first * -55 + second * -55 + ((first or hash).inv() or second) * 56 +
                    (first or second).inv() * -56 + (first or (second or hash.inv()).inv()) * 56) {
                1 -> result = createReplyComment(args)
                2 -> result = updateReplyReaction(args)
                3 -> result = packedRoutine3(args)
                4 -> result = packedRoutine4(args)
                5 -> result = eventFlowOf(args)
                6 -> result = packedRoutine6(args)
                7 -> {
                    val model = args[0] as PostDetailViewModel
                    val counter = stepCounter
                    val next = counter + 41
                    stepState = next % 128
                    val modelDispatcher = model.dispatcher
                    val after = counter + 65
                    stepState = after % 128
                    result = modelDispatcher
                }
                8 -> result = packedRoutine8(args)
                9 -> {
                    val model = args[0] as PostDetailViewModel
                    val content = args[1] as String
                    val targetPostId = (args[2] as Number).toLong()
                    val replyId = (args[3] as Number).toLong()
                    updateState(model._uiState) { state -> state.withEditedReply(content, targetPostId, replyId) }
                    val next = stepState + 25
                    stepCounter = next % 128
                }
                10 -> result = packedRoutine10(args)
                11 -> result = applyReplies(args)
                12 -> result = packedRoutine12(args)
                13 -> {
                    val model = args[0] as PostDetailViewModel
                    model.viewModelScope.launch {
                        model.loadPostDetail()
                    }
                    val next = stepState + 45
                    stepCounter = next % 128
                }
                14 -> result = packedRoutine14(args)
                else -> result = assignBannerGroups(args)
            }
            return result
        }

        private fun createReplyComment(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            val reply = args[1] as ReplyEntity
            val replyPostId = (args[2] as Number).toLong()
            val next = stepState + 59
            stepCounter = next % 128
            val comment = model.toReplyComment(reply, replyPostId)
            val after = stepState + 103
            stepCounter = after % 128
            return comment
        }

        private fun assignBannerGroups(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            @Suppress("UNCHECKED_CAST")
            val groups = args[1] as List<BannerGroupDto>?
            val next = stepCounter + 15
            var state = next % 128
            stepState = state
            model.bannerGroups = groups
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            state += 25
            stepCounter = state % 128
            return null
        }

        private fun eventFlowOf(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            val next = stepCounter + 107
            val state = next % 128
            stepState = state
            val flow = model._event
            val after = state + 3
            stepCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return flow
        }
    }

    private var bannerGroups: List<BannerGroupDto>? = null
    private var pendingReplyId: Long? = null
    var postDetail: PostDetail? = null
        private set
    private var post: PostEntity? = null
    private var loadJob: Job? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()

    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    val scrollToBottom = MutableLiveData<Boolean>()
}
