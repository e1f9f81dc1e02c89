/*
 * Takes a SidecarCompat result, dispatches it together with the callback, then records its status
 * and stores it in the callback's sidecar state.
 */
package o

class SidecarValueCallback internal constructor(private val callback: PublicSuffixType) : ResultCallback<Any?> {
    override fun onResult(value: Any?) {
        val sidecarCompat = value as SidecarCompat
        PublicSuffixType.invokeDispatch(arrayOf<Any?>(callback, sidecarCompat), -2098045305, 2098045307,
            System.currentTimeMillis().toInt())
        PublicSuffixType.updateStatus(callback, sidecarCompat.status)
        PublicSuffixType.sidecarState(callback).setValue(sidecarCompat)
    }
}
