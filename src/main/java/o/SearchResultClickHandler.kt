/*
 * Opens the destination for a tapped search result, checking url first, then learnKey, then
 * learnType, and stopping at the first one present. Url links run in the app-wide scope,
 * help-article tips run in the caller's scope, and the rest start an activity directly.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import zendesk.support.guide.ViewArticleActivity

object SearchResultClickHandler {

    @JvmStatic
    fun handleClick(
        item: SearchResultItem.Data,
        context: Context,
        coroutineScope: CoroutineScope,
        zendeskSession: LearnSession,
    ) {
        // A present url wins even if learnKey or learnType is also set; the method returns at once
        // while the launched coroutine carries on.
        item.url?.let {
            val deepLinkUri = Uri.parse(it)
            // The application scope is used, so the lookup keeps running even if the caller's
            // scope ends.
            val session = KSApp.resolveNotificationClientLazy.applicationScope()
            session.launch {
                // When no deep-link target is found, the uri falls back to a generic ACTION_VIEW
                // intent; start failures in either branch are dropped, so a tap may open nothing.
                val foundIntent = DeepLinkIntentResolver.resolveSuspend(context, deepLinkUri)
                if (foundIntent != null) {
                    try {
                        context.startActivity(foundIntent)
                    } catch (ex: Exception) {
                        // ignore
                    }
                } else {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, deepLinkUri))
                    } catch (ex: Exception) {
                        // ignore
                    }
                }
            }
            return
        }

        item.learnKey?.let {
            context.startActivity(LearningIntents.newIntent(context, context.getString(R.string.learning), it))
            return
        }

        // Items whose id is null, or whose learn type is any other value, open nothing.
        when (item.learnType) {
            SearchLearnsResponse.LearnType.LIVE ->
                item.id?.let { liveId ->
                    context.startActivity(
                        LiveIntents.newIntent(context, liveId)
                    )
                }
            SearchLearnsResponse.LearnType.PLUS_TIP ->
                item.id?.let { articleId ->
                    coroutineScope.launch {
                        // The session is initialized before the article screen is built, inside
                        // the caller's coroutineScope, so cancelling that scope can stop the
                        // article from opening.
                        zendeskSession.initialize()
                        ViewArticleActivity.builder(articleId)
                            .withContactUsButtonVisible(false)
                            .show(context)
                    }
                    return
                }
            else -> {}
        }
    }
}
