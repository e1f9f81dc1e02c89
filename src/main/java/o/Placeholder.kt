/*
 * A LoadResult that carries an optional placeholder drawable for a request that has not succeeded.
 */
package o

import android.graphics.drawable.Drawable
import app.TaskState as RequestState

internal data class Placeholder<ResourceT>(
    override val status: RequestState,
    val placeholder: Drawable?,
): LoadResult<ResourceT>() {
    init {
        // Construction with SUCCEEDED throws IllegalArgumentException, while CLEARED, RUNNING and
        // FAILED are accepted.
        when (status) {
            RequestState.SUCCEEDED -> {
                throw IllegalArgumentException("Failed requirement.".toString())
            }
            RequestState.CLEARED,
            RequestState.RUNNING,
            RequestState.FAILED-> {
                // do nothing
            }
        }
    }
}
