/*
 * Returns whatever the wrapped function yields, calling it again on every invocation.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
