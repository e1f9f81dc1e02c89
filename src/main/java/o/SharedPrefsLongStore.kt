/*
 * A LongStore backed by SharedPreferences. putLong commits synchronously and returns whether the
 * write succeeded.
 */
package o

import android.content.SharedPreferences

class SharedPrefsLongStore(private val preferences: SharedPreferences) : LongStore {
    override fun getLong(key: String, fallback: Long): Long {
        return preferences.getLong(key, fallback)
    }

    override fun putLong(key: String, value: Long): Boolean {
        return preferences.edit().putLong(key, value).commit()
    }
}
