package app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Carries out the view model's action events for [activity]. */
class ActionEventHandler(private val activity: WebViewActivity) : (WebViewViewModel.ActionEvent) -> Unit {
    override fun invoke(event: WebViewViewModel.ActionEvent) {
        when (event) {
            is WebViewViewModel.ActionEvent.OpenExternal -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            } catch (e: ActivityNotFoundException) {
                // No app takes the link; the page stays as it is.
            }
            WebViewViewModel.ActionEvent.Close -> activity.finish()
        }
    }
}
