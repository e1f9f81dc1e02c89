package app

import android.content.Context
import android.content.SharedPreferences
import com.torlavia.trading.manager.certification.CertificationData
import o.ContextProvider

/**
 * Remembers which certificate each signed-in user chose (separately in the certification test
 * mode), and holds the certificate in use now.
 */
class CertificationManager(private val preferences: SharedPreferences?) {

    /** The key the last [resolveCertificationId] looked up; [setSelectedId] stores under it. */
    private var currentKey: String? = null

    /** The certificate in use now; null until one was chosen. */
    var selectedCertification: CertificationData? = null

    /** The id of the certificate [userKey] chose, in [testMode] or not; null when none was. */
    fun resolveCertificationId(userKey: String?, testMode: Boolean): String? {
        val key = (if (testMode) KEY_TEST_PREFIX else KEY_PREFIX) + userKey.orEmpty()
        currentKey = key
        return preferences?.getString(key, null)
    }

    /** Remembers [id] as the chosen certificate of the user last resolved; null forgets it. */
    fun setSelectedId(id: String?) {
        val key = currentKey ?: return
        val editor = preferences?.edit() ?: return
        if (id == null) editor.remove(key) else editor.putString(key, id)
        editor.apply()
    }

    /** The certificate in use now (the signing code reads it). */
    fun certificationData(): CertificationData =
        selectedCertification ?: throw IllegalStateException("CertificationManager: no certificate was chosen")

    companion object {
        private const val PREFERENCE_FILE_NAME = "certification"
        private const val KEY_PREFIX = "selected_"
        private const val KEY_TEST_PREFIX = "selected_test_"

        private val instance: CertificationManager by lazy {
            CertificationManager(
                ContextProvider.getContext()?.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
            )
        }

        /** The one manager the certificate screens share. */
        @JvmStatic
        fun current(): CertificationManager = instance
    }
}
