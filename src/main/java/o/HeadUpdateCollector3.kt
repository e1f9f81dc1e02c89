/*
 * Ignores the Boolean's value; every emission passes SessionHolder.headUpdate to
 * SessionHandler.handle.
 */
package o

class HeadUpdateCollector3 : ValueCollector {
    override fun collect(value: Any) {
        (value as Boolean).let {
            SessionHandler.handle(SessionHolder.headUpdate)
        }
    }
}
