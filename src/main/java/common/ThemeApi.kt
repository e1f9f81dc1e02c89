package common

import com.torlavia.stockplus.network.entities.search.ThemesResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service for the theme search of the search backend. */
interface ThemeApi {
    /** Paged by cursor: a null lastKey asks for the first page. */
    @GET("search/api/v1/search/themes")
    suspend fun fetchThemes(
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("lastKey") lastKey: String?
    ): ThemesResponse
}
