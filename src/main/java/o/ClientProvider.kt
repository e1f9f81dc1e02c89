package o

/** Supplies the cloud client of the current session. */
object ClientProvider : () -> com.seltavel.cloud.Client {

    override fun invoke(): com.seltavel.cloud.Client = loadClient()

    /** The stream code asks for the client under this name. */
    fun getClient(): com.seltavel.cloud.Client = loadClient()

    fun loadClient(): com.seltavel.cloud.Client {
        return CloudSdk.current().client
    }
}
