package realtime

import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode

/**
 * The app's stored configuration ([AppConfigurationStore]): the server modes the API and the
 * quotation service use, the flavor the last run was built for (a changed flavor asks for the
 * preferences to be cleared), and the debug switches.
 */
interface SimpleActivityLifecycleCallbacks {
    fun needsClearPreference(): Boolean

    fun resetNeedClearPreference()

    fun getLastFlavor(): String

    fun setLastFlavor(flavor: String)

    fun getMainServerMode(): ServerMode

    fun setMainServerMode(mode: ServerMode)

    fun getQuotationServerMode(): QuotationServerMode

    fun setQuotationServerMode(mode: QuotationServerMode)

    fun shouldSkipEmergency(): Boolean

    fun isNetworkDebugViewEnabled(): Boolean

    fun getSocialWebDomainCustomTag(): String?

    fun clearSocialWebDomainCustomTag()
}
