package common

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Base of the screens' view models. The argument is the one shared dependency a screen hands up
 * (its session, realtime subscriber or repository); the base keeps it for the subclass.
 */
abstract class BaseViewModel(protected val dependency: Any? = null) : ViewModel() {

    /** What the view model watches of its screen's lifecycle (see bindViewModelEvents); none by default. */
    open val lifecycleObserver: androidx.lifecycle.LifecycleObserver? = null

    /** Reports a failure of a stream the view model keeps (ErrorLogger). */
    protected val errorHandler: (Throwable) -> Unit = { ErrorLogger.report(it) }

    /**
     * [pages] shared in [scope], so collectors that come again (a screen re-created) get the pages
     * already loaded instead of a new load. A failure of the stream itself goes to [onError] and
     * ends it; load failures of a page stay with the paging source's error state.
     */
    protected fun <T : Any> cacheInScope(
        pages: Flow<PagingData<T>>,
        scope: CoroutineScope,
        onError: (Throwable) -> Unit
    ): Flow<PagingData<T>> = pages.catch { onError(it) }.cachedIn(scope)
}
