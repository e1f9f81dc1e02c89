package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.notice.Notice
import javax.inject.Inject

/** The app's notice board as the More tab reads it: the current notices, newest first. */
class AppSettingsStore @Inject constructor(private val api: StockPlusApi) {

    suspend fun getNoticePosts(): StockResponseWrapper<List<Notice>> {
        val response = api.getNotice()
        return StockResponseWrapper(
            status = response.status,
            title = response.title,
            message = response.message,
            data = response.data?.noticeList.orEmpty(),
            code = response.code,
            errorCode = response.errorCode,
        )
    }
}
