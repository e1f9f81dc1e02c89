/*
 * Holds a related-themes response: the theme list and the next_cursor value, mapped from the JSON
 * names "themes" and "next_cursor", with value equality over both fields.
 */
package app

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import o.JsonName

class RelateThemesResponse {

    @JsonName("themes")
    var themes : List<ThemeEntity>? = null

    @JsonName("next_cursor")
    private var nextCursor : String? = null

    override fun toString(): String {
        return "RelateThemesReponse(themes=$themes"+
        ", nextCursor=$nextCursor)"
    }

    override fun hashCode(): Int {
        // Both fields are nullable. Kotlin's hashCode on a null reference returns 0, so a null
        // list or cursor still hashes without throwing.
        var result = themes.hashCode()
        result = 31 * result + nextCursor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelateThemesResponse) return false
        if(themes != other.themes) return false
        if(nextCursor != other.nextCursor) return false

        return true
    }
}
