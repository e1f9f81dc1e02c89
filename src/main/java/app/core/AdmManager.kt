/*
 * Checks whether Amazon Device Messaging can be used on the device and starts registration with
 * it. register() returns early when AdmStorage already holds a registration id, writing that id
 * back. Otherwise it asks a new ADM instance to begin registration, but only if the device
 * supports ADM. isAdmAvailable() looks up the ADM class by name before it checks the manifest, and
 * either step's exception becomes false.
 */
package app.core

import android.content.Context
import com.amazon.device.messaging.ADM
import com.amazon.device.messaging.development.ADMManifest
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

internal class AdmManager(private val context: Context, private val storage: AdmStorage) {

    /**
     * Registers with the ADM server unless a registration id is already stored.
     */
    fun register() {
        // A stored id means registration already happened, so no new ADM request is started.
        storage.registrationId?.let {
            brazelog(BrazeLogger.Priority.I) { "The device is already registered with the ADM server and is eligible to receive ADM messages.ADM registration id: ${storage.registrationId}" }
            // Store the existing registration id again.
            storage.registrationId = storage.registrationId
            return
        }
        val admInstance = ADM(context)
        // On devices without ADM support nothing is started and nothing is logged.
        if (admInstance.isSupported) {
            brazelog(BrazeLogger.Priority.I) { "Registering with ADM server..." }
            admInstance.startRegister()
        }
    }

    companion object {
        private fun isManifestValid(context: Context): Boolean {
            try {
                ADMManifest.checkManifestAuthoredProperly(context)
                return true
            } catch (e: Exception) {
                brazelog(BrazeLogger.Priority.I) { "Manifest not authored properly to support ADM. ADM manifest exception: $e" }
                return false
            }
        }

        /**
         * Returns true if the ADM class is on the classpath and the manifest is set up for ADM.
         */
        public fun isAdmAvailable(context: Context): Boolean {
            // Short-circuiting skips the manifest check when the class lookup fails.
            return hasAdmClass() && isManifestValid(context)
        }

        private fun hasAdmClass(): Boolean {
            return try {
                Class.forName("com.amazon.device.messaging.ADM")
                true
            } catch (e: Exception) {
                brazelog(BrazeLogger.Priority.I) { "com.amazon.device.messaging.ADM not found" }
                false
            }
        }
    }
}
