/*
 * No-argument function that starts DetailsActivity from the fragment's context; invoking it only
 * calls openDetails.
 */
package o

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Lambda

internal class OpenDetailsLambda internal constructor(
    internal val trailers: MainFragment
) : Lambda<Unit>(0), Function0<Unit> {

    fun openDetails() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context: Context = trailers.requireContext()
        val intent = Intent(context, DetailsActivity::class.java)
        trailers.startActivity(intent)
    }

    override fun invoke() {
        openDetails()
    }
}
