/*
 * Stores a dismissed result on its type: it runs a tracked call, records the state's source as
 * owner, and then sets the store's value.
 */
package o

class StateChangeListener internal constructor(private val type: PublicSuffixType) : removeDetails<Any?> {
    override fun onResult(value: Any?) {
        // Any other value type throws ClassCastException here, before the store changes.
        val dismissedState = value as DismissedState
        PublicSuffixType.invokeTracked(
            arrayOf(type, PublicSuffixType.getStore(type)),
            -2098045305,
            2098045307,
            System.currentTimeMillis().toInt()
        )
        PublicSuffixType.setOwner(this.type, dismissedState.source)
        PublicSuffixType.getStore(this.type).value = dismissedState
    }
}
