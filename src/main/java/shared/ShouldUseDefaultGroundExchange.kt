package shared

import app.PreferenceStore
import o.TermsStore

/**
 * The splash navigator's last step: once the terms are agreed the app goes on with its default
 * settings. Stores the agreement in the app preferences.
 */
class ShouldUseDefaultGroundExchange(
    private val preferenceStore: PreferenceStore,
) : TermsStore {
    override fun markTermsAgreed() {
        preferenceStore.setTermsAgreed(true)
    }
}
