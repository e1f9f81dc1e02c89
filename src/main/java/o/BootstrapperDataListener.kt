/*
 * Sends received data to RequestSender with the default step; when that step reports back, the
 * callback clears the four busy flags of the controller's LoadingState, publishes it, then
 * dispatches to the controller.
 */
package o

import app.LoadingState

class BootstrapperDataListener internal constructor(private val bootstrapper: StateController) : DataListener {
    override fun onDataReceived(id: String, buffer: String?, data: ByteArray?, offset: Int, length: String?) {
        RequestTracker.onRequest();
        val step = RequestStep.DEFAULT;
        val callback = StepCallback(bootstrapper);
        RequestSender.send(id, buffer, data, offset, null, step, callback)
    }

    class StepCallback internal constructor(private val bootstrapper: StateController) : RequestStepCallback {
        /**
         * The step and status are never read, so every result, whatever its status, resets the
         * flags.
         */
        override fun onStepResult(step: RequestStep, status: Int) {
            val encrypt = StateController.getStateStore(bootstrapper);
            val payload: LoadingState = encrypt.state;
            payload.isRequesting = false;
            payload.isSending = false;
            payload.isLoading = false;
            payload.isProcessing = false;
            // Emitted only after all four flags are cleared, so subscribers see a single idle
            // state.
            encrypt.stateSubject.onNext(encrypt.state);

            // 인자 배열과 코드 값으로 컨트롤러를 간접 호출
            val args = arrayOfNulls<Any>(1);
            args[0] = bootstrapper;
            val code = 10865556;
            val key = -10865552
            StateController.dispatch(args, code, key, System.identityHashCode(args[0]));
        }
    }
}
