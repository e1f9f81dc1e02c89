/*
 * Creates a new DefaultFactory on every call, so no instance is shared.
 */
package o

internal object ClassDescSupplierLambda : () -> DefaultFactory {
    override fun invoke(): DefaultFactory = DefaultFactory()
}
