package app

import android.content.Intent

/** Finishes [activity] with the result the view model reports. */
class ResultEventHandler(private val activity: WebViewActivity) : (WebViewViewModel.ResultEvent) -> Unit {
    override fun invoke(event: WebViewViewModel.ResultEvent) {
        val data = Intent()
        event.data.forEach { (key, value) -> data.putExtra(key, value) }
        activity.setResult(event.resultCode, data)
        activity.finish()
    }
}
