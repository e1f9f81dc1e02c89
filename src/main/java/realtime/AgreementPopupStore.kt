package realtime

import android.content.Context
import android.content.SharedPreferences
import com.torlavia.stockplus.util.agreement.UserAgreementService

/**
 * The agreed state of each service's terms as last read from or sent to the agreement API, kept in
 * UserAgreementPreferences' file under its keys so the agreement popup can be skipped without asking
 * the server.
 */
class AgreementPopupStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Null when nothing is stored for [service] yet. */
    fun isAgreed(service: UserAgreementService): Boolean? =
        if (prefs.contains(service.serverKey)) prefs.getBoolean(service.serverKey, false) else null

    fun setAgreed(service: UserAgreementService, agreed: Boolean) {
        prefs.edit().putBoolean(service.serverKey, agreed).apply()
    }

    private companion object {
        const val FILE_NAME = "com.torlavia.stockplus.usertermsagreements"
    }
}
