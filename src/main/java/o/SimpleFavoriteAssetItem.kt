package o

/**
 * Pairs a numeric id with its shortCode; equality compares both fields.
 */
data class SimpleFavoriteAssetItem(
    val id: Long,
    val shortCode: String
)
