package shared

import android.content.Context

/**
 * What the simple trade module runs with: the host's settings, the signed-in session, the context
 * for requests and the API configuration. The host installs them with [install].
 */
object SimpleTradeEnvironment {

    class PriceFormat(private val places: Int) {
        fun decimalPlaces(): Int = places
    }

    class ForeignConfig(val priceFormat: PriceFormat?)

    class Settings(private val foreign: ForeignConfig?) {
        fun foreignConfig(): ForeignConfig? = foreign
    }

    class Session(private val available: Boolean) {
        fun isAvailable(): Boolean = available
    }

    class ApiConfig(val baseUrl: String)

    private var settings = Settings(null)
    private var session = Session(false)
    private var context: Context? = null
    private var apiConfig: ApiConfig? = null

    @JvmStatic
    fun install(context: Context, settings: Settings, session: Session, apiConfig: ApiConfig) {
        this.context = context.applicationContext
        this.settings = settings
        this.session = session
        this.apiConfig = apiConfig
    }

    @JvmStatic
    fun settings(): Settings = settings

    @JvmStatic
    fun session(): Session = session

    @JvmStatic
    fun requestContext(): Context =
        context ?: throw IllegalStateException("SimpleTradeEnvironment: not installed")

    @JvmStatic
    fun apiConfig(): ApiConfig =
        apiConfig ?: throw IllegalStateException("SimpleTradeEnvironment: not installed")
}
