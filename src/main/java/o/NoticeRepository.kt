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
}
