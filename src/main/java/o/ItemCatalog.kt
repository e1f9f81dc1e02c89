/*
 * Namespace holding Item, one theme entry with its change rate.
 */
package o

object ItemCatalog {
    data class Item(
        val themeKey: Long,
        val name: String,
        val imageUrl: String?,
        val description: String,
        val changRate: Double
    )
}
