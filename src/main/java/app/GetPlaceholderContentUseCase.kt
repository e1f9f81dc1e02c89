package app

import com.torlavia.stockplus.network.entities.search.PlaceholderResponse
import o.SearchApi
import javax.inject.Inject

/**
 * Fetches the search bar's placeholder text for the main screen.
 */
class GetPlaceholderContentUseCase @Inject constructor(private val searchApi: SearchApi) {
    suspend fun execute(): PlaceholderResponse = searchApi.fetchPlaceholder()
}
