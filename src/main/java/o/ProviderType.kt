/*
 * Enumerates two provider kinds, each carrying a fixed integer code exposed as a plain Java field.
 */
package o

enum class ProviderType(@JvmField val code: Int) {
    INTERNAL(100),
    GOOGLE(200)
}
