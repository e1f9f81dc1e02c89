/*
 * Base for handlers on the Destination layer, whose placement and null resolve result subclasses
 * cannot override; setBinding fills contentBinding, which throws if read before it is set, and
 * attach also passes the binding to bindingStore.
 */
package o

abstract class DestinationPlacementHandler : PlacementHandler {
    lateinit var contentBinding: ContentCardsBinding
    final override val placement: Placement.Layer = Placement.Layer.Destination

    val bindingStore = BindingStore()

    internal var shouldBind: Boolean = true

    final override fun setBinding(binding: ContentCardsBinding) {
        contentBinding = binding
    }

    override fun attach(binding: ContentCardsBinding) {
        super.attach(binding)

        bindingStore.binding = binding
    }

    final override fun resolve(onDependenciesResolved: Payload): Payload? {
        return null
    }
}
