package realtime

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A progress spinner that blocks the screen while work runs, with an optional message under it.
 * Screens hold one as a dialog (show/dismiss), or show it by fragment manager through the
 * companion, which keeps one tagged fragment per manager.
 */
open class LoadingDialog @JvmOverloads constructor(
    context: Context,
    message: String? = null,
) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(messageView)
        }
        messageView.setTextColor(Color.WHITE)
        messageView.gravity = Gravity.CENTER
        setContentView(content)
        setMessage(message)
    }

    fun setMessage(message: String?) {
        messageView.text = message.orEmpty()
        messageView.visibility = if (message.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** The fragment that shows a LoadingDialog for [LoadingDialog.show]. */
    class LoadingDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = false
            return LoadingDialog(requireContext(), arguments?.getString(ARG_MESSAGE))
        }
    }

    /** Shows and hides the loading fragment of a fragment manager. */
    class Notifier {
        fun showProgress(fragmentManager: FragmentManager, message: String?) = show(fragmentManager, message)

        fun hideProgress(fragmentManager: FragmentManager) = dismiss(fragmentManager)
    }

    companion object {
        private const val TAG = "LoadingDialog"
        private const val ARG_MESSAGE = "message"

        @JvmField
        val notifier: Notifier = Notifier()

        /** Shows the loading fragment unless one is already shown, or the state is saved. */
        @JvmStatic
        @JvmOverloads
        fun show(fragmentManager: FragmentManager, message: String? = null) {
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
            val fragment = LoadingDialogFragment()
            fragment.arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
            fragment.show(fragmentManager, TAG)
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG) as? DialogFragment ?: return
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun hide(fragmentManager: FragmentManager) = dismiss(fragmentManager)
    }
}
