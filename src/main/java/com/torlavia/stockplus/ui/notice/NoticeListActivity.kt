/*
 * Shows the notice list screen in Compose and routes its events through this activity: back
 * finishes it, a long press on back runs the shared default callback, and tapping a notice records
 * an analytics event and then starts the intent that createIntent builds from that notice's id.
 */
package com.torlavia.stockplus.ui.notice

import androidx.activity.compose.setContent
import android.os.Bundle
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import o.AmplitudeTracker
import o.BaseActivity
import common.Injected
import o.NoticeContainer
import o.NoticeList
import app.NoticeListItem
import o.createIntent

class NoticeListActivity : BaseActivity() {

    // analytics tracker used when a notice item is clicked
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NoticeContainer {
                NoticeList(
                    onClickBackButton = this::finish,
                    onLongClickBackButton = { defaultBackLongClickCallback.invoke(this) },
                    onClickNoticeItem = ::onClickNoticeItem,
                )
            }
        }
    }

    /**
     * Tracking runs before startActivity, so the click event is recorded even if launching the
     * next screen throws; the id is stringified for the event properties.
     */
    private fun onClickNoticeItem(item: NoticeListItem) {
        amplitudeTracker.track(
            "",
            "",
            AmplitudeTracker.EventProperties(
                screenName = "",
                section = "",
                itemId = item.id.toString(),
                itemName = item.title,
            ),
        )
        startActivity(createIntent(this, item.id))
    }
}
