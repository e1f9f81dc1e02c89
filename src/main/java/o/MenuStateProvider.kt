package o

import app.AppPreferenceStore
import javax.inject.Inject

/**
 * What the More tab's menu remembers between visits: the newest notice id already seen (a newer
 * one shows the notice badge) and whether the event menu was opened.
 */
class MenuStateProvider @Inject constructor(private val store: AppPreferenceStore) {

    fun latestPostId(): Long = store.getSpnLastNoticeId()

    fun saveLastNoticeId(id: Long) = store.setSpnLastNoticeId(id)

    fun isEventRead(): Boolean = store.isMoreTabEventClicked()

    fun saveEventMenuChecked() = store.setMoreTabEventClicked()
}
