/*
 * Builds an ApiRequest for a named API, hands it to a dispatcher and routes the reply to the
 * caller's callbacks. Each helper (parameter getter, endpoint lookup, listener constructor,
 * dispatcher) is found by reflection on first use and stored in ReflectionCache.cache under a
 * fixed key, so later calls reuse it. The request gets params and the endpoint path from the
 * context, the body decoded from bytes, the extra string and the model operations. An event lambda
 * plus writeError become the listener sent with it.
 */
package core

import o.BaseRequest
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.text.Charsets
import o.ReflectionCache

object RequestExecutor {
	@JvmStatic
	fun execute(
		apiName: String?,
		bytes: ByteArray?,
		extra: String?,
		modelOp: List<ModelOp?>?,
		write: (ApiResponse) -> Unit,
		writeError: (Any) -> Unit
	) {
		val context = ContextProvider.getContext()
		val request = ApiRequest.obtain()

		// 리플렉션 호출에서 발생한 예외는 원인 예외로 풀어서 다시 던진다
		try {
			var paramsGetter = ReflectionCache.cache[-1227102826]
			if (paramsGetter == null) {
				val c = Gravity.getAbsoluteGravity(0, 0).toChar()
				val length = PointF.length(0.0f, 0.0f)
				paramsGetter = (ReflectionCache.resolve(
					c,
					length.compareTo(0.0f) + 38,
					150 - Color.green(0)
				) as Class<*>).getMethod("setIosMarketParams")
				ReflectionCache.cache[-1227102826] = paramsGetter
			}
			// The getter is invoked on the context object, and its result may be null.
			request.params = (paramsGetter as Method).invoke(context) as RequestParams?
			request.apiName = apiName

			var endpointLookup = ReflectionCache.cache[1248838529]
			if (endpointLookup == null) {
				val c = (Process.myTid() shr 22).toChar()
				val elapsedRealtime = SystemClock.elapsedRealtime()
				val length = PointF.length(0.0f, 0.0f)
				endpointLookup = (ReflectionCache.resolve(
					c,
					39 - elapsedRealtime.compareTo(0L),
					150 - length.compareTo(0.0f)
				) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
				ReflectionCache.cache[1248838529] = endpointLookup
			}
			val endpoint = (endpointLookup as Method).invoke(context, apiName) as Endpoint?
			request.target = endpoint!!.path
			request.body = String(bytes!!, Charsets.UTF_8)
			request.extra = extra
			request.modelOps = modelOp

			// Payloads carrying an error go to ErrorHandler with the header id and the listener,
			// so only error-free results reach write.
			val event: (NetResult, ResponseListener) -> Unit = { netRequest, listener ->
				if (netRequest.payload.error != null) {
					ErrorHandler.handle(
						netRequest.header.id,
						netRequest.payload.error!!,
						listener
					)
				} else {
					write(netRequest.payload.result)
				}
			}

			var listenerConstructor = ReflectionCache.cache[350954579]
			if (listenerConstructor == null) {
				val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
				val maxVolume = AudioTrack.getMaxVolume()
				listenerConstructor = (ReflectionCache.resolve(
					(3396 - complexToFraction.compareTo(0.0f)).toChar(),
					19 - maxVolume.compareTo(0.0f),
					900 - KeyEvent.normalizeMetaState(0)
				) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
				ReflectionCache.cache[350954579] = listenerConstructor
			}
			// writeError is passed straight to the listener beside event rather than being called
			// here.
			val writeInfo = (listenerConstructor as Constructor<*>).newInstance(event, writeError) as ResponseListener

			// The dispatcher is invoked with a null receiver, so the resolved method must be
			// static.
			var dispatcher = ReflectionCache.cache[-1464524994]
			if (dispatcher == null) {
				val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
				dispatcher = (ReflectionCache.resolve(
					(35712 - complexToFraction.compareTo(0.0f)).toChar(),
					19 - View.getDefaultSize(0, 0),
					943 - View.MeasureSpec.makeMeasureSpec(0, 0)
				) as Class<*>).getMethod("isValidPerfMetric", BaseRequest::class.java, ResponseListener::class.java)
				ReflectionCache.cache[-1464524994] = dispatcher
			}
			(dispatcher as Method).invoke(null, request, writeInfo)
		} catch (e: Throwable) {
			// Failures with no cause, such as the null checks above, are rethrown unchanged.
			throw e.cause ?: e
		}
	}
}
