package realtime

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R

/**
 * The notification setting sheet of a followed hashtag: one switch, whether the hashtag's new posts
 * are pushed; each change is handed to the callback the sheet was made with.
 */
class BsHashtagNotificationSettingFragment : BottomSheetDialogFragment() {

    private var onChanged: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (20 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_content))
            addView(
                TextView(context).apply {
                    setText(R.string.hashtag_post_push_setting)
                    setTextColor(ContextCompat.getColor(context, R.color.g90))
                },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            addView(
                SwitchCompat(context).apply {
                    isChecked = requireArguments().getBoolean(ARG_POST_PUSH)
                    setOnCheckedChangeListener { _, isChecked -> onChanged?.invoke(isChecked) }
                }
            )
        }
    }

    companion object {
        private const val ARG_POST_PUSH = "lead_to_post_push"

        /** A sheet showing [leadToPostPush] (the new posts are pushed now); [onChanged] gets each change. */
        @JvmStatic
        fun newInstance(leadToPostPush: Boolean, onChanged: (Boolean) -> Unit): BsHashtagNotificationSettingFragment =
            BsHashtagNotificationSettingFragment().apply {
                arguments = bundleOf(ARG_POST_PUSH to leadToPostPush)
                this.onChanged = onChanged
            }
    }
}
