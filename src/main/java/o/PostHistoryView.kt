package o

import com.torlavia.stockplus.domain.model.PostData

/**
 * A screen listing a user's past posts (the badge post history): it observes the post pages and
 * takes the taps of their rows.
 */
interface PostHistoryView {

    /** Starts handing the view model's post pages to the list. */
    fun observePosts()

    fun openPostDetail(postData: PostData)

    fun openAuthorDashboard(postData: PostData)

    /** The post's action (more) button at list [position]. */
    fun onPostActionClick(postData: PostData, position: Int)

    fun onPostDismiss(postData: PostData)

    fun onKeywordClick(keyword: String, minutes: Long)

    fun onSearchResult(min: Long, max: Long, keyword: String)
}
