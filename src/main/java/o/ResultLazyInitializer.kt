/*
 * Supplies the ResultHandler from AppComponents as the initializer of a lazy delegate.
 */
package o

internal object ResultLazyInitializer : Function0<ResultHandler> {

    override fun invoke(): ResultHandler = resolveResult()

    private fun resolveResult(): ResultHandler =
        AppComponents.resultHandler()

}
