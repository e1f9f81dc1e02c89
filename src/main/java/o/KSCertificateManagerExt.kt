/*
 * Base for stores backed by a private SharedPreferences file whose name each subclass supplies;
 * the file is opened lazily on first use, and clear() wipes it.
 */
package o

import android.content.Context
import android.content.SharedPreferences

abstract class KSCertificateManagerExt(context: Context) {

    protected abstract val preferenceFileName: String

    @JvmField
    val preferencesLazy = lazy {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
    }

    protected val preferences: SharedPreferences
        get() = preferencesLazy.value

    open fun clear() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    fun getCachedPreferences(): SharedPreferences = preferences

}
