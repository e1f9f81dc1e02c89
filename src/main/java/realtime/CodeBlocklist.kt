package realtime

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The detail head's code filter and the blocklist it watches: a code (or an exchange item's
 * code with its sub code) is filtered while the blocklist holds it. The tree holds no list that
 * fills it, so it stays empty and [unitEvents] never signals.
 */
class CodeBlocklist : CodeFilter, BlocklistSource {
    private val codes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun contains(code: String, subCode: String?): Boolean =
        code in codes || (subCode != null && "$code.$subCode" in codes)

    /** The list is held here, so there is nothing to load before watching it. */
    override fun start() = Unit

    override fun unitEvents(): Flow<Unit> = changes.asSharedFlow()
}
