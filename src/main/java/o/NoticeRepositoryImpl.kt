/*
 * Loads notices from the API into a synchronized queue and exposes the head of that queue through
 * a state flow. fetchNotice fills the queue and then publishes the first notice. Each
 * dismissNotice publishes the next one, and once the queue is empty the flow holds null. Read and
 * shown-time acknowledgements are posted to the API on the injected dispatcher, and their failures
 * are ignored.
 */
package o

import com.torlavia.stockplus.core.model.notice.Notice
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import common.NoticeApi
import java.util.Collections
import javax.inject.Inject as InjectConstructor

class NoticeRepositoryImpl @InjectConstructor constructor(
    private val api: NoticeApi,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
) : NoticeRepository {
    /**
     * Queue of fetched notices, synchronized because the fetch and dismiss coroutines on the scope
     * may touch it concurrently.
     */
    private val notices = Collections.synchronizedList(mutableListOf<Notice>())

    private val currentNotice = MutableStateFlow<Notice?>(null)
    fun observeNotice(): StateFlow<Notice?> {
        return currentNotice.asStateFlow()
    }

    /** The notice to show now; null (no notice left) reaches its collectors as well. */
    @Suppress("UNCHECKED_CAST")
    override val notice: StateFlow<Notice> = observeNotice() as StateFlow<Notice>

    private var job: Job? = null
    override fun fetchNotice() {
        // The job is never cleared, so notices are fetched at most once per instance and later
        // calls do nothing.
        if (job != null) return
        job = scope.launch {
            // A thrown error or a missing data or list yields null, so nothing is queued and the
            // first publish sets null.
            kotlin.runCatching { api.getNotices().data?.noticeList }.getOrNull()?.run {
                if (isNotEmpty()) notices.addAll(this)
            }
            scope.launch {
                publishNextNotice()
            }
        }
    }

    override fun dismissNotice() {
        scope.launch {
            publishNextNotice()
        }
    }

    fun ackNotice(timestamp: Long) {
        scope.launch(dispatcher) {
            runCatching { api.postNoticeAck(timestamp) }
        }
    }

    override fun markAsRead(noticeId: Long) = ackNotice(noticeId)

    override fun setLastShownTime(time: Long) = ackNotice(time)

    private fun publishNextNotice() {
        // An empty queue gives null, which clears the current notice; the loop retries the swap
        // until no other writer has changed the value in between.
        val notice = notices.removeFirstOrNull()
        do {
            val currentValue = currentNotice.value
        } while (!currentNotice.compareAndSet(currentValue, notice))
    }
}
