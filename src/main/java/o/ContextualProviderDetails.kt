/*
 * Requests an item list and details from the remote API for the current session ID, wrapping each
 * call in safeApiCall and turning a failure into an empty list or null.
 */
package o

class ContextualProviderDetails(
    private val api: RemoteApi
) : AppDataSource {

    /**
     * Built lazily on first use; both loaders read the ID from it on every call.
     */
    private val sessionStore: SessionStore by lazy { SessionStore(this) }
    private val settingsStore: SettingsStore by lazy { SettingsStore(this) }
    private val allocation: Allocation by lazy { Allocation(this) }

    private suspend fun loadItems(): List<ListItem> {
        // 在IO线程请求列表，请求失败或没有数据时返回空列表
        return when (val result = safeApiCall { api.fetchItems(sessionStore.currentId()) }) {
            is ApiResult.Success -> {
                val module = result.value().payload()
                // A null payload or null items both give an empty list.
                module?.items?.toList() ?: emptyList()
            }
            is ApiResult.Failure -> emptyList()
        }
    }

    override suspend fun loadDetails(): Details? {
        // 用当前会话的ID请求详情，请求失败时返回null
        return when (val result = safeApiCall { api.fetchDetails(sessionStore.currentId()) }) {
            is ApiResult.Success -> {
                result.value().payload()
            }
            is ApiResult.Failure -> null
        }
    }
}
