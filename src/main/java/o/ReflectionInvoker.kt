package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign

object ReflectionInvoker {

    @JvmStatic
    fun invokeWithCallback(event: String?, callback: ResultCallback<DataStore>) {
        val handle = ThreadProvider.current()
        val request = DataStoreRequest.create()
        try {
            // The scheduler getter and the executor are looked up on classes resolved at runtime and cached by key.
            var schedulerGetter = ClassDecoder.methodCache[-1227102826]
            // Resolving the class and method happens only on a cache miss; later calls reuse the
            // stored Method.
            if (schedulerGetter == null) {
                schedulerGetter = (ClassDecoder.loadClass(
                    (-1 - Process.getGidForName("")).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 39,
                    SystemClock.elapsedRealtimeNanos().sign + 149
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassDecoder.methodCache[-1227102826] = schedulerGetter
            }
            // The Method is invoked on the current handle, and the result must be a TaskScheduler
            // or the cast throws.
            request.workScheduler = (schedulerGetter as Method).invoke(handle) as TaskScheduler

            // Same cache key as the lookup above, so once that entry is filled this reuses the
            // same Method.
            var resultSchedulerGetter = ClassDecoder.methodCache[-1227102826]
            if (resultSchedulerGetter == null) {
                resultSchedulerGetter = (ClassDecoder.loadClass(
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    38 - Color.red(0),
                    ViewConfiguration.getGlobalActionKeyTimeout().sign + 149
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassDecoder.methodCache[-1227102826] = resultSchedulerGetter
            }
            request.resultScheduler = (resultSchedulerGetter as Method).invoke(handle) as TaskScheduler
            request.event = event
            // The request is sent with enabled set to false.
            request.enabled = false

            // The observer delivers only the store from the response body to the callback.
            val observer = object : ResultObserver<DataStore>(callback) {
                override fun onResult(response: TaskResponse) {
                    val store: DataStore = response.body.store
                    callback.deliver(store)
                }
            }

            var executor = ClassDecoder.methodCache[-1464524994]
            if (executor == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                executor = (ClassDecoder.loadClass(
                    (35712 - degreesSign).toChar(),
                    18 - TextUtils.indexOf("", '0', 0, 0),
                    (Process.myPid() shr 22) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", ObservableTask::class.java, TaskObserver::class.java)
                ClassDecoder.methodCache[-1464524994] = executor
            }
            (executor as Method).invoke(null, request, observer)
        } catch (e: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException, so its cause is
            // rethrown and the caller sees the underlying error; other throwables pass through
            // unchanged.
            throw e.cause ?: e
        }
    }
}
