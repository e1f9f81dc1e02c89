package o

import android.util.Base64

/**
 * A [ValueStore] kept in a preferences file: the bytes go in as Base64 under the key, the
 * timestamp beside them under the key with a "_time" suffix.
 */
class PreferenceValueStore(private val preferences: BasePreferences) : ValueStore {
    override fun store(key: String, data: ByteArray, timestamp: Long) {
        preferences.preferences.edit()
            .putString(key, Base64.encodeToString(data, Base64.NO_WRAP))
            .putLong(key + "_time", timestamp)
            .apply()
    }
}
