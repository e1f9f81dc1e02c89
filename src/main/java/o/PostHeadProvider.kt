package o

import com.torlavia.stockplus.core.model.social.PostEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The post whose detail is open, for the screens that follow it; null while none is. */
@Singleton
class PostHeadProvider @Inject constructor() {
    private val head = MutableStateFlow<PostEntity?>(null)

    fun observe(): StateFlow<PostEntity?> = head.asStateFlow()
}
