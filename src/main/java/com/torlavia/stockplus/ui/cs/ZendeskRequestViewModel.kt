/*
 * Keeps the chat timeline of one support request as one list whose front, index 0, is where new
 * entries go, and reports every change to the screen through one-shot events. Loading replaces the
 * whole list, and paging inserts older comments at a matching position. Sending first puts tagged
 * pending items at the front, then calls the repository, and finally marks those items sent or
 * failed. A retry removes the failed items by their tag and inserts the server's items where the
 * last failed item sits. A date header is added whenever the front item falls on another day, and
 * the id of a newly created request is kept for later loads.
 */
package com.torlavia.stockplus.ui.cs

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.AttachmentFile
import common.ChatItem
import common.ChatItemClickListener
import common.ChatItemMapper
import common.DateHeaderItem
import o.DateUtils as DateUtil
import common.DatedChatItem
import common.Injected as InjectConstructor
import common.OutgoingAttachmentItem
import common.OutgoingMessageItem
import common.OutgoingTextItem
import common.ReceivedAttachmentItem
import realtime.SingleLiveEvent
import common.SupportItemMapper
import app.ZendeskManager as SupportRepository
import common.ToastUtil
import zendesk.support.Attachment
import zendesk.support.CommentsResponse
import zendesk.support.EndUserComment
import zendesk.support.User
import com.torlavia.stockplus.R

/**
 * Also the click listener for chat items: retries and attachment taps become events for the
 * screen.
 */
class ZendeskRequestViewModel @InjectConstructor constructor(private val api: SupportRepository) : ViewModel(), ChatItemClickListener {
    var job: Job? = null
    /**
     * Read by resetUserValues, and set from the new request once sendComment creates one.
     */
    var requestId: String? = null
    /**
     * Drives updateLoadingState: a selected file dims the attach button and shows the preview.
     */
    var selectedFile: AttachmentFile? = null
    val _barVisibility = MutableLiveData<Boolean>()
    val _loadingAlpha = MutableLiveData<Float>(1.0f)
    /**
     * Starts at 8, the value of View.GONE, which matches the state updateLoadingState sets when no
     * file is selected.
     */
    val _loadingHasOverlay = MutableLiveData<Int>(8)
    val _loadingHasIndicator = MutableLiveData<Int>(8)
    /**
     * Screen events: _comments carries a full replacement of items, _items a batch put at the
     * front, _appendedItems a batch inserted at the paired index, _index an item changed in place,
     * _count an item removed at that index, and _lastItem a date header put at the front.
     */
    internal val _comments = SingleLiveEvent<List<ChatItem>>()
    internal val _lastItem = SingleLiveEvent<ChatItem>()
    internal val _items = SingleLiveEvent<List<ChatItem>>()
    internal val _appendedItems = SingleLiveEvent<Pair<Int, List<ChatItem>>>()
    internal val _index = SingleLiveEvent<Int>()
    internal val _count = SingleLiveEvent<Int>()
    val _error = SingleLiveEvent<Unit>()
    val _createFinished = SingleLiveEvent<Unit>()
    internal val titleLive = SingleLiveEvent<String>()
    internal val _typeLive = SingleLiveEvent<OutgoingMessageItem>()
    /**
     * Shared by every method here; each change to it is followed by one of the events above so the
     * screen can mirror it.
     */
    val items = ArrayList<ChatItem>()
    var separatorState: String = ""

    // The names the request screen's binding reads: attach button alpha, photo preview visibility,
    // contact alarm toggle and send button visibility.
    val alpha: MutableLiveData<Float> get() = _loadingAlpha
    val photoVisibility: MutableLiveData<Int> get() = _loadingHasOverlay
    val selected: MutableLiveData<Boolean> get() = _barVisibility
    val sendVisibility = MutableLiveData<Int>(View.VISIBLE)

    /** The attach button asks the screen for a photo; the send button asks it to send the draft. */
    internal val photoRequest = SingleLiveEvent<Unit>()
    internal val sendRequest = SingleLiveEvent<Unit>()

    /**
     * Only outgoing items may be passed here, because the cast throws for any other dated item.
     */
    override fun onRetryClick(item: DatedChatItem) {
        _typeLive.setValue(item as OutgoingMessageItem)
    }

    /**
     * Publishes the tapped attachment's URI string on titleLive; taps on any other item type are
     * ignored.
     */
    override fun onAttachmentClick(item: DatedChatItem) {
        val returnString = when (item) {
            is ReceivedAttachmentItem -> item.file.uri.toString()
            is OutgoingAttachmentItem -> item.file.uri.toString()
            else -> return
        }
        titleLive.setValue(returnString)
    }

    /**
     * Rebuilds the whole timeline for the current requestId; nothing happens without an id or when
     * the fetch returns null.
     */
    fun resetUserValues() {
        val requestId = requestId ?: return
        viewModelScope.launch {
            val response = api.fetchComments(requestId)
                ?: return@launch
            val users = userMapOf(response)
            val newItems = ArrayList<ChatItem>()
            // Each comment's items are put at the front, so the last comment processed ends at
            // index 0. When newItems is empty or its front item is from another day, a header goes
            // in first and the comment's items then go ahead of it. Example: c1 and c2 on day 1,
            // then c3 on day 2, give [c3, H2, c2, c1, H1].
            response.comments.reversed().forEach {
                // Comments without a date, or whose author is missing from the user map, are
                // dropped.
                val date = it.createdAt ?: return@forEach
                val user = users[it.authorId] ?: return@forEach
                if (isOlderThan(newItems, date)) newItems.add(0, createdHeaderLabel(date))
                newItems.addAll(0, ChatItemMapper.toChatItems(it, user))
            }
            // The list is refilled in place, so the published list is the same instance the other
            // methods change.
            items.clear()
            items.addAll(newItems)
            _comments.setValue(items)
        }
    }

    /**
     * Reads the stored contact alarm setting into _barVisibility, which the screen sees as
     * selected.
     */
    fun loadContactAlarm() {
        viewModelScope.launch {
            _barVisibility.setValue(api.isContactAlarmEnabled())
        }
    }

    /**
     * Asks the repository to store the opposite of isOn and shows what it returns. For example,
     * isOn true requests false, and a returned false clears selected and shows the turn-off toast.
     * A null result leaves everything unchanged.
     */
    fun toggleContactAlarm(isOn: Boolean) {
        viewModelScope.launch {
            val result = api.setContactAlarmEnabled(!isOn) ?: return@launch
            _barVisibility.setValue(result)
            if (result) {
                ToastUtil.show(R.string.turn_on_contact_alarm)
            } else {
                ToastUtil.show(R.string.turn_off_contact_alarm)
            }
        }
    }

    /**
     * Pages in comments as one batch without date headers; a null or empty response changes
     * nothing, and comments whose author is not in the user map are skipped.
     */
    fun loadCommentsBefore(requestId: String, date: Date) {
        viewModelScope.launch {
            val response = api.fetchCommentsSince(requestId, date) ?: return@launch
            val comments = response.comments
            if (comments.isEmpty()) return@launch
            val users = userMapOf(response)
            val newItems = ArrayList<ChatItem>()
            comments.forEach {
                val user = users[it.authorId] ?: return@forEach
                newItems.addAll(ChatItemMapper.toChatItems(it, user))
            }
            // The first fetched comment's date alone picks the position for the whole batch.
            val createdAt = comments[0].createdAt
            // older comments go right above the first item dated before them
            val anchor = items.withIndex().firstOrNull { (_, item) -> item is DatedChatItem && item.createdDate().before(createdAt) }
            // When no item is older, the batch goes after the last item; when the match is already at
            // index 0, the batch goes to the top and is published as a fresh list instead of an insertion.
            val index = anchor?.index ?: items.size
            // Example: with items [A 10:00, B 09:00, header] and a first fetched comment at 09:30,
            // B is the anchor, so the batch goes in at index 1 and _appendedItems carries (1,
            // batch). An empty list gives index 0, so the else branch runs.
            if (index > 0) {
                items.addAll(index, newItems)
                _appendedItems.setValue(Pair(index, newItems))
            } else {
                items.addAll(0, newItems)
                _items.setValue(newItems)
            }
        }
    }

    /**
     * Shows the draft at once as pending items, then sends it and updates those items with the
     * outcome.
     */
    fun send(text: String, file: AttachmentFile?, requestId: String?) {
        viewModelScope.launch {
            // This time in milliseconds tags the send's pending items so the result can find them
            // again.
            val tag = System.currentTimeMillis()
            val pending = addPendingItems(tag, text, file)
            val result = sendComment(requestId, pending)
            applySendResult(tag, false, result)
        }
    }

    /**
     * pending must hold an OutgoingTextItem, or sendComment throws; on success, removePendingItems
     * removes every item that still carries tag.
     */
    fun resend(requestId: String?, pending: List<OutgoingMessageItem>, tag: Long) {
        viewModelScope.launch {
            val result = sendComment(requestId, pending)
            applySendResult(tag, true, result)
        }
    }

    fun updateLoadingState() {
        _loadingAlpha.setValue(if (selectedFile != null) 0.3f else 1.0f)
        _loadingHasOverlay.setValue(if (selectedFile != null) View.VISIBLE else View.GONE)
    }

    /**
     * Removes every item carrying tag, from the highest index down so the indices not yet removed
     * stay valid, and reports each one on _count.
     */
    internal fun removePendingItems(tag: Long) {
        val pending = items.withIndex().filter { (_, item) -> item is OutgoingMessageItem && item.pendingTag == tag }
        pending.reversed().forEach {
            items.removeAt(it.index)
            _count.setValue(it.index)
        }
        // A header left at the front has no items ahead of it, so it is removed too and index 0 is
        // reported.
        if (items.isNotEmpty() && items[0] is DateHeaderItem) {
            items.removeAt(0)
            _count.setValue(0)
        }
    }

    // Pending items share the given tag until the server answers.
    private fun addPendingItems(tag: Long, text: String, file: AttachmentFile?): List<ChatItem> {
        // A header is added first when the list is empty or the front item is from another day;
        // the pending items then go ahead of it.
        val date = Date()
        if (isOlderThan(items, date)) {
            val header = createdHeaderLabel(date)
            items.add(0, header)
            _lastItem.setValue(header)
        }
        val pending = ArrayList<ChatItem>()
        // The attachment goes in first and the text ahead of it, giving [text, attachment] at the
        // front; both hide their time until the server answers.
        if (file != null) {
            val attachmentItem = OutgoingAttachmentItem(date, file)
            attachmentItem.timeVisibility = View.GONE
            attachmentItem.pendingTag = tag
            pending.add(0, attachmentItem)
        }
        val textItem = OutgoingTextItem(date, text)
        textItem.timeVisibility = View.GONE
        textItem.pendingTag = tag
        pending.add(0, textItem)
        items.addAll(0, pending)
        _items.setValue(pending)
        return pending
    }

    // Posts a comment to an existing request, or creates a new request when there is none yet.
    private suspend fun sendComment(existingRequestId: String?, pending: List<ChatItem>): List<ChatItem>? {
        // A text item is required; addPendingItems always supplies one.
        val content = pending.filterIsInstance<OutgoingTextItem>().map { it.text }.firstOrNull()
            ?: throw IllegalArgumentException("content가 없으면 안됨")
        val file = pending.filterIsInstance<OutgoingAttachmentItem>().map { it.file }.firstOrNull()
        // Uploading needs a file path; a file without one, or a failed upload, returns null, so
        // the pending items are marked failed.
        val path = file?.uri?.path
        val upload = if (path != null) api.uploadImage(path) else null
        if (file != null && upload == null) return null

        if (existingRequestId != null) {
            val comment = EndUserComment()
            comment.setValue(content)
            // The upload token links the image to the comment.
            upload?.token?.let { comment.setAttachments(listOf(it)) }
            val added = api.addComment(existingRequestId, comment) ?: return null
            val attachment = upload?.attachment
            val result = if (attachment != null) {
                withAttachment(added.createdAt, attachment) { SupportItemMapper.fromComment(added) }
            } else {
                SupportItemMapper.fromComment(added)
            }
            return result.toMutableList()
        }

        val request = api.createRequest(content, upload) ?: return null
        // Kept so resetUserValues can load this new request.
        this.requestId = request.id
        val attachment = upload?.attachment
        val result = if (attachment != null) {
            withAttachment(request.createdAt, attachment) { SupportItemMapper.fromRequest(request) }
        } else {
            SupportItemMapper.fromRequest(request)
        }
        return result.toMutableList()
    }

    private fun withAttachment(createdAt: Date?, attachment: Attachment, baseItems: () -> List<ChatItem>): List<ChatItem> {
        // A missing creation date yields an empty list, which applySendResult treats as failure.
        // Otherwise the result is the base items followed by the attachment item, the same order
        // as the pending items.
        if (createdAt == null) return emptyList()
        val list = ArrayList<ChatItem>()
        val attachmentFile = ChatItemMapper.toAttachmentFile(attachment)
        if (attachmentFile != null) {
            list.add(0, OutgoingAttachmentItem(createdAt, attachmentFile))
        }
        list.addAll(0, baseItems())
        return list
    }

    private fun applySendResult(tag: Long, isRetry: Boolean, result: List<ChatItem>?) {
        // Null or empty means failure and falls through to the marking at the end.
        if (!result.isNullOrEmpty()) {
            // A retry replaces rather than updates. The tagged items are removed, and a header is
            // added if the result's day differs from the front item. The result is then inserted
            // at the last failed item still in the list, or at the front when none remains.
            if (isRetry) {
                removePendingItems(tag)
                val date = (result[0] as OutgoingMessageItem).createdDate()
                if (isOlderThan(items, date)) {
                    val header = createdHeaderLabel(date)
                    items.add(0, header)
                    _lastItem.setValue(header)
                }
                val lastFailed = items.withIndex().lastOrNull { (_, item) -> item is OutgoingMessageItem && item.isFailed }
                val index = lastFailed?.index ?: 0
                items.addAll(index, result)
                _appendedItems.setValue(Pair(index, result))
                return
            }
            // mark the pending items as sent, one per received item
            result.forEach { element ->
                val received = element as OutgoingMessageItem
                // Updated items lose their tag, so each search finds the next still-tagged item.
                // With pending [text, attachment] and result [text, attachment], the pairs match
                // in order. A received item with no tagged item left is ignored.
                val indexed = items.withIndex().firstOrNull { (_, it) -> it is OutgoingMessageItem && it.pendingTag == tag }
                if (indexed != null) {
                    val item = indexed.value as OutgoingMessageItem
                    if (item is OutgoingAttachmentItem && received is OutgoingAttachmentItem) {
                        item.file = received.file
                    }
                    item.updateCreatedDate(received.createdDate())
                    item.timeVisibility = View.VISIBLE
                    item.pendingTag = null
                    item.retryVisibility = View.GONE
                    item.isFailed = false
                    _index.setValue(indexed.index)
                }
            }
            return
        }
        // On failure every tagged item shows retry and keeps its tag, which a later successful
        // resend relies on to remove them.
        items.withIndex().filter { (_, it) -> it is OutgoingMessageItem && it.pendingTag == tag }.forEach { (index, it) ->
            it as OutgoingMessageItem
            it.retryVisibility = View.VISIBLE
            it.hasError = true
            it.isFailed = true
            _index.setValue(index)
        }
    }

    companion object {
        @JvmStatic
        private fun isOlderThan(list: List<ChatItem>, date: Date): Boolean {
            if (list.isEmpty()) return true
            val last = list[0]
            if (last !is DatedChatItem) return false
            return !DateUtil.isSameDay(date, last.createdDate())
        }

        @JvmStatic
        private fun userMapOf(response: CommentsResponse): Map<Long, User> =
            HashMap<Long, User>().apply {
                response.users.forEach { it.id?.let { key -> put(key, it) } }
            }

        @JvmStatic
        private fun createdHeaderLabel(date: Date): DateHeaderItem =
            DateHeaderItem(DateUtil.formatDate(date, "yyyy년 MM월 dd일 E요일"))

    }
}
