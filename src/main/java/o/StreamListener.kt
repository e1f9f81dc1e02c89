/*
 * Declares a stream reporting connect, text message, disconnect and error events to a nullable
 * listener, plus release.
 */
package o

interface StreamListener {
    interface Listener {
        fun onConnected()

        fun onMessage(data: String)

        fun onDisconnected(reason: String)

        fun onError(message: String)
    }

    fun setListener(listener: StreamListener.Listener?)

    fun release()

    companion object
}
