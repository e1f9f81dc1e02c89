/*
 * Loads one friend and its paged messages for a message screen and exposes them as a StateFlow of
 * rows with date headers. The friend id comes from saved state; init registers on EventBus and
 * calls reload, and each FollowStateChangedEvent on that bus reloads again. reload fetches the
 * friend and, if followed, restarts paging at page 1, while loadNextPage appends later pages.
 * reload and loadNextPage share messageItems and page, and both feed publishItems, which rebuilds
 * the whole list. enableAlarm and disableAlarm call the repository, post the event and reload.
 */
package com.torlavia.stockplus.feature.message

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendMessage
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import o.ApiCall as ApiCalls
import o.ApiResult
import common.AnalyticsLogger
import o.DateFormatter as DateParser
import o.ErrorHandler
import common.Injected as Inject
import shared.MessageListItem
import common.PlusFriendRepository
import org.greenrobot.eventbus.Subscribe
import o.ToastHelper as Toaster

class PlusFriendMessageViewModel @Inject constructor(
  private val repository: PlusFriendRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * A missing "id" entry becomes an empty string rather than null.
   */
  val friendId = savedStateHandle.get<String>("id").orEmpty()

  /**
   * Messages from every page loaded since the last reload, in fetch order.
   */
  private val messageItems = ArrayList<MessageListItem.Message>()

  private val _uiState = MutableStateFlow(MessageUiState())
  val uiState: StateFlow<MessageUiState> = _uiState.asStateFlow()

  private val _friend = MutableLiveData<PlusFriendItem>()
  val friend: LiveData<PlusFriendItem> = _friend

  var job: Job? = null

  private var reloadJob: Job? = null

  /**
   * Next page to request; advanced only when a page returns items, so an empty page is requested
   * again at the same number on the next call.
   */
  private var page = 1
  var hasMessages = false
    private set

  init {
    // The matching unregister in onCleared keeps the bus from holding this ViewModel after it is
    // cleared.
    EventBus.getDefault().register(this)
    reload()
  }

  override fun onCleared() {
    EventBus.getDefault().unregister(this)
    super.onCleared()
  }

  // The message screen's names: the friend, its id, the request running, whether more pages
  // may come, and following (the alarm on) or unfollowing it.
  val item: LiveData<PlusFriendItem> get() = friend
  val currentItem: LiveData<PlusFriendItem> get() = friend
  val plusFriendId: String get() = friendId
  var pendingJob: Job?
    get() = job
    set(value) {
      job = value
    }
  val canUnshare: Boolean get() = hasMessages

  fun loadMore() = loadNextPage()

  fun follow(id: String) = enableAlarm(id)

  fun unfollow(id: String) = disableAlarm(id)

  @Subscribe
  fun onEvent(event: FollowStateChangedEvent) {
    reload()
  }

  private fun reload() {
    // Cancelling the previous reload makes the latest call the only one that writes messageItems
    // and page.
    reloadJob?.cancel()
    reloadJob = viewModelScope.launch {
      // If the friend fetch fails, nothing is published, so the default state's progress view
      // stays visible.
      val friend = fetchPlusFriend(friendId) ?: return@launch
      _friend.value = friend
      // For an unfollowed friend no messages are fetched, and publishItems keeps the empty view
      // hidden because showNoItems requires isFollowed.
      if (!friend.isFollowed) {
        publishItems()
        return@launch
      }

      page = 1
      messageItems.clear()
      val items = fetchMessages(friendId, page)
      if (items.isEmpty()) {
        hasMessages = false
      } else {
        hasMessages = true
        // After a non-empty first page, page becomes 2, which loadNextPage then requests.
        page++

        val nextDate = DateParser.parse(items[0].createdAt).time

        messageItems.clear()
        messageItems.addAll(items.map { it.toMessageItem() })
      }
      publishItems()
    }
  }

  fun loadNextPage() {
    viewModelScope.launch {
      val items = fetchMessages(friendId, page)
      if (items.isEmpty()) {
        hasMessages = false
      } else {
        page++
        messageItems.addAll(items.map { it.toMessageItem() })
        publishItems()
      }
    }
  }

  fun enableAlarm(id: String) {
    viewModelScope.launch {
      delay(300)

      // On success, the posted event reaches this ViewModel's own onEvent, which starts a reload;
      // the direct reload() below then cancels that one and starts again.
      when (val call = ApiCalls.safeCall { repository.enableNotification(id) }) {
        is ApiResult.Success -> {
          EventBus.getDefault().post(FollowStateChangedEvent.alarmOn(listOf(id)))
          reload()
          AnalyticsLogger.log("플러스친구_메시지", "플러스친구_메시지_알림버튼클릭ON", "", _friend.value?.name)
        }
        is ApiResult.Error -> ErrorHandler.handle(call)
        is ApiResult.NetworkError -> Toaster.show(R.string.common_network_error)
      }
    }
  }

  fun disableAlarm(id: String) {
    viewModelScope.launch {
      delay(300)

      when (val call = ApiCalls.safeCall { repository.disableNotification(id) }) {
        is ApiResult.Success -> {
          EventBus.getDefault().post(FollowStateChangedEvent.alarmOff(listOf(id)))
          // The analytics name is read from the friend loaded before this change, since reload
          // only launches and has not replaced _friend yet.
          AnalyticsLogger.log("플러스친구_메시지", "플러스친구_메시지_알림버튼클릭OFF", "", _friend.value?.name)
          reload()
        }
        is ApiResult.Error -> ErrorHandler.handle(call)
        is ApiResult.NetworkError -> Toaster.show(R.string.common_network_error)
      }
    }
  }

  private fun publishItems() {
    // A date header follows each run of messages that share the same createdAt.
    val displayItems = ArrayList<MessageListItem>()
    // A header goes after the last message of each run with equal createdAt: dates A, A, B give
    // message A, message A, header A, message B, header B.
    messageItems.forEachIndexed { i, messageItem ->
      displayItems.add(messageItem)
      val nextItem = messageItems.getOrNull(i + 1)
      if (nextItem == null || messageItem.createdAt != nextItem.createdAt) {
        displayItems.add(MessageListItem.DateHeader(messageItem.createdAt))
      }
    }
    _uiState.update {
      val friend = _friend.value
      // The empty view shows only for a known, followed friend with no rows.
      val showNoItems = friend != null && friend.isFollowed && displayItems.isEmpty()
      // create always hides the progress view, so any publish ends the loading state.
      MessageUiState.create(if (showNoItems) View.VISIBLE else View.GONE, displayItems)
    }
  }

  private fun PlusFriendMessage.toMessageItem() =
    MessageListItem.Message(body, createdAt, imageWidth, imageHeight, imageUrl, senderAvatarUrl, senderName, senderIsMe)

  private suspend fun fetchMessages(id: String, page: Int) = withContext(Dispatchers.IO) {
    // Exceptions and missing data both become an empty list, which callers treat as no more
    // messages.
    runCatching { repository.getMessages(id, page) }.getOrNull()?.data?.messages.orEmpty()
  }

  private suspend fun fetchPlusFriend(id: String) = withContext(Dispatchers.IO) {
    // Failure yields null, which makes reload stop early.
    runCatching { repository.getFriend(id) }.getOrNull()?.data?.friend
  }

  /**
   * The defaults show progress and hide the empty view until the first publishItems.
   */
  data class MessageUiState(
    val emptyVisibility: Int = View.GONE,
    val progressVisibility: Int = View.VISIBLE,
    val items: List<MessageListItem> = emptyList()
  ) {
    // The message screen's names: the loading and empty views' visibility, and the rows.
    val isLoading: Int get() = progressVisibility
    val isEmpty: Int get() = emptyVisibility
    val messages: List<MessageListItem> get() = items

    companion object {
      fun create(emptyVisibility: Int, items: List<MessageListItem>) =
        MessageUiState(emptyVisibility, View.GONE, items)
    }
  }
}
