package o

import com.torlavia.stockplus.core.model.notice.Notice
import kotlinx.coroutines.flow.StateFlow

interface NoticeRepository {

    /**
     * Holds the current notice for observers.
     */
    val notice: StateFlow<Notice>

    fun setLastShownTime(time: Long)

    fun fetchNotice()

    fun dismissNotice()

    /**
     * Remembers the notice as read (the user ticked "don't show again"), so it is not shown again.
     */
    fun markAsRead(noticeId: Long)
}
