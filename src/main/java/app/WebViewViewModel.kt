package app

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import common.UserSession
import o.UserIdProvider

/**
 * View model of [WebViewActivity]: the page, action and result streams the screen follows, and
 * the signed-in session the page is told about on refresh.
 */
class WebViewViewModel @Inject constructor(
    private val userSession: UserSession
) : ViewModel() {

    /** What to show in the web view. */
    sealed interface PageEvent {
        data class Load(val url: String) : PageEvent
        object Reload : PageEvent
    }

    /** Things the screen does outside its page. */
    sealed interface ActionEvent {
        data class OpenExternal(val url: String) : ActionEvent
        object Close : ActionEvent
    }

    /** The screen finishing with a result for its caller. */
    data class ResultEvent(val resultCode: Int, val data: Map<String, String> = emptyMap())

    private val pageEvents = PublishSubject.create<PageEvent>()
    private val actionEvents = PublishSubject.create<ActionEvent>()
    private val resultEvents = PublishSubject.create<ResultEvent>()

    fun pageEvents(): Observable<PageEvent> = pageEvents.hide()

    fun actionEvents(): Observable<ActionEvent> = actionEvents.hide()

    fun resultEvents(): Observable<ResultEvent> = resultEvents.hide()

    /** The signed-in user, as the page's refresh message names them. */
    fun session(): UserIdProvider = UserIdProvider { userSession.getUserId() }

    fun load(url: String) = pageEvents.onNext(PageEvent.Load(url))

    fun reload() = pageEvents.onNext(PageEvent.Reload)

    fun openExternal(url: String) = actionEvents.onNext(ActionEvent.OpenExternal(url))

    fun close() = actionEvents.onNext(ActionEvent.Close)

    fun finishWithResult(resultCode: Int, data: Map<String, String> = emptyMap()) =
        resultEvents.onNext(ResultEvent(resultCode, data))

    companion object {
        /**
         * Call indirection the screen uses to reach the result stream: args[0] is the view model;
         * the keys only pick the member and are not otherwise read.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, seed: Int): Any =
            (args[0] as WebViewViewModel).resultEvents()
    }
}
