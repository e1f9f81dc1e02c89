package o

import com.torlavia.stockplus.core.model.zendesk.ZendeskArticlesResponse

interface ZendeskHelpCenterService {

    /**
     * Fetches the articles of one help center section, with sectionId filled into the path.
     */
    @UnlistTimestampResponse(findIgnoreUnknownProperties = "accept: application/json")
    @accessgetParent(isCompatVectorFromResourcesEnabled = "api/v2/help_center/ko/sections/{sectionId}/articles")
    suspend fun getSectionArticles(
        @getImei(BuiltInFictitiousFunctionClassFactory = "sectionId") sectionId: Long
    ): ZendeskArticlesResponse
}
