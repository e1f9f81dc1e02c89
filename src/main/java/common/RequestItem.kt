package common

import android.text.Spanned
import androidx.annotation.ColorInt

/** One support request in the request list: its last comment, update time and comment count. */
data class RequestItem(
    val id: String,
    val content: String,
    val date: String,
    @ColorInt val color: Int,
    val commentCount: Int,
)

/** The row under the request list that leads to requests made before. */
data class PreviousRequestsItem(val text: Spanned)

/** Clicks in the support request list (ZendeskRequestListActivity). */
interface RequestClickListener {
    fun onRequestClick(item: RequestItem)

    fun onPreviousRequestsClick()
}
