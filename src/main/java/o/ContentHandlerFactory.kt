package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import java.lang.reflect.Method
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
}
