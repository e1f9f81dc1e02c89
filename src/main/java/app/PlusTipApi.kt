package app

import com.torlavia.stockplus.core.model.zendesk.PlusTip
import o.ZendeskHelpCenterService
import javax.inject.Inject

/** The tips of one plus-tip section: the articles of its help center section. */
class PlusTipApi @Inject constructor(private val service: ZendeskHelpCenterService) {

    suspend fun fetchTips(sectionId: Long): List<PlusTip> =
        service.getSectionArticles(sectionId).articles.map { article ->
            PlusTip(id = article.id, title = article.title)
        }
}
