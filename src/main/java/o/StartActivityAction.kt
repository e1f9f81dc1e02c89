package o

import android.content.Intent

/**
 * An [kotlin.Function] that implements an action that starts the [PermissionActivity].
 * */
internal class StartActivityAction(private val cache: PermissionFragment): () -> Unit {

    /**
     * Starts the [PermissionActivity].
     * */
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        val intent = Intent(cache.requireContext(), PermissionActivity::class.java)
        cache.requireContext().startActivity(intent)
    }

}
