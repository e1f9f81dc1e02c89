package o

import com.torlavia.stockplus.core.model.zendesk.PlusTip

/**
 * 업무 분류: Plus Tip
 *
 * Zendesk 아티클 조회에 대한 레포지토리 (실패 시 빈 목록 반환)
 */
class ZendeskTipRepository @InjectableConstructor constructor(private val service: ZendeskService) : TipSource {

    override suspend fun getTips(timeoutMillis: Long): List<PlusTip> {
        // Any failure, including a timeout, yields an empty list, so callers cannot tell an error
        // from having no tips.
        return try {
            service.fetchArticles(timeoutMillis).let { response ->
                response.articles.map { article ->
                    PlusTip(id = article.id, title = article.title)
                }
            }
        } catch (exception: Exception) {
            emptyList()
        }
    }
}
