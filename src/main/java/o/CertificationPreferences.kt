/*
 * Keeps certification settings in their own SharedPreferences file: a long disable time under a
 * caller-chosen key, and expiry flags keyed by two codes, all read and written through the
 * preferences object inherited from BasePreferences.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject as Injectable

class CertificationPreferences @Injectable constructor(context: Context) : BasePreferences(context) {
    override val preferenceFileName: String
        get() = "com.torlavia.stockplus.certification"

    /**
     * A null key falls back to the same default key the setter uses, so both sides agree; a key
     * never written reads as 0.
     */
    fun getDisabledTime(key: String?): Long {
        return preferences.getLong(key ?: "disable_period_month_certification_bottom_sheet", 0L)
    }

    fun setDisabledTime(key: String?, value: Long) {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putLong(key ?: "disable_period_month_certification_bottom_sheet", value)
        editor.apply()
    }

    /**
     * True when either the group flag or the short-code flag is set; a flag never written counts
     * as false.
     */
    fun isExpired(shortCode: String, shortCode2: String): Boolean {
        return preferences.getBoolean("expire_group_$shortCode", false) || preferences.getBoolean("expire_short_code_$shortCode2", false)
    }

    fun setExpired(shortCode: String, shortCode2: String, expire: Boolean) {
        val editor: SharedPreferences.Editor = preferences.edit()
        // Both flags are written in one editor and applied together, so a later isExpired call
        // matching either code returns true.
        editor.putBoolean("expire_group_$shortCode", true)
        editor.putBoolean("expire_short_code_$shortCode2", true)
        editor.apply()
    }
}
