/*
 * Supplies the PreviousVersion from AppComponents.current(), looked up again on every call.
 */
package o

internal object PreviousVersionSupplier : Function0<PreviousVersion> {
    override fun invoke(): PreviousVersion {
        return AppComponents.current().previousVersion
    }
}
