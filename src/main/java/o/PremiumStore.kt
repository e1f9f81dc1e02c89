package o

import com.torlavia.stockplus.model.data.user.Membership
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * The user's membership (premium level) as last read from the server. [observe] fetches it again
 * when a collector starts and then hands back every change; a failed fetch keeps the last value.
 */
@Singleton
class PremiumStore @Inject constructor(private val api: StockPlusApi) {

    private val membership = MutableStateFlow<Membership?>(null)

    fun observe(): Flow<Membership?> = membership.onStart { refresh() }

    suspend fun refresh() {
        runCatching { api.getMembership().data }.getOrNull()?.let { membership.value = it }
    }
}
