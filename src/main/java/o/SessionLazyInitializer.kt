package o

internal object SessionLazyInitializer : Function0<SessionService> {

    override fun invoke(): SessionService =
        resolveSession()

    private fun resolveSession(): SessionService =
        ApiProvider.services().sessionService

}
