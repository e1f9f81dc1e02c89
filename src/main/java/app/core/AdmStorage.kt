package app.core

/**
 * Where the device's push registration id from the ADM server is kept; null until the device has
 * registered.
 */
interface AdmStorage {
    var registrationId: String?
}
