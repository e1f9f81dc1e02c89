/*
 * Retrofit service with one suspend GET that fetches a section's help-center articles under the
 * fixed "ko" path segment, requests JSON and parses it into ZendeskArticlesResponse.
 */
package o

import com.torlavia.stockplus.core.model.zendesk.ZendeskArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ZendeskHelpCenterService {

    @Headers("accept: application/json")
    @GET("api/v2/help_center/ko/sections/{sectionId}/articles")
    suspend fun getSectionArticles(
        @Path("sectionId") sectionId: Long
    ): ZendeskArticlesResponse
}
