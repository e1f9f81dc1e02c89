/*
 * Receives one StatusResult, stores its value on the controller through
 * BaseStatusController.dispatch, and reads a Boolean back through a second dispatch call. It sends
 * that Boolean into the producer channel and then closes the channel.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class StateChannelSender internal constructor(
    private val positioning: StatusController,
    private val scope: ProducerScope<Boolean>
) : ResultCallback {

    override fun onResult(state: Any?) {
        // Any argument that is not a StatusResult throws ClassCastException here.
        val result = state as StatusResult
        val storeArgs = arrayOfNulls<Any>(2)
        storeArgs[0] = positioning
        storeArgs[1] = result.value
        BaseStatusController.dispatch(storeArgs, -1449583239, 1449583240, System.identityHashCode(positioning))
        val readArgs = arrayOfNulls<Any>(1)
        readArgs[0] = positioning
        // trySend does not suspend, and a null or false read from the controller is sent as false.
        scope.trySend(
            BaseStatusController.dispatch(readArgs, -473545178, 473545180, System.identityHashCode(positioning)) as Boolean? == true
        )
        // Closing the channel ends the producer's awaitClose, so each sender delivers one value.
        scope.close()
    }
}
