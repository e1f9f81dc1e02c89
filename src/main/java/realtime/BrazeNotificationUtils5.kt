/*
 * Builds the view for a host that supplies a Context: a frame layout that fills the parent's
 * width, wraps its height and holds one WebView.
 */
package realtime

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda

internal class BrazeNotificationUtils5(
    val page: PageController,
) : Lambda<FrameLayout>(1), Function1<Context, FrameLayout> {
    override fun invoke(context: Context): FrameLayout {
        return createWebLayout(context)
    }

    fun createWebLayout(context: Context): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(WebView(context).apply {
                // When there is no current item, address or URL, loadUrl receives an empty string.
                loadUrl(page.currentItem()?.address?.url ?: "")
            })
        }
    }
}
