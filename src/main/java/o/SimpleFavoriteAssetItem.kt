package o

/**
 * Pairs a numeric id with its shortCode; equality compares both fields.
 */
data class SimpleFavoriteAssetItem(
    val id: Long,
    val shortCode: String
) {
    /** The asset's code, under the name the group sheet reads it by. */
    val code: String
        get() = shortCode
}
