package o

/** The news tab's themes of the day (FavoriteNewsThemeSection). */
object NewsThemeModel {

    /** One theme: its id, logo, name, subtitle and change rate (a fraction, 0.0123 for 1.23%). */
    data class Item(
        val id: Long,
        val imageUrl: String?,
        val name: String,
        val subtitle: String,
        val changeRate: Double,
    )
}
