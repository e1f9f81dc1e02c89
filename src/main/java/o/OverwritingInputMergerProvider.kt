package o

/**
 * An [kotlin.Function] that returns the factory created by [ViewModelFactories].
 */
internal object ViewModelFactoriesProvider : () -> ViewModelFactory {
    /**
     * Creates the factory on each invoke; no instance is kept here.
     */
    override fun invoke(): ViewModelFactory =
        ViewModelFactories.createFactory()
}
