package shared

import android.content.Context
import android.net.Uri
import app.ZendeskManager
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zendesk.support.guide.ViewArticleActivity

/**
 * Opens a learning result of the integrated search: its link (an app scheme or a web address)
 * through the system, or, for a plus tip, its help-centre article once the support session is
 * set up (as o.SearchResultClickHandler does for its rows).
 */
object LearnNavigator {

    fun open(
        item: SearchResultItem.LearningItem,
        context: Context,
        scope: CoroutineScope,
        zendesk: ZendeskManager,
    ) {
        val link = item.scheme?.takeIf { it.isNotEmpty() } ?: item.url?.takeIf { it.isNotEmpty() }
        if (link != null) {
            // A link no app takes is dropped, as the other result rows do.
            runCatching { DeepLinkHandler.open(context, Uri.parse(link), null) }
            return
        }
        if (item.learnType == SearchLearnsResponse.LearnType.PLUS_TIP) {
            val articleId = item.id ?: return
            scope.launch {
                zendesk.setup()
                ViewArticleActivity.builder(articleId)
                    .withContactUsButtonVisible(false)
                    .show(context)
            }
        }
    }
}
