/*
 * Pairs a search keyword with its timeStamp; @JvmField exposes both as fields.
 */
package o

data class ThemeSearchHistory(@JvmField val keyword: String, @JvmField val timeStamp: Long)
