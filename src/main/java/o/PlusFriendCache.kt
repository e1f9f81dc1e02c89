package o

import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/** The service ids of the plus friends the user follows, as the follows come back from the server. */
@Singleton
class PlusFriendCache @Inject constructor() {
    private val followed: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun add(serviceIds: List<String>) {
        followed.addAll(serviceIds)
    }
}
