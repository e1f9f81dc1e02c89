package shared

import javax.inject.Inject

/**
 * Sends what the user did on a search result (an action's id and its text) to the server. The
 * tree holds no endpoint for it, so [submit] fails naming this class.
 */
class SearchActionRepository @Inject constructor() {

    suspend fun submit(id: Long, text: String) {
        throw UnsupportedOperationException("SearchActionRepository.submit: no search action endpoint in this build")
    }
}
