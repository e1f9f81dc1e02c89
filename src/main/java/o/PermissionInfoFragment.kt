/*
 * Explains the permissions the app needs. It shows the storage section only up to Android 10 and
 * the notification section only from Android 13 on. A confirm press is passed to the host context
 * through Listener.
 */
package o

import android.content.Context
import android.os.Build
import android.view.View
import com.torlavia.stockplus.R
import common.BaseBindingFragment

class PermissionInfoFragment  : BaseBindingFragment<FragmentPermissionInfoBinding>() {

    private var listener: Listener? = null

    companion object {
        fun newInstance() = PermissionInfoFragment()
    }

    interface Listener {
        fun onRefresh()
    }

    override fun layoutId() = R.layout.fragment_permission_info

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener leaves this null, so confirm clicks then do
        // nothing.
        listener = context as? Listener
    }

    override fun initViews() {
        requireBinding().confirmButton.setOnClickListener { listener?.onRefresh() }

        // Q is API 29, so storage info shows on Android 10 and below.
        requireBinding().storagePermissionLayout.visibility =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) View.VISIBLE else View.GONE
        // TIRAMISU is API 33, the first level where notification permission is requested at
        // runtime.
        requireBinding().notificationPermissionLayout.visibility =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) View.GONE else View.VISIBLE
    }

    override fun onBindingDestroyed() {
    }
}
