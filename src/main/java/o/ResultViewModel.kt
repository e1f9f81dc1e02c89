/*
 * View model holding a result handler and a session service, each resolved once on first access
 * through its lazy initializer.
 */
package o

class ResultViewModel : BaseViewModel() {

    private val resultLazy by lazy(ResultLazyInitializer)
    internal val sessionLazy by lazy(SessionLazyInitializer)

    companion object {
        fun resultOf(scopes: ResultViewModel): ResultHandler = scopes.resultLazy
    }
}
