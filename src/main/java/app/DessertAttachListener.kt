/*
 * On attach, sets the shared event filter to default recording with empty blocklists, then
 * forwards to the controller's static dispatch; detaching does nothing.
 */
package app

class DessertAttachListener(
    private val controller: DessertController,
) : DessertLifecycle.Listener {
    override fun onDessertAttached(dessert: Dessert) {
        EventFilter.getInstance().configure(
            CustomEventRecording.DEFAULT,
            EventNameBlocklist.EMPTY,
            UserPropertyBlocklist.EMPTY,
        )
        // Passes the controller and the attached dessert on to the controller's dispatcher
        val initial = controller
        // The cast throws ClassCastException if the attached dessert is not a DessertImpl.
        DessertController.dispatch(
            arrayOf<Any?>(initial, dessert as DessertImpl),
            997201665, -997201665, System.identityHashCode(initial),
        )
    }

    override fun onDessertDetached(dessert: Dessert) {
    }
}
