/*
 * Handles a request outcome for the tab controller. On failure it logs, retries the current
 * monitor, passes it to MethodDispatcher and then finishes the controller. On success it flushes
 * the monitor and lets the controller proceed.
 */
package o

class TabFinishCallback internal constructor(
    private val controller: TabController
) : RequestHandler.Callback {
    override fun onFailure() {
        Logger.w(LogEvent.CALLBACK_FAILURE)
        Monitor.current().retry()
        // 인자 배열을 통한 간접 호출
        val args = arrayOfNulls<Any>(1)
        args[0] = Monitor.current()
        MethodDispatcher.dispatch(args, -1312455656, 1312455660, System.identityHashCode(args[0]))
        controller.finish()
    }

    override fun onSuccess() {
        Monitor.current().flush()
        controller.proceed()
    }

}
