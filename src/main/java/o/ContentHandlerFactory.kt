package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import java.lang.reflect.Method
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import common.RequestResult
import common.RequestSource
import common.ResponseCallback

object ContentHandlerFactory {

    /**
     * Fills a content request from the source and the optional session and passes it,
     * together with a response callback, to the target.
     */
    @JvmStatic
    fun bindRequest(
        target: Any,
        name: String,
        source: RequestSource,
        session: SessionStore.Session?,
        resultEmitter: Emitter<ContentResult>,
        observer: Emitter<Any>,
    ) {
        val request = ContentRequest.create()
        if (session != null) {
            val marketParams = try {
                var method = ApiRegistry.methods[-1227102826]
                if (method == null) {
                    val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ApiRegistry.loadClass(classKey,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 37,
                            (ViewConfiguration.getTapTimeout() shr 16) + 150) as Class<*>)
                            .getMethod("setIosMarketParams")
                    ApiRegistry.methods[-1227102826] = method
                }
                (method as Method).invoke(session) as MarketParams?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.marketParams = marketParams
            val key = source.key
            val role = try {
                val args = arrayOf<Any?>(key)
                var method = ApiRegistry.methods[1248838529]
                if (method == null) {
                    val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val second = 38 - TextUtils.getOffsetAfter("", 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ApiRegistry.loadClass(classKey, second,
                            151 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ApiRegistry.methods[1248838529] = method
                }
                (method as Method).invoke(session, *args) as SessionRole?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.roleValue = role?.value
        }
        request.name = name
        request.key = source.key
        request.label = source.details?.label
        request.category = source.details?.category
        request.extras = source.details?.extras
        val callback = object : ResponseObserver<ContentBody>(observer) {
            override fun onResponse(response: ContentResponse) {
                if (response.body.error != null) {
                    val error = response.body.error
                    val url = response.request.url
                    ErrorReporter.report(url, error!!, this as ResponseCallback)
                    return
                }
                val builder = ContentResult.Builder()
                builder.status = ResultStatus.SUCCESS
                builder.requestType = source.requestType
                builder.content = response.body.payload.content
                builder.metadata = response.body.payload.metadata
                builder.requestTag = source.requestTag
                builder.summary = source.details?.summary
                val result = ContentResult(builder)
                resultEmitter.onNext(result)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val call = request as RequestSpec<RequestResult>
        val responseCallback = callback as ResponseCallback
        try {
            val args = arrayOf<Any?>(call, responseCallback)
            var method = ApiRegistry.methods[1888900468]
            if (method == null) {
                val classKey = (51651 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ApiRegistry.loadClass(classKey,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 17,
                        ImageFormat.getBitsPerPixel(0) + 1) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", RequestSpec::class.java,
                                ResponseCallback::class.java)
                ApiRegistry.methods[1888900468] = method
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * A content request for [source]'s listener: made under [name] for the content [key] in
     * [session]; the answer and any failure go to the listener. Nothing is sent while the source
     * has no listener; disposing [disposables] stops the answer from reaching it.
     */
    @JvmStatic
    fun register(
        target: Any,
        name: String,
        source: ObservableSource<Any?>,
        key: String?,
        session: SessionStore.Session?,
        disposables: CompositeDisposable,
    ) {
        val listener = source.listener ?: return
        val emitter = ListenerEmitter<Any>(listener)
        disposables.add(Disposables.fromAction { emitter.dispose() })
        bindRequest(target, name, KeySource(key), session, ListenerEmitter(listener, emitter), emitter)
    }

    /** A request source that only names the content's key. */
    private class KeySource(override val key: String?) : RequestSource {
        override val details: RequestSource.Details? get() = null
        override val requestType: String? get() = null
        override val requestTag: String? get() = null
    }

    /** Hands values to a listener until disposed (together with [owner], when given). */
    private class ListenerEmitter<T>(
        private val listener: Observer<in T>,
        private val owner: ListenerEmitter<*>? = null,
    ) : Emitter<T> {
        @Volatile
        private var disposed = false
        private var handle: SubscriptionHandle? = null

        fun dispose() {
            disposed = true
            handle?.dispose()
        }

        override fun isDisposed(): Boolean = disposed || owner?.isDisposed() == true

        override fun setDisposable(subscription: SubscriptionHandle) {
            handle = subscription
        }

        override fun onSubscribe(subscription: SubscriptionHandle) {
            handle = subscription
        }

        override fun onNext(t: T) {
            if (!isDisposed()) listener.onNext(t)
        }

        override fun onError(throwable: Throwable) {
            if (!isDisposed()) listener.onError(throwable)
        }

        override fun onComplete() {
            if (!isDisposed()) listener.onComplete()
        }

        override fun tryOnError(error: Throwable): Boolean {
            if (isDisposed()) return false
            listener.onError(error)
            return true
        }
    }

    /*
     * The request and response types of bindRequest, under the names it gives them. The session's
     * members and the sending call are reached through the hidden class table (ApiRegistry).
     */

    /** What a content request is made from: the content's key, its details, and the type and tag its result carries. */
    interface RequestSource {
        val key: String?
        val details: Details?
        val requestType: String?
        val requestTag: String?

        class Details(val label: String?, val category: String?, val extras: Map<String, String>?, val summary: String?)
    }

    object SessionStore {
        /** The signed-in session; its market parameters and roles are read through the hidden class table. */
        interface Session
    }

    /** A role of the session; [value] is what the request carries. */
    class SessionRole(val value: String?)

    /** A request whose answer is a [T]. */
    interface RequestSpec<T>

    /** An answer to a request. */
    interface RequestResult

    /** The content request the session and the source fill. */
    class ContentRequest private constructor() : RequestSpec<ContentResult> {
        var marketParams: MarketParams? = null
        var roleValue: String? = null
        var name: String? = null
        var key: String? = null
        var label: String? = null
        var category: String? = null
        var extras: Map<String, String>? = null

        companion object {
            @JvmStatic
            fun create(): ContentRequest = ContentRequest()
        }
    }

    enum class ResultStatus { SUCCESS, FAILURE }

    /** The content a request brought back, with the type, tag and summary of its source. */
    class ContentResult(builder: Builder) : RequestResult {
        val status: ResultStatus? = builder.status
        val requestType: String? = builder.requestType
        val content: Any? = builder.content
        val metadata: Any? = builder.metadata
        val requestTag: String? = builder.requestTag
        val summary: String? = builder.summary

        class Builder {
            var status: ResultStatus? = null
            var requestType: String? = null
            var content: Any? = null
            var metadata: Any? = null
            var requestTag: String? = null
            var summary: String? = null
        }
    }

    /** The answer's body: an error, or the content with its metadata. */
    class ContentBody(val error: ContentError?, val payload: Payload) {
        class Payload(val content: Any?, val metadata: Any?)
    }

    class ContentError(val code: String?, val message: String?) {
        override fun toString(): String = "$code: $message"
    }

    /** An answer as the sending call hands it back: its body and the request it answers. */
    class ContentResponse(val body: ContentBody, val request: Request) {
        class Request(val url: String)
    }

    /** Told the answer to a request, or why there is none. */
    interface ResponseCallback {
        fun onResponse(response: ContentResponse)

        fun onFailure(error: Throwable)
    }

    /** A callback whose failures go to [observer] as errors. */
    abstract class ResponseObserver<T>(private val observer: Emitter<Any>) : ResponseCallback {
        override fun onFailure(error: Throwable) {
            observer.tryOnError(error)
        }
    }

    object ErrorReporter {
        /** An error answer to the request at [url]: logged, and [callback] fails with it. */
        fun report(url: String, error: ContentError, callback: ResponseCallback) {
            val failure = IllegalStateException("$url: $error")
            o.ErrorReporter.report(failure)
            callback.onFailure(failure)
        }
    }
}
