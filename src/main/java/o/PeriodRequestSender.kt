package o

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method

/** Sends a period request (two names and a start and end date) to the app's request target. */
object PeriodRequestSender {

    /** What a period request carries. */
    class PeriodRequest(
        val first: String?,
        val second: String?,
        val start: String?,
        val end: String?,
        val details: Any?,
        val session: SignedInAccount.Session?,
    )

    /**
     * Asks [target] for [first]/[second] over [start]..[end]: the answer goes to [callback] on the
     * main thread, a failure to the error report; the call joins [disposables]. The target's
     * sending member is reached through the hidden class table.
     */
    @JvmStatic
    fun sendPeriodRequest(
        target: Any,
        first: String?,
        second: String?,
        start: String?,
        end: String?,
        details: Any?,
        session: SignedInAccount.Session?,
        callback: removeDetails<Any?>,
        disposables: CompositeDisposable,
    ) {
        val request = PeriodRequest(first, second, start, end, details, session)
        disposables.add(
            Single.fromCallable { send(target, request) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onResult(it) }, { ErrorReporter.report(it) })
        )
    }

    @Volatile
    private var sendMethod: Method? = null

    private fun send(target: Any, request: PeriodRequest): Any {
        try {
            val method = sendMethod ?: (ApiRegistry.loadClass('\u0000', 17, 1) as Class<*>)
                .getMethod("BuiltInFictitiousFunctionClassFactory", PeriodRequest::class.java)
                .also { sendMethod = it }
            return method.invoke(target, request) ?: Unit
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
