/*
 * Implements DisclosureRepository by running each DisclosureApi call on the injected dispatcher
 * and returning the data field of its response. runCatching catches any exception from a call and
 * turns it into null, so callers cannot tell a failed request from a response whose data is null.
 */
package o

import com.torlavia.stockplus.core.model.news.DisclosureCategoryList
import com.torlavia.stockplus.core.model.news.DisclosureDetailResponse
import com.torlavia.stockplus.core.model.news.DisclosureResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ReportImpressionRequest @Inject constructor(
    val disclosureApi: DisclosureApi,
    private val dispatcher: CoroutineDispatcher
) : DisclosureRepository {

    override suspend fun fetchCategories(): DisclosureCategoryList? =
        withContext(dispatcher) {
            runCatching { disclosureApi.getCategories() }
                .getOrNull()
                ?.data
        }

    /**
     * Overload of the parameterless version that forwards code to getCategories.
     */
    override suspend fun fetchCategories(code: String): DisclosureCategoryList? =
        withContext(dispatcher) {
            runCatching { disclosureApi.getCategories(code = code) }
                .getOrNull()
                ?.data
        }

    /**
     * Goes one level deeper than the other methods: the result is null if the call fails, data is
     * null or disclosure is null.
     */
    override suspend fun fetchDetail(id: Long): DisclosureDetailResponse.DisclosureItem? =
        withContext(dispatcher) {
            runCatching { disclosureApi.getDisclosureDetail(id = id) }
                .getOrNull()
                ?.data
                ?.disclosure
        }

    override suspend fun fetchList(code: String, categoryEnc: String): DisclosureResponse.DisclosureList? =
        withContext(dispatcher) {
            runCatching {
                disclosureApi.getDisclosureList(code = code, categoryEnc = categoryEnc)
            }
                .getOrNull()
                ?.data
        }
}
