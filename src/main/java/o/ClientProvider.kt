package o

/** Supplies the cloud client of the current session. */
object ClientProvider : () -> com.seltavel.cloud.Client {

    override fun invoke(): com.seltavel.cloud.Client = loadClient()

    fun loadClient(): com.seltavel.cloud.Client {
        return CloudSdk.current().client
    }
}
