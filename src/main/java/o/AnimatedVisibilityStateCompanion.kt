package o

import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Hands the API module the call adapter its REST clients use, so an API method may also return
 * an Rx stream.
 */
object AnimatedVisibilityStateCompanion {

    @JvmStatic
    fun callAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
