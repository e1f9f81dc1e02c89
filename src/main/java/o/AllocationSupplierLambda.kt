/*
 * Supplies an Allocation on each call by delegating to AllocationProvider.provide().
 */
package o

internal object AllocationSupplierLambda : () -> Allocation {
    override fun invoke(): Allocation = AllocationProvider.provide()
}
