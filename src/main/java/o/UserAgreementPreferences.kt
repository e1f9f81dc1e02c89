/*
 * Keeps each service's agreement as a boolean in its own SharedPreferences file, keyed by that
 * service's preference key.
 */
package o

import android.content.Context

import androidx.core.content.edit

import com.torlavia.stockplus.util.agreement.UserAgreementService
import javax.inject.Inject as Injectable

class UserAgreementPreferences @Injectable constructor(
    context: Context
) : BasePreferences(context) {

    override val preferenceFileName: String
        get() = "com.torlavia.stockplus.usertermsagreements"

    fun getAgreement(service: UserAgreementService): Boolean? {
        return when {
            // A missing key returns null, which means no choice was saved.
            !preferences.contains(service.preferenceKey) -> null
            else -> try {
                preferences.getBoolean(service.preferenceKey, false)
            } catch (e: ClassCastException) {
                // If the stored value is not a boolean, the entry is removed and false is
                // returned, so the next call returns null.
                preferences.edit()
                    .remove(service.preferenceKey)
                    .apply()
                false
            }
        }
    }

    fun setAgreement(service: UserAgreementService, isAgree: Boolean) {
        preferences.edit {
            putBoolean(service.preferenceKey, isAgree)
        }
    }
}
