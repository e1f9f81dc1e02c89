package o

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The disclosures opened in this session: an opened disclosure no longer counts as new (see
 * RecentRecordChecker, which takes this as its [IdFilter]).
 */
@Singleton
class DisclosureHistory @Inject constructor() : IdFilter {

    private val opened: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    fun add(id: Long) {
        opened += id
    }

    override fun accepts(id: Long): Boolean = id !in opened
}
