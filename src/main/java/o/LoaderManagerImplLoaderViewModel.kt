/*
 * A base EventPlugin that always reports the Observe type; subclasses handle received event and
 * error strings.
 */
package o

abstract class LoaderManagerImplLoaderViewModel : EventPlugin {

    /**
     * Set once and never changed.
     */
    private val state: EventPlugin.Type = EventPlugin.Type.Observe

    abstract fun onEventReceived(value: String)

    abstract fun onErrorReceived(value: String)

    override fun type(): EventPlugin.Type {
        return state
    }

    // Events are only observed here, never passed on.
    override fun process(utils: ISO8601Utils): ISO8601Utils? {
        return null
    }
}
