/*
 * Passes text or an id to KSApp.factory through builder().layoutRequest(), and each call builds a
 * new chain.
 */
package common

import com.torlavia.stockplus.KSApp

object MessageSender {
    /**
     * This is the same as calling the two-argument overload with type 0.
     */
    fun sendText(txt: String) {
        KSApp.factory
            .builder()
            .layoutRequest()
            .send(txt, 0, true)
    }

    @JvmStatic
    fun sendText(
        txt: String,
        type: Int,
    ) {
        KSApp.factory
            .builder()
            .layoutRequest()
            .send(txt, type, true)
    }

    /**
     * Only Int and String are handled; for any other type the when does nothing and nothing is
     * sent.
     */
    fun dispatch(text: Any) {
        when (text) {
            is Int -> sendId(text)
            is String -> sendText(text)
        }
    }

    fun sendId(id: Int) {
        KSApp.factory
            .builder()
            .layoutRequest()
            .sendId(id, 0, true)
    }
}
