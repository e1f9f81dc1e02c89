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
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel
import o.CommunityItem

/**
 * The notification setting sheet of a followed user: a switch per push kind (the user's trades,
 * shown only when [CommunityItem.Follow.isAdEnabled], and their new posts). Each change is sent
 * through the community notification settings' view model of the fragment showing the sheet, whose
 * list follows the saved change.
 */
class BsUserNotificationSettingFragment : BottomSheetDialogFragment() {

    private val communityViewModel: CommunityNotificationSettingViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val userKey = args.getString(ARG_USER_KEY).orEmpty()
        val kinds = args.getStringArrayList(ARG_ALARM_KINDS).orEmpty()
        val padding = (20 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_content))
            addView(TextView(context).apply {
                text = "${args.getString(ARG_USER_NAME).orEmpty()}님 알림"
                textSize = 18f
                setTextColor(ContextCompat.getColor(context, R.color.g90))
                setPadding(0, 0, 0, padding / 2)
            })
            CommunityItem.Follow.AlarmKind.values()
                .filter { it != CommunityItem.Follow.AlarmKind.Ranking || args.getBoolean(ARG_AD_ENABLED) }
                .forEach { kind ->
                    addView(switchRow(kind.label, kind.name in kinds) { isOn ->
                        when (kind) {
                            CommunityItem.Follow.AlarmKind.Ranking -> communityViewModel.updateUserPush(userKey, isOn, null)
                            CommunityItem.Follow.AlarmKind.Posts -> communityViewModel.updateUserPush(userKey, null, isOn)
                        }
                    })
                }
        }
    }

    private fun switchRow(label: String, checked: Boolean, onChanged: (Boolean) -> Unit): View {
        val context = requireContext()
        val vertical = (12 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, vertical, 0, vertical)
            addView(
                TextView(context).apply {
                    text = label
                    setTextColor(ContextCompat.getColor(context, R.color.g90))
                },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            addView(SwitchCompat(context).apply {
                isChecked = checked
                setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
            })
        }
    }

    companion object {
        private const val ARG_USER_KEY = "user_key"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_ALARM_KINDS = "alarm_kinds"
        private const val ARG_AD_ENABLED = "is_ad_enabled"

        @JvmStatic
        fun newInstance(
            userKey: String,
            userName: String,
            alarmKinds: List<CommunityItem.Follow.AlarmKind>,
            isAdEnabled: Boolean,
        ): BsUserNotificationSettingFragment = BsUserNotificationSettingFragment().apply {
            arguments = bundleOf(
                ARG_USER_KEY to userKey,
                ARG_USER_NAME to userName,
                ARG_ALARM_KINDS to ArrayList(alarmKinds.map { it.name }),
                ARG_AD_ENABLED to isAdEnabled,
            )
        }
    }
}
