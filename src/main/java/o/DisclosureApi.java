/*
 * Declares coroutine-style calls for disclosure data: one item by numeric id, a list filtered by
 * code and category, and category lists either for everything or for one code.
 */
package o;

import com.torlavia.stockplus.core.model.news.DisclosureCategoryList;
import com.torlavia.stockplus.core.model.news.DisclosureDetailResponse;
import com.torlavia.stockplus.core.model.news.DisclosureResponse;

import kotlin.coroutines.Continuation;

public interface DisclosureApi {
    /**
     * The Object return follows the Kotlin suspend convention: either the result itself or a
     * marker meaning it will arrive later through the continuation.
     */
    Object getDisclosureDetail(long id, Continuation<? super DisclosureDetailResponse.DisclosureItem> continuation);

    Object getDisclosures(String code, String category, Continuation<? super DisclosureResponse.DisclosureList> continuation);

    Object getAllDisclosureCategories(Continuation<? super DisclosureCategoryList> continuation);

    Object getDisclosureCategories(String code, Continuation<? super DisclosureCategoryList> continuation);
}
